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
	    boolean controlFlag = Connectivity.controlFlag;
        int elapsedMs = 0;
        
        while (true) {
        	try {
        		Thread.sleep(500L);
        	}
        	catch (InterruptedException ignored) {
        	}
        	elapsedMs += 500;
        	while (true) {
        		int state = elapsedMs < this.timeoutMs ? -1 : (elapsedMs == this.timeoutMs ? 0 : 1);
        		if (!controlFlag) {
        			if (state >= 0) {
        				return;
        			}
        			state = Connectivity.isConnected(this.context) ? 1 : 0;
        		}
        		if (state == 0) {
        			break;
        		}
        		this.callback.onConnected();
        		if (!controlFlag) {
        			return;
        		}
        	}
        }
    }
}
