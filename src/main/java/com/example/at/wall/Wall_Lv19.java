/*
 * Builds one level's walls from four wall_1 and eight wall_2 sprites, each with its own texture
 * region loaded in onLoadResources. onLoadScene reads those regions and the stored vertex buffer
 * manager, so it depends on onLoadResources having run first. There are two wall_2 columns:
 * columns 16–17 at rows 22 and 24, and columns 34–35 at rows 2 and 4. Each is followed at the next
 * even row by a wall_1 pair, at rows 26 and 6.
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

public class Wall_Lv19 implements InterfaceSprite
{
	//Wall setting
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[4];	
	/**
	 * Sized to the four wall_1 placements in onLoadScene.
	 */
	public Sprite[] mWallSprite1 = new Sprite[4];
	/**
	 * Atlas of 16 by 32 pixels, and all four wall_1 regions sit at its (0, 0) corner.
	 */
	private BitmapTextureAtlas mWallTexture1;
	/**
	 * Eight wall_2 regions, matching the loop bound of 8 and the eight wall_2 placements.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[8];	
	public Sprite[] mWallSprite = new Sprite[8];
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Shared by all twelve sprites, and null before onLoadResources runs.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	@Override
	public void onLoadEngineOptions() {
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// Static factory path, so the file names below load from gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		for(int i = 0; i < 4; i++)
		{
			this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
			mWallTexture1.load();
		}
		
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		// Eight passes give one region per wall_2 sprite, and load() is repeated on each pass.
		for(int i = 0; i < 8; i++)
		{
			this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}
	}

	@Override
	public void onLoadScene(Scene mScene) {
		// positions are given in 16-pixel grid units
		int i = -1, k = 0, u = 16;
		// Index 0 with region 0, at (16 * 16, 26 * 16) = (256, 416) pixels.
		this.mWallSprite1[++i] = new Sprite(16 * u, 26 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(17 * u, 26 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(34 * u, 6 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(35 * u, 6 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		
		// The counters restart for the separate wall_2 arrays. Without the reset, the fifth wall_2
		// placement would reach index 8, past the end of both eight-entry arrays.
		i = -1;
		k = 0;
		this.mWallSprite[++i] = new Sprite(16 * u, 22 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(17 * u, 22 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(16 * u, 24 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(17 * u, 24 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		// The second column starts at index 4, at (34 * 16, 2 * 16) = (544, 32) pixels.
		this.mWallSprite[++i] = new Sprite(34 * u, 2 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(35 * u, 2 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(34 * u, 4 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(35 * u, 4 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
	}

}
