// Stand-in for the bundled ad SDK's BaseWebViewClient (not in this repository): the web view
// client of an ad web view.
package vn.quarerio.ads.banner;

import android.webkit.WebViewClient;

class BaseWebViewClient extends WebViewClient {
	final BaseAdWebView owner;

	BaseWebViewClient(BaseAdWebView owner) {
		this.owner = owner;
	}
}
