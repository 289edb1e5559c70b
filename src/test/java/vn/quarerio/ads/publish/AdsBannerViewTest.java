/*
 * Puts a QuareRioBannerAds into a FrameLayout as an activity's content and idles the main looper
 * so layout runs. The banner must then fill the width, be transparent and centred, and hold a
 * single AdWebView. It also checks that building banners with attributes leaves the static
 * BaseAdWebView.debugEnabled switch as it was set.
 */
package vn.quarerio.ads.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.quarerio.ads.banner.AdWebView;
import vn.quarerio.ads.banner.BaseAdWebView;

/** The QuareRio banner as a host places it in an activity's layout. */
@RunWith(RobolectricTestRunner.class)
public class AdsBannerViewTest {
	@Test
	public void bannerIsFullWidthTransparentCentredAndHoldsOneAdWebView() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		FrameLayout root = new FrameLayout(activity);
		QuareRioBannerAds banner = new QuareRioBannerAds(activity);
		root.addView(banner);
		activity.setContentView(root);
		// Runs the posted layout pass, so the widths below are measured rather than 0.
		shadowOf(Looper.getMainLooper()).idle();

		// Requiring a positive width keeps the equality check from passing as 0 equals 0.
		assertTrue(root.getWidth() > 0);
		assertEquals(root.getWidth(), banner.getWidth());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) banner.getBackground()).getColor());
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof AdWebView);
		assertEquals(Gravity.CENTER, banner.getGravity());

		// Banners built from a layout leave the debug switch as the host set it.
		BaseAdWebView.debugEnabled = true;
		new QuareRioBannerAds(activity);
		// Two banners in turn are built from attributes, and the switch must stay on after each.
		for (int i = 0; i < 2; i++) {
			new QuareRioBannerAds(activity, Robolectric.buildAttributeSet().build());
			assertTrue(BaseAdWebView.debugEnabled);
		}
		// The switch is static, so it is turned off again for later tests.
		BaseAdWebView.debugEnabled = false;
	}
}
