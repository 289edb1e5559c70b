// Stand-in for the bundled ad SDK's Connectivity (not in this repository): whether the
// device is online, and the switch PollThread and RetryHandler read (false, the normal path).
package vn.quarerio.ads.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class Connectivity {
	static boolean controlFlag;

	static boolean isConnected(Context context) {
		ConnectivityManager manager =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
