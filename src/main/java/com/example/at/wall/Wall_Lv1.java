/*
 * Builds one level's walls as a fixed grid of wall tiles drawn from two images, wall_1.png and
 * wall_2.png. onLoadResources must run first: it stores the engine's vertex buffer manager and
 * makes one texture region per tile. onLoadScene then creates a sprite for each region at a
 * hard-coded position and attaches it to the scene. Tile positions step by 16 across and 32 down,
 * matching the 16-by-32 atlases, so the tiles sit edge to edge. The sprite arrays are public so
 * other classes can reach the placed walls.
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

public class Wall_Lv1 implements InterfaceSprite{
	/**
	 * One 16-by-32 atlas per image, each loaded through the engine's texture manager in
	 * onLoadResources.
	 */
	private BitmapTextureAtlas mWallTexture,mWallTexture1;
	/**
	 * One region per wall_1.png tile; region i feeds mWallSprite1[i], so adding a tile means
	 * growing both arrays.
	 */
	private ITextureRegion []mWallRegion1=new ITextureRegion[10];
	/**
	 * Filled by onLoadScene and null until it runs.
	 */
	public Sprite []mWallSprite1=new Sprite[10];
	
	/**
	 * Same pairing for wall_2.png: region i backs mWallSprite[i].
	 */
	private ITextureRegion []mWallRegion=new ITextureRegion[26];
	public Sprite []mWallSprite=new Sprite[26];
	
	private VertexBufferObjectManager mVertexBufferObjectManager;
	@Override
	public void onLoadEngineOptions() {
		
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		// Kept for onLoadScene, which needs it to build sprites, so that method must run after
		// this one.
		mVertexBufferObjectManager=mEngine.getVertexBufferObjectManager();
		// The base path is a static setting on the factory, so it also applies to later
		// createFromAsset calls elsewhere; the asset read below is gfx/wall_1.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1=new BitmapTextureAtlas(mEngine.getTextureManager(),16,32,TextureOptions.BILINEAR);
		// Every region is cut from the same area at (0, 0), so all ten show the same image; the
		// loop only gives each sprite its own region object.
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
		// Tiles come in pairs 16 apart in x, for example 160 and 176, making each wall two tiles
		// wide; this wall_1.png row sits one 32 step below the wall_2.png rows at 32 and 64.
		mWallSprite1[0]=new Sprite(160, 96, mWallRegion1[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[0]);
		mWallSprite1[1]=new Sprite(176, 96, mWallRegion1[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[1]);
		
		mWallSprite1[2]=new Sprite(160, 288, mWallRegion1[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[2]);
		mWallSprite1[3]=new Sprite(176, 288, mWallRegion1[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[3]);
		
		mWallSprite1[4]=new Sprite(160, 416, mWallRegion1[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[4]);
		mWallSprite1[5]=new Sprite(176, 416, mWallRegion1[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[5]);
		
		// This row is four tiles wide, from 640 to 688, and closes the right-hand block under its
		// wall_2.png rows at 160 to 256.
		mWallSprite1[6]=new Sprite(640, 288, mWallRegion1[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[6]);
		mWallSprite1[7]=new Sprite(656, 288, mWallRegion1[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[7]);
		mWallSprite1[8]=new Sprite(672, 288, mWallRegion1[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[8]);
		mWallSprite1[9]=new Sprite(688, 288, mWallRegion1[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[9]);
		
		// Left-hand wall_2.png tiles at x 160 and 176 fill rows 32 and 64, 224 and 256, and 384;
		// each run ends just above a wall_1.png row.
		mWallSprite[0]=new Sprite(160, 32, mWallRegion[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[0]);
		mWallSprite[1]=new Sprite(176, 32, mWallRegion[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[1]);
		
		mWallSprite[2]=new Sprite(160, 64, mWallRegion[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[2]);
		mWallSprite[3]=new Sprite(176, 64, mWallRegion[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[3]);
		
		mWallSprite[4]=new Sprite(160, 224, mWallRegion[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[4]);
		mWallSprite[5]=new Sprite(176, 224, mWallRegion[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[5]);
		
		mWallSprite[6]=new Sprite(160, 256, mWallRegion[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[6]);
		mWallSprite[7]=new Sprite(176, 256, mWallRegion[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[7]);
		
		mWallSprite[8]=new Sprite(160, 384, mWallRegion[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[8]);
		mWallSprite[9]=new Sprite(176, 384, mWallRegion[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[9]);
		
		// Right block: four columns from 640 to 688 across four rows from 160 to 256 fill indices
		// 10 to 25, which is why the region array holds 26.
		mWallSprite[10]=new Sprite(640, 160, mWallRegion[10], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[10]);
		mWallSprite[11]=new Sprite(656, 160, mWallRegion[11], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[11]);
		mWallSprite[12]=new Sprite(672, 160, mWallRegion[12], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[12]);
		mWallSprite[13]=new Sprite(688, 160, mWallRegion[13], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[13]);
		
		mWallSprite[14]=new Sprite(640, 192, mWallRegion[14], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[14]);
		mWallSprite[15]=new Sprite(656, 192, mWallRegion[15], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[15]);
		mWallSprite[16]=new Sprite(672, 192, mWallRegion[16], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[16]);
		mWallSprite[17]=new Sprite(688, 192, mWallRegion[17], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[17]);
		
		mWallSprite[18]=new Sprite(640, 224, mWallRegion[18], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[18]);
		mWallSprite[19]=new Sprite(656, 224, mWallRegion[19], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[19]);
		mWallSprite[20]=new Sprite(672, 224, mWallRegion[20], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[20]);
		mWallSprite[21]=new Sprite(688, 224, mWallRegion[21], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[21]);
		
		mWallSprite[22]=new Sprite(640, 256, mWallRegion[22], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[22]);
		mWallSprite[23]=new Sprite(656, 256, mWallRegion[23], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[23]);
		mWallSprite[24]=new Sprite(672, 256, mWallRegion[24], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[24]);
		mWallSprite[25]=new Sprite(688, 256, mWallRegion[25], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[25]);
		
	}

}
