/*
 * Creates the fixed wall sprites for one level and attaches them to a scene. onLoadResources fills
 * two texture atlases and two region arrays, with one region per sprite, and keeps the engine's
 * vertex buffer manager. onLoadScene then reads those fields to build each sprite and attach it in
 * turn. The wall_2 sprites form a two-tile-wide column at rows 2 to 6 of columns 18 and 19, and
 * the wall_1 pair continues it at row 8. Twenty more wall_1 tiles run along row 20 from column 26
 * to 45, and the public arrays keep every sprite afterwards.
 */
package com.example.at.wall;

import android.content.Context;

import com.example.Interface.InterfaceSprite;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Builds the level-16 walls from two images: wall_1 tiles go in mWallSprite1 and wall_2 tiles in
 * mWallSprite. onLoadResources must run before onLoadScene, because the sprites use its regions
 * and vertex buffer manager.
 */
public class Wall_Lv16 implements InterfaceSprite
{
	//Wall setting
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[22];	
	/**
	 * Filled by onLoadScene, so entries are null until then. The length 22 must match the region
	 * array and the number of placements, or the index runs past the end.
	 */
	public Sprite[] mWallSprite1 = new Sprite[22];
	/**
	 * Atlas of 16 by 32 pixels that all 22 wall_1 regions are cut from. It is created in
	 * onLoadResources.
	 */
	private BitmapTextureAtlas mWallTexture1;
	/**
	 * Holds one wall_2 region per wall_2 sprite. Its length of 6 must equal the loop bound in
	 * onLoadResources and the six placements in onLoadScene.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[6];	
	/**
	 * Null until onLoadScene runs. Index n holds the sprite built from mWallRegion[n].
	 */
	public Sprite[] mWallSprite = new Sprite[6];
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Taken from the engine in onLoadResources and passed to every Sprite constructor, so it stays
	 * null until that call.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;

	/**
	 * Left empty because this class sets no engine options.
	 */
	@Override
	public void onLoadEngineOptions() {
	}

	/**
	 * Each loop pass creates a fresh region from the same file at offset (0, 0) of the same atlas,
	 * so all regions in an array cover identical pixels.
	 */
	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// The base path is static factory state, so it also applies to later createFromAsset calls
		// elsewhere. Here it makes "wall_1.png" load from gfx/wall_1.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The atlas is 16 by 32 pixels, and the image placed at (0, 0) has to fit within that
		// size.
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		for(int i = 0; i < 22; i++)
		{
			this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
			// Sits inside the loop, so it runs on every pass, 22 times for this atlas.
			mWallTexture1.load();
		}
		
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		for(int i = 0; i < 6; i++)
		{
			this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}
	}
	
	/**
	 * Builds 28 sprites in two groups, each group with i and k starting at -1 and 0. Because i is
	 * pre-incremented and k post-incremented, sprite n always gets region n.
	 */
	@Override
	public void onLoadScene(Scene mScene)
	{
		// positions are given in 16-pixel grid units
		int i = -1, k = 0, u = 16;
		// First sprite: ++i makes i 0, and k++ hands over region 0 while leaving k at 1. The
		// position is (18 * 16, 8 * 16) = (288, 128) pixels.
		this.mWallSprite1[++i] = new Sprite(18 * u,  8 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(19 * u,  8 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		// The twenty-tile run begins here. Columns 26 to 45 on row 20 give x from 416 to 720 at y
		// = 320, in 16-pixel steps.
		this.mWallSprite1[++i] = new Sprite(26 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(27 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(28 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(29 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(30 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(31 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(32 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(33 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(34 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(35 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(36 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(37 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(38 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(39 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(40 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(41 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(42 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(43 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(44 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(45 * u,  20 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		// After this placement i and k are both 21, the last index of each 22-entry array. One
		// more placement would throw ArrayIndexOutOfBoundsException.
		mScene.attachChild(mWallSprite1[i]);
		
		// The restart is needed because the wall_2 arrays are separate. Left at 21, i would index
		// past the six-entry mWallSprite.
		i = -1;
		k = 0;
		// Rows 2, 4 and 6 step by two units, which is 32 pixels and equals the atlas height.
		// Columns 18 and 19 step by 16 pixels, the atlas width.
		this.mWallSprite[++i] = new Sprite(18 * u, 2 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(19 * u, 2 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(18 * u, 4 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(19 * u, 4 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(18 * u, 6 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(19 * u, 6 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		// Calling onLoadScene again puts new sprites in the array entries and attaches them as
		// well. The earlier sprites stay attached to the scene.
		mScene.attachChild(this.mWallSprite[i]);
	}
}
