// Stand-in for the bundled ad SDK's BaseWebViewClient (absent from the first commit): the web view
// client of an ad web view.
package vn.quarerio.ads.banner;

import android.webkit.WebViewClient;

class BaseWebViewClient extends WebViewClient {
	final BaseAdWebView owner;

	BaseWebViewClient(BaseAdWebView owner) {
		this.owner = owner;
	}
}
