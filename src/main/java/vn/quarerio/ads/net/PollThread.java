package vn.quarerio.ads.net;

import android.content.Context;

final class PollThread extends Thread
{
    final long timeoutMs;
    final Context context;
    final Callback callback;

    PollThread(long timeoutMs, Context context, Callback callback)
    {
        this.timeoutMs = timeoutMs;
        this.context = context;
        this.callback = callback;
    }

    public void run()
    {
	    boolean flag = Connectivity.controlFlag;
        int i = 0;
        
        while (true) {
        	try {
        		Thread.sleep(500L);
        	}
        	catch (InterruptedException ignored) {
        	}
        	i += 500;
        	while (true) {
        		int state = i < this.timeoutMs ? -1 : (i == this.timeoutMs ? 0 : 1);
        		if (!flag) {
        			if (state >= 0) {
        				return;
        			}
        			state = Connectivity.isConnected(this.context) ? 1 : 0;
        		}
        		if (state == 0) {
        			break;
        		}
        		this.callback.onConnected();
        		if (!flag) {
        			return;
        		}
        	}
        }
    }
}
