// Part of the AndEngine stand-in (TMX extension): a property of a tileset tile.
package org.andengine.extension.tmx;

public class TMXTileProperty extends TMXProperty {
	public TMXTileProperty(String pName, String pValue) { super(pName, pValue); }
}
