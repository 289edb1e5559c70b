/*
 * Places one wall for a level, a column two 16-by-32 tiles wide at x 768 and 784. It has four
 * wall_2.png rows from 288 to 384 and ends in a wall_1.png row at 416. onLoadResources stores the
 * engine's vertex buffer manager and creates the regions. onLoadScene must run after it, because
 * it builds and attaches a sprite for each region.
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

public class Wall_Lv12 implements InterfaceSprite {
	private BitmapTextureAtlas mWallTexture,mWallTexture1;
	/**
	 * Two wall_1.png regions, used by mWallSprite1[0] and mWallSprite1[1]; any sprite added needs
	 * a region at the same index.
	 */
	private ITextureRegion []mWallRegion1=new ITextureRegion[2];
	public Sprite []mWallSprite1=new Sprite[10];
		
	private ITextureRegion []mWallRegion=new ITextureRegion[8];
	public Sprite []mWallSprite=new Sprite[8];
	
	private VertexBufferObjectManager mVertexBufferObjectManager;

	@Override
	public void onLoadEngineOptions() {
		
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager=mEngine.getVertexBufferObjectManager();
		// The base path is static on the factory, so it also applies to later asset loads
		// elsewhere.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1=new BitmapTextureAtlas(mEngine.getTextureManager(),16,32,TextureOptions.BILINEAR);
		// Both regions cover the same area at (0, 0) of one atlas.
		for(int i=0;i<mWallRegion1.length;i++){
			mWallRegion1[i]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture1, mContext, "wall_1.png", 0, 0);
			mWallTexture1.load();
		}
		mWallTexture=new BitmapTextureAtlas(mEngine.getTextureManager(),16,32,TextureOptions.BILINEAR);
		for(int i=0;i<mWallRegion.length;i++){
			mWallRegion[i]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}
		
	}

	@Override
	public void onLoadScene(Scene mScene) {
		// The bottom pair sits at y 416, one 32 step below the last wall_2.png row at 384.
		mWallSprite1[0]=new Sprite(768, 416, mWallRegion1[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[0]);
		mWallSprite1[1]=new Sprite(784, 416, mWallRegion1[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[1]);
		
		// The wall_2.png rows climb by 32 from 288 to 384, two tiles each, filling all eight
		// slots.
		mWallSprite[0]=new Sprite(768, 288, mWallRegion[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[0]);
		mWallSprite[1]=new Sprite(784, 288, mWallRegion[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[1]);
		
		mWallSprite[2]=new Sprite(768, 320, mWallRegion[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[2]);
		mWallSprite[3]=new Sprite(784, 320, mWallRegion[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[3]);
		
		mWallSprite[4]=new Sprite(768, 352, mWallRegion[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[4]);
		mWallSprite[5]=new Sprite(784, 352, mWallRegion[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[5]);
		
		mWallSprite[6]=new Sprite(768, 384, mWallRegion[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[6]);
		mWallSprite[7]=new Sprite(784, 384, mWallRegion[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[7]);
	}

}
