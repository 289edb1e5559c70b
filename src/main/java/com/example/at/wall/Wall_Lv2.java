/*
 * Builds one level's wall layout in an AndEngine scene from two 16x32 tile images. onLoadResources
 * must run first. It stores the engine's vertex buffer manager and fills both region arrays.
 * onLoadScene then reads those to create one Sprite per array slot and attach it to the given
 * scene. Tiles step 16 in x and 32 in y, the atlas size, so they sit edge to edge. wall_2 tiles
 * stack into two-wide columns, and a wall_1 pair sits at the largest y of each column.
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

public class Wall_Lv2 implements InterfaceSprite {
	
	/**
	 * Set in onLoadResources and passed to every Sprite built in onLoadScene; it is null until
	 * then.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	private BitmapTextureAtlas mWallTexture1;
	/**
	 * Region i is used by the wall_1 sprite with index i in onLoadScene.
	 */
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[4];
	/**
	 * Public, so code outside the class can reach the placed sprites; slots stay null until
	 * onLoadScene runs.
	 */
	public Sprite[] mWallSprite1 = new Sprite[4];
	
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Ten regions for wall_2, paired by index with the sprites in the next array.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[10];
	public Sprite[] mWallSprite = new Sprite[10];

	@Override
	public void onLoadEngineOptions() {

	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		// Kept in a field because onLoadScene receives only a Scene but needs this manager for
		// each Sprite.
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// The asset base path is static state of the factory, so it is set here before the names
		// below are resolved, whatever base path another loader set earlier.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		// The loop count must equal the array length of 4, because each sprite in onLoadScene
		// takes the region with its own index. Every region sits at 0,0 of the same 16x32 atlas,
		// so they all show one image.
		for(int i = 0; i < 4; i++){
			mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture1, mContext, "wall_1.png", 0, 0);
			mWallTexture1.load();
		}
		
		// A second atlas of the same 16x32 size holds wall_2, and each of its ten regions also
		// covers 0,0.
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i = 0; i < 10; i++){
			mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}

	}

	@Override
	public void onLoadScene(Scene mScene) {
		// wall_1
		mWallSprite1[0] = new Sprite(224, 288, mWallRegion1[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[0]);
		
		mWallSprite1[1] = new Sprite(240, 288, mWallRegion1[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[1]);
		
		// The second column's wall_1 pair sits at x 640/656, y 96, where the wall_2 rows at y 32
		// and 64 end (64 + 32 = 96).
		mWallSprite1[2] = new Sprite(640, 96, mWallRegion1[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[2]);
		
		mWallSprite1[3] = new Sprite(656, 96, mWallRegion1[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[3]);
		
		//wall_2
		mWallSprite[0] = new Sprite(224, 192, mWallRegion[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[0]);
		
		mWallSprite[1] = new Sprite(240, 192, mWallRegion[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[1]);
		
		mWallSprite[2] = new Sprite(224, 224, mWallRegion[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[2]);
		
		mWallSprite[3] = new Sprite(240, 224, mWallRegion[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[3]);
		
		mWallSprite[4] = new Sprite(224, 256, mWallRegion[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[4]);
		
		mWallSprite[5] = new Sprite(240, 256, mWallRegion[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[5]);
		
		
		// The second column's two wall_2 rows at y 32 and 64 cover x 640 to 672.
		mWallSprite[6] = new Sprite(640, 32, mWallRegion[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[6]);
		
		mWallSprite[7] = new Sprite(656, 32, mWallRegion[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[7]);
		
		mWallSprite[8] = new Sprite(640, 64, mWallRegion[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[8]);
		
		mWallSprite[9] = new Sprite(656, 64, mWallRegion[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[9]);

	}

}
