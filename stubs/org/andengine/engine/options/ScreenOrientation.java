// Part of the AndEngine stand-in: the screen orientation an EngineOptions asks for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
