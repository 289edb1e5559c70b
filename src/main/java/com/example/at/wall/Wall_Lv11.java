/*
 * Places one level's walls as 16-by-32 tiles from wall_1.png and wall_2.png. onLoadResources
 * stores the engine's vertex buffer manager and creates one region per tile. onLoadScene must run
 * after it: it builds a sprite for each region at a hard-coded position and attaches it to the
 * scene. Walls are two tiles wide, with three wall_1.png pairs and twelve wall_2.png tiles.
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

public class Wall_Lv11 implements InterfaceSprite {
	private BitmapTextureAtlas mWallTexture,mWallTexture1;
	/**
	 * Six wall_1.png regions; region i is drawn by mWallSprite1[i], so the two arrays must grow
	 * together.
	 */
	private ITextureRegion []mWallRegion1=new ITextureRegion[6];
	public Sprite []mWallSprite1=new Sprite[6];
		
	private ITextureRegion []mWallRegion=new ITextureRegion[12];
	public Sprite []mWallSprite=new Sprite[12];
	
	private VertexBufferObjectManager mVertexBufferObjectManager;

	@Override
	public void onLoadEngineOptions() {
		
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager=mEngine.getVertexBufferObjectManager();
		// This static factory setting stays in effect for later asset loads elsewhere, so
		// wall_1.png resolves to gfx/wall_1.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1=new BitmapTextureAtlas(mEngine.getTextureManager(),16,32,TextureOptions.BILINEAR);
		// Each region covers the same area at (0, 0), so all of them show one image.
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
		// The wall_1.png pairs sit at x 288/304 and x 800/816, each one 32 step below a wall_2.png
		// run: row 288 follows 224 and 256, and row 416 follows 384.
		mWallSprite1[0]=new Sprite(288, 288, mWallRegion1[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[0]);
		mWallSprite1[1]=new Sprite(304, 288, mWallRegion1[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[1]);
		
		mWallSprite1[2]=new Sprite(288, 416, mWallRegion1[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[2]);
		mWallSprite1[3]=new Sprite(304, 416, mWallRegion1[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[3]);
		
		mWallSprite1[4]=new Sprite(800, 416, mWallRegion1[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[4]);
		mWallSprite1[5]=new Sprite(816, 416, mWallRegion1[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[5]);
		
		
		// Left side at x 288 and 304: wall_2.png rows 224 and 256, then row 384 on its own.
		mWallSprite[0]=new Sprite(288, 224, mWallRegion[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[0]);
		mWallSprite[1]=new Sprite(304, 224, mWallRegion[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[1]);
		
		mWallSprite[2]=new Sprite(288, 256, mWallRegion[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[2]);
		mWallSprite[3]=new Sprite(304, 256, mWallRegion[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[3]);
		
		mWallSprite[4]=new Sprite(288, 384, mWallRegion[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[4]);
		mWallSprite[5]=new Sprite(304, 384, mWallRegion[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[5]);
		
		// Right side at x 800 and 816: rows 320 to 384, with the wall_1.png pair at 416 beneath
		// them.
		mWallSprite[6]=new Sprite(800, 320, mWallRegion[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[6]);
		mWallSprite[7]=new Sprite(816, 320, mWallRegion[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[7]);
		
		mWallSprite[8]=new Sprite(800, 352, mWallRegion[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[8]);
		mWallSprite[9]=new Sprite(816, 352, mWallRegion[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[9]);
		
		mWallSprite[10]=new Sprite(800, 384, mWallRegion[10], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[10]);
		mWallSprite[11]=new Sprite(816, 384, mWallRegion[11], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[11]);
	}

}
