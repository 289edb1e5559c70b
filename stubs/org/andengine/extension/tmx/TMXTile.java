// Part of the AndEngine stand-in (TMX extension): one cell of a layer, holding its global tile id (0 for an empty cell).
package org.andengine.extension.tmx;

public class TMXTile {
	private final int mGlobalTileID;

	TMXTile(int pGlobalTileID) { mGlobalTileID = pGlobalTileID; }

	/** The tileset tile's properties, or null for an empty cell or a tile that has none. */
	public TMXProperties<TMXTileProperty> getTMXTileProperties(TMXTiledMap pTMXTiledMap) {
		return pTMXTiledMap.getTMXTileProperties(mGlobalTileID);
	}
}
