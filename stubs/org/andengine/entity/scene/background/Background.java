// Part of the AndEngine stand-in: a scene's clear colour.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private final Color mColor;

	public Background(Color pColor) { mColor = pColor; }
}
