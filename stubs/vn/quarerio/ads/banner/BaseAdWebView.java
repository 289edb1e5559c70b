// Stand-in for the bundled ad SDK's BaseAdWebView (not in this repository): the web view an
// ad page loads in, with the page-ready and loading flags its wait loops poll.
package vn.quarerio.ads.banner;

import android.content.Context;
import android.webkit.WebView;

public class BaseAdWebView extends WebView {
	public static boolean debugEnabled;

	/** How long PollThread waits for the page. */
	long timeoutMs = 30000L;

	private boolean pageReady;
	boolean loading;

	public BaseAdWebView(Context context) {
		super(context);
	}

	boolean isPageReady() {
		return pageReady;
	}

	boolean isLoading() {
		return loading;
	}

	static void setPageReady(BaseAdWebView view, boolean pageReady) {
		view.pageReady = pageReady;
	}

	void handleUrl(String url) {
		loadUrl(url);
	}

	static void loadUrlFallback(BaseAdWebView view, String url) {
		view.loadUrl(url);
	}

	static void loadUrlDirect(BaseAdWebView view, String url) {
		view.loadUrl(url);
	}
}
