// Stand-in for the bundled ad SDK's LayoutSizer (not in this repository): sizes the banner
// to the image ImageLoader gave it.
package vn.quarerio.ads.banner;

import android.graphics.drawable.Drawable;

class LayoutSizer implements Runnable {
	final ImageLoader loader;

	LayoutSizer(ImageLoader loader) {
		this.loader = loader;
	}

	public void run() {
		DraggableAdLayout banner = loader.banner;
		Drawable background = DraggableAdLayout.backgroundOf(banner);
		if (background != null) {
			banner.layoutParams.width = background.getIntrinsicWidth();
			banner.layoutParams.height = background.getIntrinsicHeight();
		}
		banner.postUpdate();
	}
}
