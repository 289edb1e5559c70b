package vn.quarerio.ads.banner;

import android.view.View;

class VisibilityRunnable implements Runnable {
	final DraggableAdLayout banner;
	final boolean visible;

	VisibilityRunnable(DraggableAdLayout banner, boolean visible) {
		this.banner = banner;
		this.visible = visible;
	}

	public void run() {
		try {
			DraggableAdLayout.windowManagerOf(this.banner).removeView(this.banner);
		} catch (Exception ignored) {
		}
		boolean controlFlag = Config.controlFlag;
		if (!controlFlag && !this.visible) {
			this.banner.setVisibility(View.GONE);
			return;
		}
		try {
			if (!controlFlag) {
				DraggableAdLayout.windowManagerOf(this.banner).addView(this.banner, this.banner.layoutParams);
			}
			this.banner.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.banner.postUpdate();
	}
}
