// Stand-in for the bundled ad SDK's LayoutUpdater (not in this repository): lays the banner
// out again once TimeoutTask has replaced its background.
package vn.quarerio.ads.banner;

class LayoutUpdater implements Runnable {
	final TimeoutTask task;

	LayoutUpdater(TimeoutTask task) {
		this.task = task;
	}

	public void run() {
		task.loader.banner.requestLayout();
		task.loader.banner.postUpdate();
	}
}
