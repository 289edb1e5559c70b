// Stand-in for the bundled ad SDK's AdWebView (not in this repository): the banner's ad web
// view, whose page reports through JavaScript alerts that carry the ad's URL.
package vn.quarerio.ads.banner;

import java.util.regex.Pattern;

import android.content.Context;

public class AdWebView extends BaseAdWebView {
	private static final Pattern URL_PATTERN = Pattern.compile("(https?://\\S+)");

	String currentUrl;

	public AdWebView(Context context) {
		super(context);
	}

	static void setLoading(AdWebView view, boolean loading) {
		view.loading = loading;
	}

	static Pattern getUrlPattern(AdWebView view) {
		return URL_PATTERN;
	}
}
