// Part of the AndEngine stand-in (TMX extension): a loaded map: its layers in file order and its tileset tiles' properties.
package org.andengine.extension.tmx;

import java.util.ArrayList;
import java.util.HashMap;

public class TMXTiledMap {
	private final ArrayList<TMXLayer> mLayers = new ArrayList<>();
	private final HashMap<Integer, TMXProperties<TMXTileProperty>> mTileProperties = new HashMap<>();

	public ArrayList<TMXLayer> getTMXLayers() { return mLayers; }

	public TMXProperties<TMXTileProperty> getTMXTileProperties(int pGlobalTileID) { return mTileProperties.get(pGlobalTileID); }

	void addTMXTileProperties(int pGlobalTileID, TMXProperties<TMXTileProperty> pProperties) { mTileProperties.put(pGlobalTileID, pProperties); }
}
