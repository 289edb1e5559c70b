/*
 * Places one level's walls as 16-by-32 tiles from wall_1.png and wall_2.png. onLoadResources
 * stores the engine's vertex buffer manager and creates one region per tile. onLoadScene must run
 * after it: it builds a sprite for each region at a fixed position and attaches it to the scene.
 * Two walls are built, each two tiles wide.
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

public class Wall_Lv10 implements InterfaceSprite {
	private BitmapTextureAtlas mWallTexture,mWallTexture1;
	/**
	 * Four wall_1.png regions, one for the sprite at the same index in mWallSprite1.
	 */
	private ITextureRegion []mWallRegion1=new ITextureRegion[4];
	public Sprite []mWallSprite1=new Sprite[4];
		
	private ITextureRegion []mWallRegion=new ITextureRegion[12];
	public Sprite []mWallSprite=new Sprite[12];
	
	private VertexBufferObjectManager mVertexBufferObjectManager;

	@Override
	public void onLoadEngineOptions() {
		
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager=mEngine.getVertexBufferObjectManager();
		// The factory's base path is static and shared, so gfx/ also stays set for later asset
		// loads elsewhere.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1=new BitmapTextureAtlas(mEngine.getTextureManager(),16,32,TextureOptions.BILINEAR);
		// All regions cover the same area at (0, 0) of one atlas, giving each tile its own region
		// object over the same image.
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
		// Each wall ends in a wall_1.png pair: at 416 for the left wall, just under its wall_2.png
		// rows 320 to 384, and at 256 for the right wall, under rows 160 to 224.
		mWallSprite1[0]=new Sprite(224, 416, mWallRegion1[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[0]);
		mWallSprite1[1]=new Sprite(240, 416, mWallRegion1[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[1]);
		
		mWallSprite1[2]=new Sprite(608, 256, mWallRegion1[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[2]);
		mWallSprite1[3]=new Sprite(624, 256, mWallRegion1[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[3]);
		
		
		// Left wall body: x 224 and 240 (16 apart) in rows 320, 352 and 384 (32 apart), so the
		// tiles touch edge to edge.
		mWallSprite[0]=new Sprite(224, 320, mWallRegion[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[0]);
		mWallSprite[1]=new Sprite(240, 320, mWallRegion[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[1]);
		
		mWallSprite[2]=new Sprite(224, 352, mWallRegion[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[2]);
		mWallSprite[3]=new Sprite(240, 352, mWallRegion[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[3]);
		
		mWallSprite[4]=new Sprite(224, 384, mWallRegion[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[4]);
		mWallSprite[5]=new Sprite(240, 384, mWallRegion[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[5]);
		
		// Right wall body at x 608 and 624 in rows 160 to 224, filling indices 6 to 11 of the 12
		// slots.
		mWallSprite[6]=new Sprite(608, 160, mWallRegion[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[6]);
		mWallSprite[7]=new Sprite(624, 160, mWallRegion[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[7]);
		
		mWallSprite[8]=new Sprite(608, 192, mWallRegion[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[8]);
		mWallSprite[9]=new Sprite(624, 192, mWallRegion[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[9]);
		
		mWallSprite[10]=new Sprite(608, 224, mWallRegion[10], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[10]);
		mWallSprite[11]=new Sprite(624, 224, mWallRegion[11], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[11]);
	}

}
