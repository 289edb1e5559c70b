// Part of the AndEngine stand-in: places the sources of a buildable atlas.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public interface ITextureAtlasBuilder<S, T> {
	/** Throws when a source does not fit on the atlas. */
	void build(int pAtlasWidth, int pAtlasHeight, List<S> pSources) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String pMessage) { super(pMessage); }
	}
}
