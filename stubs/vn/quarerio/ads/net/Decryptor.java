// Stand-in for the bundled ad SDK's Decryptor (not in this repository), which turns a
// banner's hidden label into its image. By the project's house rule it decodes nothing: it gives
// no image, so the banner is left without a background.
package vn.quarerio.ads.net;

import android.graphics.drawable.Drawable;

public class Decryptor {
	public static Drawable decode(String label) {
		return null;
	}
}
