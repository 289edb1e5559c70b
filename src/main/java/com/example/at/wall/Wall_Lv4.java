/*
 * Sets up one level's wall tiles in an AndEngine scene from two 16x32 atlases, one for wall_1 and
 * one for wall_2. onLoadResources has to run before onLoadScene. It keeps the engine's vertex
 * buffer manager and creates the region arrays. onLoadScene builds Sprites from those regions at
 * fixed positions and attaches them to the scene it is given. Tile positions step by 16 in x and
 * 32 in y, the atlas size, so touching tiles line up exactly. Wall_2 runs are stacked two tiles
 * wide, and a wall_1 pair follows each run at its largest y.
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

public class Wall_Lv4 implements InterfaceSprite{
	
	/**
	 * Filled in onLoadResources and handed to each Sprite in onLoadScene; still null if that order
	 * is broken.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	private BitmapTextureAtlas mWallTexture1;
	/**
	 * Regions for wall_1, all cut from the same atlas corner; onLoadScene reads them by the same
	 * index as the sprite.
	 */
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[10];
	/**
	 * Public so other classes can read the placed wall_1 sprites; a slot stays null until
	 * onLoadScene assigns it.
	 */
	public Sprite[] mWallSprite1 = new Sprite[10];
	
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Fourteen wall_2 regions, index-matched to the fourteen sprites below.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[14];
	public Sprite[] mWallSprite = new Sprite[14];

	@Override
	public void onLoadEngineOptions() {

	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		// Saved to a field since onLoadScene gets only the Scene but must pass this manager to
		// every Sprite.
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// Static factory setting, re-set here so the asset names below are looked up under gfx/
		// regardless of earlier callers.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i = 0; i < 10; i++){
			mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture1, mContext, "wall_1.png", 0, 0);
			mWallTexture1.load();
		}
		
		// Second 16x32 atlas for wall_2; all fourteen regions start at its 0,0.
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i = 0; i < 14; i++){
			mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}

	}

	@Override
	public void onLoadScene(Scene mScene) {
		// wall_1
		mWallSprite1[0] = new Sprite(192, 96, mWallRegion1[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[0]);
		
		mWallSprite1[1] = new Sprite(208, 96, mWallRegion1[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[1]);
		
		// Same x as the pair above, but at y 288, after the wall_2 run at y 192 to 256 (256 + 32 =
		// 288).
		mWallSprite1[2] = new Sprite(192, 288, mWallRegion1[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[2]);
		
		mWallSprite1[3] = new Sprite(208, 288, mWallRegion1[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[3]);
		
		// Third pair at x 576/592, y 256, after the wall_2 rows at y 192 and 224 (224 + 32).
		mWallSprite1[4] = new Sprite(576, 256, mWallRegion1[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[4]);
		
		mWallSprite1[5] = new Sprite(592, 256, mWallRegion1[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[5]);
		
		//wall_2
		mWallSprite[0] = new Sprite(192, 32, mWallRegion[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[0]);
		
		mWallSprite[1] = new Sprite(208, 32, mWallRegion[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[1]);
		
		mWallSprite[2] = new Sprite(192, 64, mWallRegion[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[2]);
		
		mWallSprite[3] = new Sprite(208, 64, mWallRegion[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[3]);
		
		// A second run in the same x band, rows at y 192, 224 and 256.
		mWallSprite[4] = new Sprite(192, 192, mWallRegion[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[4]);
		
		mWallSprite[5] = new Sprite(208, 192, mWallRegion[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[5]);
		
		
		mWallSprite[6] = new Sprite(192, 224, mWallRegion[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[6]);
		
		mWallSprite[7] = new Sprite(208, 224, mWallRegion[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[7]);
		
		mWallSprite[8] = new Sprite(192, 256, mWallRegion[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[8]);
		
		mWallSprite[9] = new Sprite(208, 256, mWallRegion[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[9]);
		
		// Last run: rows at y 192 and 224 over x 576 to 608, indices 10 to 13.
		mWallSprite[10] = new Sprite(576, 192, mWallRegion[10], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[10]);
		
		mWallSprite[11] = new Sprite(592, 192, mWallRegion[11], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[11]);
		
		mWallSprite[12] = new Sprite(576, 224, mWallRegion[12], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[12]);
		
		mWallSprite[13] = new Sprite(592, 224, mWallRegion[13], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[13]);

	}

}
