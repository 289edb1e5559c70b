/*
 * Runs an AppLovin banner request inside the AdWhirl rotation and reports the outcome back to the
 * layout. handle builds the view and starts a load, and the SDK then calls adReceived or
 * failedToReceiveAd on this same object, which is registered as the listener. On success it resets
 * rollover, posts the view for display and schedules the next rotation. A failure or an exception
 * rolls over to the next network. willDestroy detaches the listener, removes the view from its
 * parent and destroys it.
 */
package com.adwhirl.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.obj.Ration;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdapter extends AdWhirlAdapter implements AppLovinAdLoadListener {
	private AppLovinAdView adView;

	/**
	 * Set after the first adReceived so that later callbacks are ignored and do not post the view
	 * or schedule a rotation a second time.
	 */
	private boolean _adLoaded = false;

	public AppLovinAdapter(AdWhirlLayout adWhirlLayout, 
			Ration ration) {
		super(adWhirlLayout, ration);
	}

	@Override
	public void handle() {
		AdWhirlLayout adWhirlLayout = adWhirlLayoutReference.get();
		if (adWhirlLayout == null) {
			return;
		}

		try{
			Activity activity = adWhirlLayout.activityReference.get();
			if(activity==null) return;
			// Returning early here skips rollover, while an exception from construction or
			// loadNextAd rolls over to the next network.
			adView = new AppLovinAdView(AppLovinAdSize.BANNER,activity);
			adView.setAdLoadListener(this);
			adView.loadNextAd();
		} catch (Exception e){
			adWhirlLayout.rollover();
		}
	}

	@Override
	public void willDestroy() {
		try {
			log("AdView will get destroyed");
			if (adView != null) {
				// The listener is detached first so that a late load callback does not act on a
				// view that is being destroyed.
				adView.setAdLoadListener(null);
				ViewGroup parentView = (ViewGroup) adView.getParent();
				if (parentView != null) {
					parentView.removeView(adView);
				}
				adView.destroy();
			}
		} catch (Exception e) {
		}
	}

	protected void log(String message) {
		Log.d("AdWhirl SDK", "AppLovinAdapter " + message);
	}

	@Override
	public void adReceived(AppLovinAd ad) {
		AdWhirlLayout adWhirlLayout = adWhirlLayoutReference.get();
		if (adWhirlLayout == null || _adLoaded) {
			return;
		}
		try {
			log("success");

			// See if it worked.
			if (adView != null) {
				// Success, reset rollover
				adWhirlLayout.adWhirlManager.resetRollover();
				// Schedule the ad to show
				adWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(adWhirlLayout, adView));
				adWhirlLayout.rotateThreadedDelayed();
			} else {
				adWhirlLayout.rollover();
			}
		} catch (Exception e) {
			adWhirlLayout.rollover();
		}
		// This is set even when the attempt rolled over, so any later callback is still ignored.
		_adLoaded = true;
	}

	@Override
	public void failedToReceiveAd(int errorCode) {
		try {
			log("failure (" + errorCode + ")");
			adView.setAdLoadListener(null);

			AdWhirlLayout adWhirlLayout = adWhirlLayoutReference.get();
			if (adWhirlLayout == null) {
				return;
			}
			adWhirlLayout.rollover();
		} catch (Exception e) {
		}
	}
}
