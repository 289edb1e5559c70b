// Part of the AndEngine stand-in: an image cut into columns x rows tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(int pImageWidth, int pImageHeight, int pColumns, int pRows) {
		super(pImageWidth / pColumns, pImageHeight / pRows);
		mTileCount = pColumns * pRows;
	}

	public int getTileCount() { return mTileCount; }
}
