// Part of the AndEngine stand-in: makes regions from PNG assets under a global base path, sized from the PNG header; a missing asset is an error.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }
	public static String getAssetBasePath() { return sAssetBasePath; }

	/** The region must lie inside the atlas. */
	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		int[] size = readPngSize(pContext, sAssetBasePath + pAssetPath);
		// The image is never added to the atlas, and only the far edges are checked. AndEngine
		// places it and also rejects a negative position.
		if (pX + size[0] > pAtlas.getWidth() || pY + size[1] > pAtlas.getHeight())
			throw new IllegalArgumentException(pAssetPath + " (" + size[0] + "x" + size[1] + " at " + pX + "," + pY
					+ ") must not exceed bounds of Texture " + pAtlas.getWidth() + "x" + pAtlas.getHeight());
		return new TextureRegion(size[0], size[1]);
	}

	/** The image is cut into pColumns x pRows tiles; the atlas's builder checks it fits when built. */
	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pColumns, int pRows) {
		final int[] size = readPngSize(pContext, sAssetBasePath + pAssetPath);
		pAtlas.addSource(new IBitmapTextureAtlasSource() {
			@Override
			public int getTextureWidth() { return size[0]; }

			@Override
			public int getTextureHeight() { return size[1]; }
		});
		return new TiledTextureRegion(size[0], size[1], pColumns, pRows);
	}

	/** Width and height from the IHDR chunk, which follows the 8-byte signature and the chunk's length and type. */
	private static int[] readPngSize(Context pContext, String pPath) {
		try (InputStream in = pContext.getAssets().open(pPath)) {
			DataInputStream data = new DataInputStream(in);
			byte[] head = new byte[16];
			data.readFully(head);
			if (head[1] != 'P' || head[2] != 'N' || head[3] != 'G' || head[12] != 'I' || head[13] != 'H')
				throw new IllegalArgumentException(pPath + " is not a PNG image");
			return new int[] { data.readInt(), data.readInt() };
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing image asset " + pPath, e);
		}
	}
}
