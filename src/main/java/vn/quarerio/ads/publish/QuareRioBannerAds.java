/*
 * Wraps one AdWebView in a transparent RelativeLayout that fills its parent's width, wraps its
 * height and centres the web view. Both constructors call setupView and then, only while
 * BaseAdWebView.debugEnabled is true, increment the static instanceCount.
 */
package vn.quarerio.ads.publish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import vn.quarerio.ads.banner.AdWebView;
import vn.quarerio.ads.banner.BaseAdWebView;

/**
 * <p>An ad view customized for banner advertisements.</p>
 */
@SuppressLint("NewApi")
public class QuareRioBannerAds extends RelativeLayout {
	/**
	 * Counts the views built, in code or from a layout, while BaseAdWebView.debugEnabled is true,
	 * and is never decremented here.
	 */
	public static int instanceCount;
	/**
	 * Guards setupView so each instance adds its AdWebView at most once.
	 */
	private boolean initialized = false;

	public QuareRioBannerAds(Context context) {
		super(context, null);
		setupView(context, null);

		if (BaseAdWebView.debugEnabled)
			instanceCount++;
	}

	public QuareRioBannerAds(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupView(context, attrs);

		if (BaseAdWebView.debugEnabled)
			instanceCount++;
	}

	private void setupView(Context context, AttributeSet attrs) {
		if (!initialized) {
			LayoutParams params = new LayoutParams(
					android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

			this.setLayoutParams(params);
			this.setBackgroundColor(Color.TRANSPARENT);
			// Gravity.CENTER centres the wrap-sized AdWebView inside the full-width layout.
			this.setGravity(Gravity.CENTER);

			// Only the context reaches the AdWebView, so layout attributes are not passed to it.
			AdWebView adWebView = new AdWebView(context);
			this.addView(adWebView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

			initialized = true;
		}
	}
}
