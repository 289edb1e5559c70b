// Part of the AndEngine stand-in (TMX extension): a named property from a map file.
package org.andengine.extension.tmx;

public class TMXProperty {
	private final String mName, mValue;

	public TMXProperty(String pName, String pValue) {
		mName = pName;
		mValue = pValue;
	}

	public String getName() { return mName; }
}
