/*
 * Runs a MobVista banner request inside the AdWhirl rotation and passes its callbacks to the
 * layout. handle sets the layout's max height to zero, then builds the view with an anonymous
 * listener. onAdShow resets rollover, posts the view for display and schedules the next rotation,
 * while onAdError and onNoAd detach the listener and roll over. Click and close events are
 * ignored. willDestroy detaches the listener and drops the view reference.
 */
package com.adwhirl.adapters;

import android.app.Activity;
import android.util.Log;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.obj.Ration;
import com.mobvista.sdk.AdType;
import com.mobvista.sdk.Msg;
import com.mobvista.sdk.ad.AdListener;
import com.mobvista.sdk.ad.AdView;

public class MobVistaAdsAdapter extends AdWhirlAdapter {
	private AdView adView;

	public MobVistaAdsAdapter(AdWhirlLayout adWhirlLayout, 
			Ration ration) {
		super(adWhirlLayout, ration);
	}

	@Override
	public void handle() {
		AdWhirlLayout adWhirlLayout = adWhirlLayoutReference.get();
		if (adWhirlLayout == null) {
			return;
		}

		Activity activity = adWhirlLayout.activityReference.get();
		if(activity==null) return;

		adWhirlLayout.setMaxHeight(0);

		// The listener reads adView through the field, so its callbacks see the view assigned by
		// this statement.
		adView = new AdView(activity, AdType.banner, 20L, new AdListener() {
			@Override
			public void onAdError(Msg msg) {
				// Detaching the listener before rollover stops further callbacks from this view
				// from driving the rotation again.
				adView.setAdListener(null);
				AdWhirlLayout adWhirlLayout = adWhirlLayoutReference.get();
				if (adWhirlLayout == null) return;
				adWhirlLayout.rollover();
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClose() {
			}

			@Override
			public void onAdShow() {
				log("success");

				AdWhirlLayout adWhirlLayout = adWhirlLayoutReference.get();
				if (adWhirlLayout == null) return;
				//success, reset rollover
				adWhirlLayout.adWhirlManager.resetRollover();
				// Schedule the ad to be shown on the screen
				adWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(adWhirlLayout,adView));
				adWhirlLayout.rotateThreadedDelayed();
			}

			@Override
			public void onNoAd() {
				adView.setAdListener(null);

				AdWhirlLayout adWhirlLayout = adWhirlLayoutReference.get();
				if (adWhirlLayout == null) return;
				adWhirlLayout.rollover();
			}
		});
	}

	@Override
	public void willDestroy() {
		log("AdView will get destroyed");
		if (adView != null) {
			adView.setAdListener(null);
			adView = null;
		}
	}

	protected void log(String message) {
		Log.d("AdWhirl SDK", "GoogleAdapter "+message);
	}

}
