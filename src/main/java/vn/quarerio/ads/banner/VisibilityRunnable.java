package vn.quarerio.ads.banner;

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
		boolean flag = Config.controlFlag;
		if (!flag && !this.visible) {
			this.banner.setVisibility(8);
			return;
		}
		try {
			if (!flag) {
				DraggableAdLayout.windowManagerOf(this.banner).addView(this.banner, this.banner.layoutParams);
			}
			this.banner.setVisibility(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.banner.postUpdate();
	}
}
