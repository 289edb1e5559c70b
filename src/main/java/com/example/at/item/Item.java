/*
 * Runs a single timed pickup on the map, which can be one of four kinds, each with its own sprite.
 * onLoadResources must run before onLoadScene, which needs the loaded regions. onLoadScene must
 * run before showItem or collisionWith, which use the sprites. Each showItem call advances one
 * shared timer: it first arms a random 20 to 50 second delay and a random kind. When the delay
 * ends it places that kind's sprite on a free tile for 5 to 10 seconds, then hides it and re-arms.
 * collisionWith(Tank, Context) applies the kind's effect when the tank touches the shown sprite
 * and re-arms the same timer state.
 */
package com.example.at.item;

import android.content.Context;
import android.os.SystemClock;

import com.talretor.tank_war.MainGameActivity;
import com.example.Interface.InterfaceSprite;
import com.example.at.mytank.Tank;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXProperties;
import org.andengine.extension.tmx.TMXTile;
import org.andengine.extension.tmx.TMXTileProperty;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Item implements InterfaceSprite{
	
	private ITextureRegion mItemRegion1,mItemRegion2,mItemRegion4,mItemRegion3;
	private BitmapTextureAtlas mItemTexture1,mItemTexture2,mItemTexture3,mItemTexture4;
	private VertexBufferObjectManager mVertexBufferObject;
	public Sprite mItemSprite1,mItemSprite2,mItemSprite3,mItemSprite4;
	
	
	
	/**
	 * Delay in ms before the next item appears. A value of 0 means the cycle is not armed yet, and
	 * showItem checks for that.
	 */
	long time_random = 0;
	long time_start = 0;
	/**
	 * Kind of the pending item, 1 to 4, matching mItemSprite1 to mItemSprite4. It stays -1 until
	 * showItem first runs.
	 */
	int loai = -1;
	@Override
	public void onLoadEngineOptions() {
		
		
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObject = mEngine.getVertexBufferObjectManager();
		
		
		// The base path is a static setting on the factory, so it also applies to any later
		// createFromAsset call until something changes it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Item/");
		// Each atlas is 57 by 57 and holds one image at (0,0), so an item image must fit in that
		// size.
		mItemTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(),57, 57,TextureOptions.BILINEAR);
		mItemRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mItemTexture1, mContext, "item_heart.png",0,0);
		mItemTexture1.load();
		
		mItemTexture2 = new BitmapTextureAtlas(mEngine.getTextureManager(),57, 57,TextureOptions.BILINEAR);
		mItemRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mItemTexture2, mContext, "item_tank.png",0,0);
		mItemTexture2.load();
		
		mItemTexture3 = new BitmapTextureAtlas(mEngine.getTextureManager(),57, 57,TextureOptions.BILINEAR);
		mItemRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mItemTexture3, mContext, "item_dame.png",0,0);
		mItemTexture3.load();
		
		mItemTexture4 = new BitmapTextureAtlas(mEngine.getTextureManager(),57, 57,TextureOptions.BILINEAR);
		mItemRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mItemTexture4, mContext, "item_time.png",0,0);
		mItemTexture4.load();
		
		
		
		
	}

	@Override
	public void onLoadScene(Scene mScene) {
	
		// (-100,-100) is the hidden position. collisionWith counts a sprite as present only when
		// its x is above 0.
		mItemSprite1 = new Sprite(-100, -100, mItemRegion1, mVertexBufferObject);
		mItemSprite1.setAlpha(0.5f);
		mScene.attachChild(mItemSprite1);
		
		mItemSprite2 = new Sprite(-100, -100, mItemRegion2, mVertexBufferObject);
		mItemSprite2.setAlpha(0.5f);
		mScene.attachChild(mItemSprite2);
		
		mItemSprite3 = new Sprite(-100, -100, mItemRegion3, mVertexBufferObject);
		mItemSprite3.setAlpha(0.5f);
		mScene.attachChild(mItemSprite3);
		
		mItemSprite4 = new Sprite(-100, -100, mItemRegion4, mVertexBufferObject);
		mItemSprite4.setAlpha(0.5f);
		mScene.attachChild(mItemSprite4);
		
	
	}
	public int random(int min, int max)
	{
		// Math.random gives a value in [0,1). Scaling by (max-min+1), adding min and truncating
		// gives an inclusive min..max. For example, random(1,4) with 0.99 gives 0.99*4+1=4.96,
		// which becomes 4.
		return  ((int) (Math.random() * (max-min+1) + min));
	}
	/**
	 * Time the shown item was placed (0 while none is shown), and how many ms it stays before it
	 * is hidden.
	 */
	long time_start_ht = 0;
	long time_end_ht = 0;
	public void showItem(TMXTiledMap tmxTiledMap,TMXLayer tmxLayer,Context mContext)
	{
		
		// Only the first call lands here. It arms the delay and kind and places nothing.
		if(time_random == 0)
		{
			time_random = random(20000, 50000);
			loai = random(1, 4); // random loại item
			
			time_start = SystemClock.elapsedRealtime();
		}else{
			// Until the delay has passed the method returns early, so the expiry check further
			// down is reached only after the item was due.
			if(SystemClock.elapsedRealtime() - time_start > time_random && time_start != 0)
			{
				// Candidate positions fall in x 416..800 and y 96..300. The tile is probed at
				// (x+30, y+30), about the middle of a 57-pixel sprite, and a spot on a "vatcan"
				// tile is redrawn.
				while (true) {
					// Once an item is shown, time_start_ht is nonzero and the loop exits at once,
					// so the item keeps its position on later calls.
					if(time_start_ht == 0)
					{
						int x = random(416, 800);
						int y = random(96, 300);
						if(collisionWith(tmxTiledMap, tmxLayer, x+30, y+30))
						{
							continue;
							
						}else
						{
							if(loai == 1)
							{
								mItemSprite1.setPosition(x, y);
								time_start_ht = SystemClock.elapsedRealtime();
								time_end_ht = random(5000, 10000);
								break;
							}else if(loai == 2)
							{
								mItemSprite2.setPosition(x, y);
								time_start_ht = SystemClock.elapsedRealtime();
								time_end_ht = random(5000, 10000);
								break;
							}else if(loai == 3)
							{
								mItemSprite3.setPosition(x, y);
								time_start_ht = SystemClock.elapsedRealtime();
								time_end_ht = random(5000, 10000);
								break;
							}else
							{
								mItemSprite4.setPosition(x, y);
								time_start_ht = SystemClock.elapsedRealtime();
								time_end_ht = random(5000, 10000);
								break;
							}
							
						}	
						
					}else
					{
						break;
					}
					
				}
				
				
			}else
			{
				return;
			}
			// Expiry example: an item placed at t=30000 with time_end_ht 7000 is hidden by the
			// first call after t=37000. All four sprites are parked and a new delay and kind are
			// drawn.
			if(time_start_ht != 0 && SystemClock.elapsedRealtime() - time_start_ht > time_end_ht)
			{
				mItemSprite1.setPosition(-100, -100);
				mItemSprite2.setPosition(-100, -100);
				mItemSprite3.setPosition(-100, -100);
				mItemSprite4.setPosition(-100, -100);
				time_random = random(20000, 50000);
				loai = random(1, 4); // random loại item
				time_start = SystemClock.elapsedRealtime();
				time_start_ht = 0;
				time_end_ht = 0;
			}
		}
		
	}
	/**
	 * Only the sprite of the current kind is tested, and only while it is on screen (x > 0). The
	 * branches are chained with else, so at most one effect applies per call.
	 */
	public void collisionWith(Tank myTank,Context mContext)
	{
		if(loai == 1 && mItemSprite1.getX() >0)
		{
			if(myTank.checkBodySprite.collidesWith(mItemSprite1))
			{
				// The extra heart is added only below max_heart, but the item is consumed and the
				// cycle re-armed either way.
				if(myTank.mHeartMyTank.length < myTank.max_heart) // nếu máu chưa full thì cộng thêm 
				{
					myTank.mHeartMyTank.setLength(myTank.mHeartMyTank.getLength() + 1);
					myTank.mHeartMyTank.setFullLength(myTank.mHeartMyTank.getLength());
					myTank.mHeartMyTank.restoreLineHeart();
				
				}
				// Picking up resets the same state as expiry in showItem, so the next item waits a
				// fresh 20 to 50 seconds.
				mItemSprite1.setPosition(-100, -100);
				time_random = random(20000, 50000);
				loai = random(1, 4); // random loại item
				time_start = SystemClock.elapsedRealtime();
				time_start_ht = 0;
				time_end_ht = 0;
			}
			
		}else
		
	  /*	******************* ĂN ITEM MẠNG ***********************/	
		if(loai == 2 && mItemSprite2.getX() > 0)
		{
			if(myTank.checkBodySprite.collidesWith(mItemSprite2)) 
			{
				
				// The life count rises only below max_mang, and the on-screen player text is
				// refreshed from myTank.mang.
				if(myTank.getMang() < myTank.max_mang) // nếu ít hơn số mạng max thì cộng thêm
				{
					myTank.setMang(myTank.getMang()+1);
					MainGameActivity.mPlay.tPlayer.setText(""+myTank.mang);
					
				}
				mItemSprite2.setPosition(-100, -100);
				time_random = random(20000, 50000);
				loai = random(1, 4); // random loại item
				time_start = SystemClock.elapsedRealtime();
				time_start_ht = 0;
				time_end_ht = 0;
			}
			
			
		}else
			
		
		/*	******************* ĂN ITEM DAME ***********************/		
		if(loai == 3 && mItemSprite3.getX() > 0)
		{
			if(myTank.checkBodySprite.collidesWith(mItemSprite3))
			{
				// Damage rises only below max_dame, and checkTankWithDame is called with the new
				// value.
				if(myTank.getDame()< myTank.max_dame) // nếu lượng dame nhỏ hơn lượng dame max thì cộng thêm 
				{
					myTank.setDame(myTank.getDame()+1);
					myTank.checkTankWithDame(mContext);
				}
				mItemSprite3.setPosition(-100, -100);
				time_random = random(20000, 50000);
				loai = random(1, 4); // random loại item
				time_start = SystemClock.elapsedRealtime();
				time_start_ht = 0;
				time_end_ht = 0;
				
			}
			
		}else
			
			
		/*	******************* ĂN ITEM THỜI GIAN ***********************/
		if(loai == 4 &&  mItemSprite4.getX() > 0)
		{
			if(myTank.checkBodySprite.collidesWith(mItemSprite4))
			{
				// Picking this up sets the clock to startTime.
				MainGameActivity.mPlay.setTime(MainGameActivity.mPlay.startTime);
				mItemSprite4.setPosition(-100, -100);
				time_random = random(20000, 50000);
				loai = random(1, 4); // random loại item
				time_start = SystemClock.elapsedRealtime();
				time_start_ht = 0;
				time_end_ht = 0;
				
			}
		}
		
	}
	/**
	 * Returns true only when a tile exists at the point and its first property is named "vatcan".
	 * A point off the layer, a tile with no properties, or any exception while reading gives
	 * false.
	 */
	public boolean collisionWith(TMXTiledMap mTMXTiledMap,TMXLayer vatcanLayer,final float pX, final float pY)
	{
		boolean hasVatcan = false;
		
		TMXTile mTMXTile = vatcanLayer.getTMXTileAt(pX, pY);
		TMXProperties<TMXTileProperty> mTMXTileProperties;
		if(mTMXTile != null)
		{
			try {
				mTMXTileProperties = mTMXTile.getTMXTileProperties(mTMXTiledMap);
				// Only the first property is checked. On an empty property list this throws, the
				// catch below swallows it, and the result stays false.
				TMXTileProperty mTileProperty = mTMXTileProperties.get(0);
				if(mTileProperty.getName().equals("vatcan"))
				{
					hasVatcan = true;
				}
			} catch (Exception e) {
			}
		}
		return hasVatcan;
	}
	
	
	public int getLoai() {
		return loai;
	}
	
}
