// Part of the AndEngine stand-in: loads textures on request.
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(ITexture pTexture) { pTexture.load(); }
}
