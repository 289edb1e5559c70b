// Part of the AndEngine stand-in: the atlas builder with border spacing, source spacing and padding; each source with its padding must fit inside the border.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

import java.util.List;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T> implements ITextureAtlasBuilder<S, T> {
	private final int mBorder, mSpacing, mPadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorder = pBorderSpacing;
		mSpacing = pSourceSpacing;
		mPadding = pSourcePadding;
	}

	@Override
	public void build(int pAtlasWidth, int pAtlasHeight, List<S> pSources) throws TextureAtlasBuilderException {
		// Sources are checked one at a time, so ones that only overflow together pass, unlike
		// AndEngine's packing.
		for (S source : pSources)
			if (source.getTextureWidth() + 2 * mPadding > pAtlasWidth - 2 * mBorder
					|| source.getTextureHeight() + 2 * mPadding > pAtlasHeight - 2 * mBorder)
				throw new TextureAtlasBuilderException("A " + source.getTextureWidth() + "x" + source.getTextureHeight()
						+ " source does not fit a " + pAtlasWidth + "x" + pAtlasHeight + " atlas");
	}
}
