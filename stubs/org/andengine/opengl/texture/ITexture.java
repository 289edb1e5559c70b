// Part of the AndEngine stand-in: a texture that can be loaded (nothing is uploaded anywhere).
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}
