// Part of the AndEngine stand-in: creates fonts from assets under a global base path; a missing asset is an error.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

import java.io.IOException;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager,
			String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		String path = sAssetBasePath + pAssetPath;
		try {
			pAssetManager.open(path).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing font asset " + path, e);
		}
		// Texture, anti-aliasing and colour are ignored here, unlike AndEngine.
		return new Font(Typeface.createFromAsset(pAssetManager, path), pSize);
	}
}
