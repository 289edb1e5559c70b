/*
 * Creates the fixed wall sprites for one level and attaches them to a scene, reading the regions
 * and the vertex buffer manager that onLoadResources stores in fields. The three wall_2 columns
 * stand at columns 24–25 rows 12–14, columns 40–41 rows 2–4, and columns 40–41 rows 22–24. Their
 * wall_1 pairs sit at rows 16, 6 and 26. The order of creation in onLoadScene fixes each sprite's
 * index in the public arrays.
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
 * Level-17 walls are three two-tile-wide wall_2 columns, each with a wall_1 pair directly below
 * it. Resources must be loaded before onLoadScene runs.
 */
public class Wall_Lv17 implements InterfaceSprite
{
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[6];	
	/**
	 * Holds six wall_1 sprites, one per placement in onLoadScene. Adding a placement means
	 * enlarging this array, the region array and the loading loop together.
	 */
	public Sprite[] mWallSprite1 = new Sprite[6];
	/**
	 * Atlas of 16 by 32 pixels holding the wall_1 image. Every wall_1 region points at its (0, 0)
	 * corner.
	 */
	private BitmapTextureAtlas mWallTexture1;
	/**
	 * Holds twelve wall_2 regions, one per placement. The loop bound in onLoadResources and the
	 * twelve placements in onLoadScene must stay equal to this length.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[12];	
	public Sprite[] mWallSprite = new Sprite[12];
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Set in onLoadResources and used by all 18 sprites.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;

	@Override
	public void onLoadEngineOptions() {
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// This static factory setting makes the asset names below resolve under gfx/, as
		// gfx/wall_1.png and gfx/wall_2.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		// Runs six passes, one per wall_1 sprite. load() runs on every pass, six times in all.
		for(int i = 0; i < 6; i++)
		{
			this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
			mWallTexture1.load();
		}
		
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		
		for(int i = 0; i < 12; i++)
		{
			this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}
	}
	
	/**
	 * In each group sprite index n takes region n, since i starts at -1 with pre-increment and k
	 * starts at 0 with post-increment.
	 */
	@Override
	public void onLoadScene(Scene mScene)
	{
		// positions are given in 16-pixel grid units
		int i = -1, k = 0, u = 16;

		this.mWallSprite1[++i] = new Sprite(24 * u,  16 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(25 * u,  16 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		// Worked value: index 2 with region 2, placed at (40 * 16, 6 * 16) = (640, 96) pixels.
		this.mWallSprite1[++i] = new Sprite(40 * u,  6 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(41 * u,  6 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(40 * u,  26 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		this.mWallSprite1[++i] = new Sprite(41 * u,  26 * u, mWallRegion1[k++], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[i]);
		
		// Both counters restart for the twelve wall_2 sprites. Without the reset, i would begin at
		// 6 and the seventh wall_2 placement would hit index 12, past the end.
		i = -1;
		k = 0;
		this.mWallSprite[++i] = new Sprite(24 * u, 12 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(25 * u, 12 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(24 * u, 14 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(25 * u, 14 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		// Indices 4 to 7 belong to the column at columns 40–41. Rows 2 and 4 come to y = 32 and 64
		// pixels.
		this.mWallSprite[++i] = new Sprite(40 * u, 2 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(41 * u, 2 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(40 * u, 4 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(41 * u, 4 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(40 * u, 22 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(41 * u, 22 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(40 * u, 24 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		mScene.attachChild(this.mWallSprite[i]);
		this.mWallSprite[++i] = new Sprite(41 * u, 24 * u,  mWallRegion[k++], mVertexBufferObjectManager);
		// Ends with i and k at 11, the last valid index of both twelve-entry arrays.
		mScene.attachChild(this.mWallSprite[i]);
	}
}
