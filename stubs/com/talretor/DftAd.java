// Stand-in for the publisher's own ad helper (not in this repository; an ad service is not
// rebuilt here). It shows no ad.
package com.talretor;

import android.app.Activity;

public class DftAd {
	public static void onCreate(Activity activity) {
	}

	public static void startInterstitialAd(Activity activity) {
	}
}
