// Stand-in for the bundled ad SDK's DraggableAdLayout (not in this repository): a floating
// banner added to the window, holding the ad image, with a label naming its hidden replacement
// image.
package vn.quarerio.ads.banner;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

class DraggableAdLayout extends FrameLayout {
	final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
			WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
			PixelFormat.TRANSLUCENT);

	private final ImageView imageView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final WindowManager windowManager;
	private final String label;

	DraggableAdLayout(Context context, String label) {
		super(context);
		this.label = label;
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		imageView = new ImageView(context);
		addView(imageView);
	}

	/** Applies layoutParams to the banner in the window, if it is there. */
	void postUpdate() {
		handler.post(new Runnable() {
			public void run() {
				if (getParent() != null) {
					windowManager.updateViewLayout(DraggableAdLayout.this, layoutParams);
				}
			}
		});
	}

	static ImageView imageViewOf(DraggableAdLayout banner) {
		return banner.imageView;
	}

	static Drawable backgroundOf(DraggableAdLayout banner) {
		return banner.getBackground();
	}

	static void assignBackground(DraggableAdLayout banner, Drawable background) {
		banner.setBackground(background);
	}

	static Handler handlerOf(DraggableAdLayout banner) {
		return banner.handler;
	}

	static String labelOf(DraggableAdLayout banner) {
		return banner.label;
	}

	static WindowManager windowManagerOf(DraggableAdLayout banner) {
		return banner.windowManager;
	}
}
