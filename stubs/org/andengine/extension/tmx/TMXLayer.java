// Part of the AndEngine stand-in (TMX extension): a named grid of tiles, an entity as large as the grid in pixels.
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXLayer extends Entity {
	private final String mName;
	private final int mColumns, mRows, mTileWidth, mTileHeight;
	private final TMXTile[] mTiles;

	TMXLayer(String pName, int pColumns, int pRows, int pTileWidth, int pTileHeight, int[] pGlobalTileIDs) {
		super(0, 0, pColumns * pTileWidth, pRows * pTileHeight);
		mName = pName;
		mColumns = pColumns;
		mRows = pRows;
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
		mTiles = new TMXTile[pColumns * pRows];
		for (int i = 0; i < mTiles.length; i++)
			mTiles[i] = new TMXTile(pGlobalTileIDs[i]);
	}

	public String getName() { return mName; }

	TMXTile[] getTMXTiles() { return mTiles; }

	/** The tile under a scene point, or null when the point is outside the layer. */
	public TMXTile getTMXTileAt(float pX, float pY) {
		int column = (int) Math.floor((pX - getX()) / mTileWidth), row = (int) Math.floor((pY - getY()) / mTileHeight);
		if (column < 0 || row < 0 || column >= mColumns || row >= mRows)
			return null;
		return mTiles[row * mColumns + column];
	}
}
