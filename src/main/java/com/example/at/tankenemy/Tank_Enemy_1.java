/*
 * Manages a fixed pool of enemy tanks split into four consecutive blocks of slots, one block per
 * tank type, and answers map-collision queries for them. The constructor sizes every per-slot
 * array. onLoadResources fills each slot's texture regions and Heart with its block's type values.
 * onLoadScene then builds one Tank_Enemy per typed slot, and randomPosition later rebuilds every
 * slot's tank at a preset point in the same scene. collidesWith reads the map and obstacle layer
 * given through the two setters, so both must be set before any query.
 */
package com.example.at.tankenemy;

import android.content.Context;

import com.example.Interface.InterfaceSprite;
import com.example.heart.Heart;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXProperty;
import org.andengine.extension.tmx.TMXTile;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class Tank_Enemy_1 implements InterfaceSprite {

	private Engine mEngine;
	private TMXTiledMap mTMXTiledMap;
	/**
	 * Obstacle layer whose tiles collidesWith inspects; mTMXTiledMap is needed alongside it to
	 * read tile properties.
	 */
	private TMXLayer vatcanTMXLayer;
	
	public int max_tankEnemy;
	/**
	 * Slot counts per type; each type's block starts right after the earlier blocks, so counts 2,
	 * 1, 1, 0 give type 1 slots 1-2, type 2 slot 3 and type 3 slot 4.
	 */
	public int tank_1, tank_2, tank_3, tank_4;
	/**
	 * Per-type pair passed to the Heart constructor with the matching dame_n, so a type 1 slot
	 * gets Heart(1, 1) and a type 4 slot gets Heart(6, 2).
	 */
	public int heart_1 = 1, heart_2 = 2, heart_3 = 4, heart_4 = 6;
	public int dame_1 = 1, dame_2 = 1, dame_3 = 2, dame_4 = 2;
	


	public Tank_Enemy_1(int max_tankEnemy, int tank_1, int tank_2, int tank_3, int tank_4) {
		this.max_tankEnemy = max_tankEnemy;
		this.tank_1 = tank_1;
		this.tank_2 = tank_2;
		this.tank_3 = tank_3;
		this.tank_4 = tank_4;
		// Arrays get max_tankEnemy+1 entries so slots 1..max_tankEnemy index directly; slot 0 is
		// never filled by any method here.
		tankEnemy = new Tank_Enemy[max_tankEnemy+1];
		tankEnemyRegion = new TiledTextureRegion[max_tankEnemy+1];
		checkTankEnemyRegion = new ITextureRegion[max_tankEnemy+1];
		mHeartTankEnemy = new Heart[max_tankEnemy+1];
		checkBodyEnemyRegion = new ITextureRegion[max_tankEnemy+1];
	}

	@Override
	public void onLoadEngineOptions() {
		
	}

	private BuildableBitmapTextureAtlas tankEnemyTexture_1;
	private BuildableBitmapTextureAtlas tankEnemyTexture_2;
	private BuildableBitmapTextureAtlas tankEnemyTexture_3;
	private BuildableBitmapTextureAtlas tankEnemyTexture_4;
	public Tank_Enemy[] tankEnemy;
	private TiledTextureRegion[] tankEnemyRegion;
	private ITextureRegion[] checkTankEnemyRegion;
	public Heart[] mHeartTankEnemy;
	
	/**
	 * This must run before onLoadScene, which reads the regions and hearts filled here. Slots
	 * past the four type blocks get check regions but no tank region or Heart.
	 */
	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		// Kept for onLoadScene and randomPosition, which hand it to every Tank_Enemy they build.
		this.mEngine = mEngine;
		/*Load tank kiểu 1: Yếu*/
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Enemy/");
		tankEnemyTexture_1 = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		for(int i = 1; i <= tank_1; i++) {
			// Each slot of the type adds its own 2x2 tiled region to the type's shared 200x200
			// atlas, and the atlas is built and loaded again after every addition, so all regions
			// added so far must fit together.
			tankEnemyRegion[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankEnemyTexture_1, mContext, "tank_d_tile.png", 2, 2);
			try {
				// Builder uses zero source padding and spacing of 1; a build failure is only
				// logged and loading goes on with the slot's Heart and the next slot.
				tankEnemyTexture_1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,  0, 1));
				tankEnemyTexture_1.load();
			} catch(ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
			// Each slot owns a separate Heart with its type's values, and that Heart's resources
			// are loaded right away.
			mHeartTankEnemy[i] = new Heart(heart_1, dame_1);
			mHeartTankEnemy[i].onLoadResources(mEngine, mContext);
		}
		/*Load tank kiểu 2: Tầm thường*/
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Enemy/");
		tankEnemyTexture_2 = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		// Type 2 block follows type 1; with tank_1 = 3 and tank_2 = 2 this covers slots 4 and 5.
		for(int i = tank_1+1; i <= tank_1+tank_2; i++) {
			tankEnemyRegion[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankEnemyTexture_2, mContext, "tank_dd_tile.png", 2, 2);
			try {
				tankEnemyTexture_2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,  0, 1));
				tankEnemyTexture_2.load();
			} catch(ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
			mHeartTankEnemy[i] = new Heart(heart_2, dame_2);
			mHeartTankEnemy[i].onLoadResources(mEngine, mContext);
		}
		/*Load tank kiểu 3: Khá mạnh*/
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Enemy/");
		tankEnemyTexture_3 = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		for(int i = tank_1+tank_2+1; i <= tank_1+tank_2+tank_3; i++) {
			tankEnemyRegion[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankEnemyTexture_3, mContext, "tank_ddd_tile.png", 2, 2);
			try {
				tankEnemyTexture_3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,  0, 1));
				tankEnemyTexture_3.load();
			} catch(ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
			mHeartTankEnemy[i] = new Heart(heart_3, dame_3);
			mHeartTankEnemy[i].onLoadResources(mEngine, mContext);
		}
		/*Load tank kiểu 4: Mạnh*/
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Enemy/");
		tankEnemyTexture_4 = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		for(int i = tank_1+tank_2+tank_3+1; i <= tank_1+tank_2+tank_3+tank_4; i++) {
			tankEnemyRegion[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tankEnemyTexture_4, mContext, "tank_dddd_tile.png", 2, 2);
			try {
				tankEnemyTexture_4.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0,  0, 1));
				tankEnemyTexture_4.load();
			} catch(ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
			mHeartTankEnemy[i] = new Heart(heart_4, dame_4);
			mHeartTankEnemy[i].onLoadResources(mEngine, mContext);
		}
		// Asset path goes back to gfx/ for the two check images, which cover every slot up to
		// max_tankEnemy regardless of type.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		checkTankEnemyTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 30, 1, TextureOptions.BILINEAR);
		for(int i = 1; i <= max_tankEnemy; i++) {
			// Every check region is cut at (0, 0) of the same 30x1 atlas, so all slots share the
			// same pixels, and the atlas is passed to loadTexture on every pass.
			checkTankEnemyRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(checkTankEnemyTexture, mContext, "Check_1.png", 0, 0);
			mEngine.getTextureManager().loadTexture(checkTankEnemyTexture);
		}
		
		// Same pattern for the 60x31 body check image: one region per slot, all at (0, 0) of one
		// shared atlas.
		checkBodyEnemyTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 60, 31, TextureOptions.BILINEAR);
		for(int i = 1; i <= max_tankEnemy; i++) {
			checkBodyEnemyRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(checkBodyEnemyTexture, mContext, "check_vat.png", 0, 0);
			mEngine.getTextureManager().loadTexture(checkBodyEnemyTexture);
		}
	}

	private Scene mScene;
	private BitmapTextureAtlas checkTankEnemyTexture;
	private ITextureRegion[] checkBodyEnemyRegion;
	private BitmapTextureAtlas checkBodyEnemyTexture;
	
	/**
	 * Every tank starts parked at (-100, -100), left of and above the map origin, until
	 * randomPosition replaces it with a placed one.
	 */
	@Override
	public void onLoadScene(Scene mScene) {
		// Stored so randomPosition can rebuild the tanks in this same scene.
		this.mScene = mScene;
		for(int i = 1; i <= tank_1; i++) {
			// Each typed slot's tank gets that slot's own regions and Heart; the last argument is
			// 0 for every tank built in this class.
			tankEnemy[i] = new Tank_Enemy(mEngine, this, mScene, -100, -100, tankEnemyRegion[i], checkTankEnemyRegion[i], checkBodyEnemyRegion[i], mHeartTankEnemy[i], 0);
		}
		for(int i = tank_1+1; i <= tank_1+tank_2; i++) {
			tankEnemy[i] = new Tank_Enemy(mEngine, this, mScene, -100, -100, tankEnemyRegion[i], checkTankEnemyRegion[i], checkBodyEnemyRegion[i], mHeartTankEnemy[i], 0);
		}
		for(int i = tank_1+tank_2+1; i <= tank_1+tank_2+tank_3; i++) {
			tankEnemy[i] = new Tank_Enemy(mEngine, this, mScene, -100, -100, tankEnemyRegion[i], checkTankEnemyRegion[i], checkBodyEnemyRegion[i], mHeartTankEnemy[i], 0);
		}
		for(int i = tank_1+tank_2+tank_3+1; i <= tank_1+tank_2+tank_3+tank_4; i++) {
			tankEnemy[i] = new Tank_Enemy(mEngine, this, mScene, -100, -100, tankEnemyRegion[i], checkTankEnemyRegion[i], checkBodyEnemyRegion[i], mHeartTankEnemy[i], 0);
		}
	}

	/**
	 * Positions are fixed per slot, not random: slot 1 gets (450, 406) and slot 6 gets (864, 400).
	 * Slots from 7 on get (0, 0). This builds new Tank_Enemy objects in mScene, so onLoadScene
	 * must have run first.
	 */
	public void randomPosition() {
		// count runs in step with i and always equals i-1, so the preset chosen depends only on
		// the slot number.
		int count = 0;
		/*Set vị trí cho các quái trên map*/
		for(int i = 1; i <= max_tankEnemy; i++) {
			// These zero defaults are what slots with count 6 or more keep, since no branch below
			// matches them.
			int pX = 0, pY = 0;
			if(count == 0) {
				pX = 450;
				pY = 406;
			}
			if(count == 1) {
				pX = 480;
				pY = 240;
			}
			if(count == 2) {
				pX = 448;
				pY = 35;
			}
			if(count == 3) {
				pX = 480;
				pY = 64;
			}
			if(count == 4) {
				pX = 864;
				pY = 68;
			}
			if(count == 5) {
				pX = 864;
				pY = 400;
			}
			// Replaces the tank onLoadScene stored in this slot, so the array no longer refers to
			// the earlier object.
			tankEnemy[i] = new Tank_Enemy(mEngine, this, mScene, pX, pY, tankEnemyRegion[i], checkTankEnemyRegion[i], checkBodyEnemyRegion[i], mHeartTankEnemy[i], 0);
			count++;
		}
	}
	
	public int random(int min, int max) {
		// Returns an integer from min to max inclusive: with min 2 and max 5, n is 4, the cast
		// gives 0..3, and adding min gives 2..5; when max equals min, n is 1 and min is always
		// returned.
		int n =max-min + 1;
		int i = (int) (Math.random() * n);
		return i + min;
	}

	public void setTMXTiledMap(TMXTiledMap mTMXTiledMap) {
		this.mTMXTiledMap = mTMXTiledMap;
	}
	
	public void setTMXLayer(TMXLayer vatcanTMXLayer) {
		this.vatcanTMXLayer = vatcanTMXLayer;
	}

	/**
	 * setTMXLayer must be called first, because the tile lookups sit outside the try and a null
	 * layer throws there. A point blocks when its tile's first property is named "vatcan" or
	 * "song". A tile without properties counts as no tile, so an empty cell never hides the other
	 * point.
	 */
	public boolean collidesWith(float x1, float y1, float x2, float y2) {
		TMXTile mTMXTile1 = vatcanTMXLayer.getTMXTileAt(x1, y1);
		TMXTile mTMXTile2 = vatcanTMXLayer.getTMXTileAt(x2, y2);
		// Dropping tiles that have no property list here means the later get(0) reads only run on
		// tiles that carry one.
		if (mTMXTile1 != null && mTMXTile1.getTMXTileProperties(mTMXTiledMap) == null) mTMXTile1 = null;
		if (mTMXTile2 != null && mTMXTile2.getTMXTileProperties(mTMXTiledMap) == null) mTMXTile2 = null;
		try {
			if(mTMXTile1 != null) {
				// Only the first property is checked; an empty property list makes get(0) throw,
				// and the catch below turns that into no collision.
				TMXProperty mTMXProperty1 = mTMXTile1.getTMXTileProperties(mTMXTiledMap).get(0);
				if (mTMXProperty1.getName().equals("vatcan") || mTMXProperty1.getName().equals("song")) {
					return true;
				}
			}
			if(mTMXTile2 != null) {
				TMXProperty mTMXProperty2 = mTMXTile2.getTMXTileProperties(mTMXTiledMap).get(0);
				if (mTMXProperty2.getName().equals("vatcan") || mTMXProperty2.getName().equals("song")) {
					return true;
				}
			}
			if(mTMXTile1 !=null && mTMXTile2!=null) {
				TMXProperty mTMXProperty1 = mTMXTile1.getTMXTileProperties(mTMXTiledMap).get(0);
				TMXProperty mTMXProperty2 = mTMXTile2.getTMXTileProperties(mTMXTiledMap).get(0);
				if (mTMXProperty1.getName().equals("vatcan") && mTMXProperty2.getName().equals("vatcan") || 
					mTMXProperty1.getName().equals("song") && mTMXProperty2.getName().equals("song")) {
					return true;
				}
			}
			// When neither point has a tile (outside the layer or an empty cell), there is no collision.
			if(mTMXTile1 == null && mTMXTile2 == null) {
				return false;
			}
		} catch (Exception e) {
			// Any exception while reading properties reports no collision rather than reaching the
			// final return.
			return false;
		}
		// Reached when at least one point has a tile whose first property has some other name,
		// which also counts as a collision; for example, one point on such a tile and the other
		// with no tile returns true.
		return true;
	}

}
