// Part of the AndEngine stand-in: an atlas whose sources a builder places when build() runs.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

import java.util.ArrayList;

public class BuildableBitmapTextureAtlas implements ITexture {
	private final int mWidth, mHeight;
	private final ArrayList<IBitmapTextureAtlasSource> mSources = new ArrayList<>();

	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }

	void addSource(IBitmapTextureAtlasSource pSource) { mSources.add(pSource); }

	public void clearTextureAtlasSources() { mSources.clear(); }

	/**
	 * Only checks sizes. Nothing is placed or uploaded, unlike AndEngine, which packs the sources.
	 */
	public void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder) throws TextureAtlasBuilderException {
		pBuilder.build(mWidth, mHeight, mSources);
	}

	@Override
	public void load() {
	}
}
