// Stand-in for the MobVista SDK's AdView, which loads an ad from MobVista's servers as it is built
// and shows it. There is no ad server here: the view shows an ad (onAdShow) only when one was
// offered with offerAd (a test's own call), otherwise the load ends in onNoAd.
package com.mobvista.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mobvista.sdk.AdType;

public class AdView extends FrameLayout {
	private static int adsOnOffer;

	private AdListener listener;

	/** The caller's long argument (20) is not used here. */
	public AdView(Context context, AdType type, long unused, AdListener listener) {
		super(context);
		this.listener = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				boolean hasAd = adsOnOffer > 0;
				if (hasAd) {
					adsOnOffer--;
				}
				if (AdView.this.listener == null) {
					return;
				}
				if (hasAd) {
					AdView.this.listener.onAdShow();
				} else {
					AdView.this.listener.onNoAd();
				}
			}
		});
	}

	/** Gives the next load one ad to show. */
	public static void offerAd() {
		adsOnOffer++;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
