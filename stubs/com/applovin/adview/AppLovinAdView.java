// Stand-in for the AppLovin SDK's AppLovinAdView, the banner view that loads ads from AppLovin's
// servers. There is no ad server here: a load delivers an ad only when one was offered with
// offerAd (a test's own call), otherwise it ends in failedToReceiveAd with NO_FILL.
package com.applovin.adview;

import java.util.ArrayDeque;
import java.util.Queue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {
	/** Error code of a load that found no ad. */
	private static final int NO_FILL = 204;

	private static final Queue<AppLovinAd> adsOnOffer = new ArrayDeque<AppLovinAd>();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private AppLovinAdLoadListener listener;

	public AppLovinAdView(AppLovinAdSize size, Context context) {
		// The size is ignored, while the SDK's view sizes its banner from it.
		super(context);
	}

	/** Gives the next load one ad to deliver. */
	public static void offerAd(AppLovinAd ad) {
		adsOnOffer.add(ad);
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		this.listener = listener;
	}

	/** Loads an ad; the listener set when the answer comes hears of it. */
	public void loadNextAd() {
		handler.post(new Runnable() {
			public void run() {
				AppLovinAd ad = adsOnOffer.poll();
				if (listener == null) {
					return;
				}
				if (ad != null) {
					listener.adReceived(ad);
				} else {
					listener.failedToReceiveAd(NO_FILL);
				}
			}
		});
	}

	public void destroy() {
		listener = null;
		handler.removeCallbacksAndMessages(null);
	}
}
