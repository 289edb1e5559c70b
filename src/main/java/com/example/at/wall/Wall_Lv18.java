/*
 * Creates the fixed wall sprites for one level. onLoadResources cuts four wall_1 and twelve wall_2
 * regions from two 16 by 32 pixel atlases and keeps the engine's vertex buffer manager.
 * onLoadScene, which must run afterwards, turns each region into a sprite and attaches it to the
 * scene. The wall_2 tiles form a two-tile-wide column of four rows at columns 14–15, rows 10 to
 * 16, and a two-row column at columns 46–47, rows 2 and 4. Each column is followed at the next
 * even row by a wall_1 pair, at rows 18 and 6.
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
 * After onLoadScene, instances keep their sprites in mWallSprite1 and mWallSprite in creation
 * order.
 */
public class Wall_Lv18 implements InterfaceSprite
{
	//Wall setting
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[4];	
	/**
	 * Holds the four wall_1 sprites, each built from the region at the same index.
	 */
	public Sprite[] mWallSprite1 = new Sprite[4];
	private BitmapTextureAtlas mWallTexture1;
	private ITextureRegion[] mWallRegion = new ITextureRegion[12];	
	/**
	 * Twelve entries filled in onLoadScene: indices 0 to 7 are the column at columns 14–15, and 8
	 * to 11 the column at columns 46–47.
	 */
	public Sprite[] mWallSprite = new Sprite[12];
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Needed by every Sprite constructor, and null until onLoadResources runs.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	@Override
	public void onLoadEngineOptions() {
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// This static setting on the factory makes the asset names below resolve to gfx/wall_1.png
		// and gfx/wall_2.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		// Loop bounds must equal the array lengths, because onLoadScene reads every entry.
		for(int i = 0; i < 4; i++)
		{
			this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
			// Runs on each pass, so four times for this atlas.
			mWallTexture1.load();
		}
		
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		for(int i = 0; i < 12; i++)
		{
			this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}
	}

	@Override
	public void onLoadScene(Scene mScene) {
		// positions are given in 16-pixel grid units
		int i = -1, k = 0, u = 16;
		// First wall_1 sprite: index 0 with region 0, at (14 * 16, 18 * 16) = (224, 288) pixels.
		this.mWallSprite1[++i] = new Sprite(14 * u, 18 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(15 * u, 18 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(46 * u, 6 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(47 * u, 6 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		
		// The reset makes the wall_2 group start at index 0. Otherwise i would begin at 4, and the
		// ninth placement would overflow the twelve-entry array.
		i = -1;
		k = 0;
		this.mWallSprite[++i] = new Sprite(14 * u, 10 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(15 * u, 10 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(14 * u, 12 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(15 * u, 12 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(14 * u, 14 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(15 * u, 14 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(14 * u, 16 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(15 * u, 16 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		// The second column starts here at index 8, at (46 * 16, 2 * 16) = (736, 32) pixels.
		this.mWallSprite[++i] = new Sprite(46 * u, 2 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(47 * u, 2 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(46 * u, 4 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(47 * u, 4 * u, mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[i]);
	}

}
