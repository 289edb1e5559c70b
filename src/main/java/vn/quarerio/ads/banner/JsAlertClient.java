package vn.quarerio.ads.banner;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.regex.Matcher;

class JsAlertClient extends WebChromeClient {

    /**
     * The AdWebView this client will operate on
     */
    final AdWebView owner;

    private static final String marker;

    static {
        // XOR each character with a repeating five-value key
        char[] cs = "".toCharArray();
        for (int i = 0; i < cs.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 66;
                    break;
                case 1:
                    key = 123;
                    break;
                case 2:
                    key = 96;
                    break;
                case 3:
                    key = 71;
                    break;
                default:
                    key = 50;
                    break;
            }
            cs[i] = (char) (key ^ cs[i]);
        }
        marker = new String(cs).intern();
    }

    /**
     * Constructor
     *
     * @param owner The AdWebView this client will operate on
     */
    JsAlertClient(AdWebView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (!Config.bypass) {
            if (message != null) {
                if (message.contains(marker)) {
                    AdWebView.setLoading(owner, true);
                }

                // Take the first group of the URL pattern from the alert text.
                final Matcher match = AdWebView.getUrlPattern(owner).matcher(message);
                if (match.find()) {
                    owner.currentUrl = match.group(1);
                }
            }
            result.confirm();
        }
        return true;
    }
}
