/*
 * Places walls as three columns, each two tiles wide, in an AndEngine scene. onLoadResources has
 * to run before onLoadScene: it keeps the engine's vertex buffer manager and makes six regions
 * from wall_1.png and sixteen from wall_2.png, each image on its own 16 by 32 atlas. onLoadScene
 * builds one sprite per region at fixed coordinates, attaches it to the scene and stores it in the
 * public arrays. Each column is a stack of wall_2 tiles with a pair of wall_1 tiles one 32-pixel
 * row past it.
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

public class Wall_Lv15 implements InterfaceSprite {
	
	/**
	 * Filled in onLoadResources and handed to every Sprite built in onLoadScene.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	private BitmapTextureAtlas mWallTexture1;
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[6];
	/**
	 * Public; entries stay null until onLoadScene runs. The array length must match the loop
	 * count and the sprites placed.
	 */
	public Sprite[] mWallSprite1 = new Sprite[6];
	
	private BitmapTextureAtlas mWallTexture;
	/**
	 * One region per wall_2 sprite, matched index for index with mWallSprite.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[16];
	public Sprite[] mWallSprite = new Sprite[16];

	

	/**初始化
	 */
	@Override
	public void onLoadEngineOptions(){
	}
	
	
	/**读取资源
	 * 加载 wall_1 和 wall_2 的纹理区域
	 */
	@Override
	public void onLoadResources(Engine mEngine,Context mContext){
		// Must run before onLoadScene, which reads the regions and this manager.
		this.mVertexBufferObjectManager=mEngine.getVertexBufferObjectManager();
		// Static on the factory, so it sets the folder for asset loads anywhere in the program
		// after this point.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i=0;i<6;i++){
			// All six regions are cut at atlas position 0,0 and so show the same image.
			this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1,mContext,"wall_1.png", 0, 0);
			this.mWallTexture1.load();
		}
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i=0;i<16;i++){
			// Likewise, the sixteen wall_2 regions all share position 0,0 of their atlas.
			this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture,mContext,"wall_2.png", 0, 0);
			this.mWallTexture.load();
		}
	}
		

	/**创建场景
	 */
	@Override
	public void onLoadScene(final Scene mScene){
		
		//
				//上
				//
				this.mWallSprite1[0] = new Sprite(192, 256, this.mWallRegion1[0],this.mVertexBufferObjectManager);
				// The wall_1 pairs sit 16 apart in x: 192/208 at y 256, 736/752 at y 96 and
				// 608/624 at y 416; each y is one 32-pixel row past the last row of a wall_2
				// column.
				mScene.attachChild(this.mWallSprite1[0]);
				
				this.mWallSprite1[1] = new Sprite(208, 256, this.mWallRegion1[1],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[1]);
				
				this.mWallSprite1[2] = new Sprite(736, 96, this.mWallRegion1[2],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[2]);
				
				this.mWallSprite1[3] = new Sprite(752, 96, this.mWallRegion1[3],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[3]);
				
				this.mWallSprite1[4] = new Sprite(608, 416, this.mWallRegion1[4],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[4]);
				
				this.mWallSprite1[5] = new Sprite(624, 416, this.mWallRegion1[5],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[5]);
				
				
				
				
				//
				//左墙
				//
				this.mWallSprite[0] = new Sprite(192, 192, this.mWallRegion[0],this.mVertexBufferObjectManager);
				// Indices 0 to 3 form a column at x 192/208 over y 192 and 224; 224 plus 32 gives
				// the wall_1 row at 256.
				mScene.attachChild(this.mWallSprite[0]);
				
				this.mWallSprite[1] = new Sprite(208, 192, this.mWallRegion[1],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[1]);
				
				this.mWallSprite[2] = new Sprite(192, 224, this.mWallRegion[2],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[2]);
				
				this.mWallSprite[3] = new Sprite(208, 224, this.mWallRegion[3],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[3]);
				
				
				
				//
				//右边墙壁
				//
				
				this.mWallSprite[4] = new Sprite(736, 32, this.mWallRegion[4],this.mVertexBufferObjectManager);
				// Indices 4 to 7 form a column at x 736/752 over y 32 and 64, ending just before
				// the wall_1 pair at 96.
				mScene.attachChild(this.mWallSprite[4]);
				
				this.mWallSprite[5] = new Sprite(752, 32, this.mWallRegion[5],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[5]);
				
				
				this.mWallSprite[6] = new Sprite(736, 64, this.mWallRegion[6],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[6]);
				
				this.mWallSprite[7] = new Sprite(752, 64, this.mWallRegion[7],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[7]);
				
				//
				//下墙壁
				//
				this.mWallSprite[8] = new Sprite(608, 288, this.mWallRegion[8],this.mVertexBufferObjectManager);
				// Indices 8 to 15 form the tallest column, x 608/624 over four rows from y 288 to
				// 384; its wall_1 pair sits at 416.
				mScene.attachChild(this.mWallSprite[8]);
				
				this.mWallSprite[9] = new Sprite(624, 288, this.mWallRegion[9],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[9]);
				
				
				this.mWallSprite[10] = new Sprite(608, 320, this.mWallRegion[10],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[10]);
				
				this.mWallSprite[11] = new Sprite(624, 320, this.mWallRegion[11],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[11]);
				
				this.mWallSprite[12] = new Sprite(608, 352, this.mWallRegion[12],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[12]);
				
				this.mWallSprite[13] = new Sprite(624, 352, this.mWallRegion[13],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[13]);
				
				
				this.mWallSprite[14] = new Sprite(608, 384, this.mWallRegion[14],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[14]);
				
				this.mWallSprite[15] = new Sprite(624, 384, this.mWallRegion[15],this.mVertexBufferObjectManager);
				// Index 15 is the last of the sixteen wall_2 slots, so each region loaded is used
				// by exactly one sprite.
				mScene.attachChild(this.mWallSprite[15]);
				
				

				
				
	}
}
