// Part of the AndEngine stand-in: horizontal text alignment.
package org.andengine.util;

public enum HorizontalAlign {
	CENTER
}
