/*
 * Places one level's wall tiles in an AndEngine scene from two 16x32 atlases. onLoadResources has
 * to be called before onLoadScene. It keeps the vertex buffer manager and creates the regions.
 * onLoadScene then creates one Sprite per array slot and attaches it to the given scene. Positions
 * step by the tile size, 16 in x and 32 in y, so tiles meet edge to edge. The layout is a two-wide
 * wall_2 column capped at its largest y by a wall_1 pair, plus a single row of eight wall_1 tiles.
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

public class Wall_Lv5 implements InterfaceSprite{
	
	/**
	 * Set by onLoadResources and shared by every Sprite onLoadScene creates.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	private BitmapTextureAtlas mWallTexture1;
	/**
	 * Ten wall_1 regions, index-matched to the ten wall_1 sprites.
	 */
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[10];
	/**
	 * Public, so other classes can reach the placed wall_1 sprites; null until onLoadScene fills
	 * them.
	 */
	public Sprite[] mWallSprite1 = new Sprite[10];
	
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Six wall_2 regions for the six wall_2 sprites, matched by index.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[6];
	public Sprite[] mWallSprite = new Sprite[6];

	@Override
	public void onLoadEngineOptions() {

	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		// Kept because onLoadScene receives only a Scene but needs this manager to build each
		// Sprite.
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// The factory's base path is static, so it is set here before both createFromAsset loops
		// to make the names resolve under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i = 0; i < 10; i++){
			mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture1, mContext, "wall_1.png", 0, 0);
			mWallTexture1.load();
		}
		
		// Second atlas, also 16x32, for wall_2; every region covers its 0,0 corner.
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i = 0; i < 6; i++){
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
		
		// Indices 2 to 9 form one row at y 256, from x 960 in steps of 16 up to 1072, so it covers
		// 960 to 1088, 128 pixels.
		mWallSprite1[2] = new Sprite(960, 256, mWallRegion1[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[2]);
		
		mWallSprite1[3] = new Sprite(976, 256, mWallRegion1[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[3]);
		
		mWallSprite1[4] = new Sprite(992, 256, mWallRegion1[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[4]);
		
		mWallSprite1[5] = new Sprite(1008, 256, mWallRegion1[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[5]);
		
		mWallSprite1[6] = new Sprite(1024, 256, mWallRegion1[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[6]);
		
		mWallSprite1[7] = new Sprite(1040, 256, mWallRegion1[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[7]);
		
		mWallSprite1[8] = new Sprite(1056, 256, mWallRegion1[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[8]);
		
		mWallSprite1[9] = new Sprite(1072, 256, mWallRegion1[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[9]);
		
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
	}

}
