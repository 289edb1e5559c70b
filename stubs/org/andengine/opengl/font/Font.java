// Part of the AndEngine stand-in: a font read from a typeface asset at one size.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	private final Typeface mTypeface;
	private final float mSize;

	Font(Typeface pTypeface, float pSize) {
		mTypeface = pTypeface;
		mSize = pSize;
	}

	/**
	 * Does nothing, unlike AndEngine's Font.
	 */
	public void load() {
	}
}
