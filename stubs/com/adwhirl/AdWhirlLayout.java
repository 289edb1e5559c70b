// Stand-in for AdWhirl's AdWhirlLayout: the view that hosts the ad networks' adapters and shows the
// ad view one of them hands it. With no AdWhirl server there are no further rations, so a rollover
// is only counted in adWhirlManager and a rotation keeps the ad on show.
package com.adwhirl;

import java.lang.ref.WeakReference;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {
	/** How long an ad stays on show before the next rotation. */
	static final long CYCLE_TIME_MS = 30000L;

	public final WeakReference<Activity> activityReference;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public AdWhirlManager adWhirlManager = new AdWhirlManager();

	private int maxHeight;

	private final Runnable rotation = new Runnable() {
		public void run() {
			// No AdWhirl server names another ration: the ad on show stays.
		}
	};

	public AdWhirlLayout(Activity activity) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
	}

	/** The current network failed: move on to the next one. */
	public void rollover() {
		// Only the count changes here, whereas AdWhirl's AdWhirlLayout takes the next ration from
		// its manager and has that network's adapter request an ad.
		adWhirlManager.rolloverCount++;
	}

	/** Schedules the next rotation one cycle from now. */
	public void rotateThreadedDelayed() {
		handler.removeCallbacks(rotation);
		handler.postDelayed(rotation, CYCLE_TIME_MS);
	}

	/** Caps the layout's height; 0 leaves it uncapped. */
	public void setMaxHeight(int height) {
		maxHeight = height;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (maxHeight > 0) {
			int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight
					: Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/** Puts an adapter's ad view into the layout in place of the one on show. */
	public static class ViewAdRunnable implements Runnable {
		private final AdWhirlLayout adWhirlLayout;
		private final View adView;

		public ViewAdRunnable(AdWhirlLayout adWhirlLayout, View adView) {
			this.adWhirlLayout = adWhirlLayout;
			this.adView = adView;
		}

		public void run() {
			adWhirlLayout.removeAllViews();
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(CENTER_HORIZONTAL);
			adWhirlLayout.addView(adView, params);
		}
	}
}
