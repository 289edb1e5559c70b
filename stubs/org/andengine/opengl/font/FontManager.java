// Part of the AndEngine stand-in: the manager fonts are created with.
package org.andengine.opengl.font;

public class FontManager {
}
