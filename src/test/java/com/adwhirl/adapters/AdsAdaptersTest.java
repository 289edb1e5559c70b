/*
 * Robolectric tests that run AppLovinAdapter and MobVistaAdsAdapter against a real AdWhirlLayout,
 * each test looping over both. handle asks the network for an ad and posts the answer to the main
 * looper. looper.idle then delivers it, after which the layout's rolloverCount, child views and
 * next scheduled task show whether the ad was shown or the layout rolled over. offerAd primes the
 * network with one ad first; without it the answer is no ad.
 */
package com.adwhirl.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.obj.Ration;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.mobvista.sdk.ad.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The AppLovin and MobVista adapters as the AdWhirl layout hosts them. */
@RunWith(RobolectricTestRunner.class)
public class AdsAdaptersTest {
	/**
	 * The paused main looper in Robolectric runs queued tasks only when the test calls idle, which
	 * lets each step be checked.
	 */
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	private AdWhirlAdapter adapter(boolean appLovin, AdWhirlLayout layout) {
		// Both adapters get an empty Ration; the assertions only look at the layout they report
		// to.
		return appLovin ? new AppLovinAdapter(layout, new Ration()) : new MobVistaAdsAdapter(layout, new Ration());
	}

	@Test
	public void withNoAdTheLayoutRollsOver() {
		for (boolean appLovin : new boolean[] {true, false}) {
			AdWhirlLayout layout = new AdWhirlLayout(activity);
			adapter(appLovin, layout).handle();
			looper.idle();
			// A no-ad answer makes the layout roll over exactly once and adds no view.
			assertEquals(1, layout.adWhirlManager.rolloverCount);
			assertEquals(0, layout.getChildCount());
		}
	}

	@Test
	public void givenAnAdItIsShownOnceRolloverResetAndNextRotationScheduled() {
		for (boolean appLovin : new boolean[] {true, false}) {
			AdWhirlLayout layout = new AdWhirlLayout(activity);
			layout.rollover(); // an earlier network had no ad
			looper.idle();
			// After the rollover nothing is scheduled, so a nonzero next task time later on can
			// only come from showing the ad.
			assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
			if (appLovin) AppLovinAdView.offerAd(new AppLovinAd() {});
			else AdView.offerAd();
			AdWhirlAdapter adapter = adapter(appLovin, layout);
			adapter.handle();
			looper.idle();
			assertEquals(1, layout.getChildCount());
			assertSame(appLovin ? AppLovinAdView.class : AdView.class, layout.getChildAt(0).getClass());
			// Showing an ad sets the rollover count from the earlier 1 back to 0.
			assertEquals(0, layout.adWhirlManager.rolloverCount);
			// The pending task after a fill is the next rotation.
			assertNotEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
			adapter.willDestroy();
			// AppLovin takes its view down; MobVista's stays until the layout shows another ad.
			assertEquals(appLovin ? 0 : 1, layout.getChildCount());
			// Removes the pending rotation so it does not spill into the next pass of the loop.
			layout.handler.removeCallbacksAndMessages(null);
		}
	}

	@Test
	public void afterWillDestroyALateAnswerNoLongerReachesTheLayout() {
		for (boolean appLovin : new boolean[] {true, false}) {
			AdWhirlLayout layout = new AdWhirlLayout(activity);
			AdWhirlAdapter adapter = adapter(appLovin, layout);
			adapter.handle();
			// willDestroy runs before idle, so the answer that handle queued arrives only after
			// the adapter is destroyed.
			adapter.willDestroy();
			looper.idle();
			// The count stays 0, which shows that the late no-ad answer was dropped instead of
			// rolling the layout over.
			assertEquals(0, layout.adWhirlManager.rolloverCount);
		}
	}
}
