/*
 * Drives one boss tank in an AndEngine scene. onLoadResources builds its textures. onLoadScene
 * creates the body sprite, two invisible probe sprites, an arrow and a health line.
 * moveAndshootRandom is meant to be called over and over with a Handler and a Bullet: it draws a
 * new heading every 3000 ms, walks that way while the TMX tiles ahead are clear, and fires at most
 * once per 900 ms. collidesWith reads the layer and map given through setTMXLayer and
 * setTMXTiledMap, so both must be set before the first move. hideTankEnemy parks and disables the
 * tank, and reset, once boolean_reset is set, brings it back 2000 ms after it is hidden.
 */
package com.example.at.mytank;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.example.Interface.InterfaceSprite;
import com.example.bullet.Bullet;
import com.example.heart.Heart;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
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
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * onLoadResources must run before onLoadScene, because onLoadScene builds its sprites from the
 * regions and the vertex buffer manager that onLoadResources sets.
 */
public class BossTank implements InterfaceSprite {
	/**
	 * Only stores time in timeBoss; every sprite stays null until onLoadScene runs.
	 */
	public BossTank(int time) {
		this.timeBoss = time;
	}

	/**
	 * Body sprite with four frames from a 2 by 2 sheet: the statusMove methods use 0 for right, 1
	 * for left, 2 for up and 3 for down.
	 */
	public TiledSprite mBossTankSprite;
	/**
	 * Invisible 30 by 2 strip that is moved and rotated with each facing so it sits ahead of the
	 * body.
	 */
	public Sprite checkBossTankSprite;
	/**
	 * Invisible 60 by 31 sprite kept at the body and rotated to match the facing.
	 */
	public Sprite checkBodyBossSprite;
	/**
	 * Only moveAndshootRandom, reset and hideTankEnemy move the arrow; the statusMove methods
	 * leave it where it is.
	 */
	private Sprite arrowBossTankSprite;
	private TiledTextureRegion mBossTankRegion;
	private BitmapTextureAtlas checkBossTankTexture;
	private ITextureRegion checkBossTankRegion;
	private BitmapTextureAtlas checkBodyBossTexture;
	private ITextureRegion checkBodyBossRegion;
	private BitmapTextureAtlas arrowBossTankTexture;
	private ITextureRegion arrowBossTankRegion;
	private BuildableBitmapTextureAtlas mBossTankTexture;
	private VertexBufferObjectManager mVertexBufferObject;
	public int timeBoss;
	// Boss move
	private TMXLayer vatcanTMXLayer;
	/**
	 * Both values feed mBossHeart further down; Java runs field initializers in textual order, so
	 * the heart is built with 10 and 1. reset writes heart back into mBossHeart.length.
	 */
	public int dame = 1;
	public int heart = 10;
	/**
	 * False from hideTankEnemy until the respawn in reset; while it is false, moveAndshootRandom
	 * does nothing.
	 */
	private boolean active = true;
	/**
	 * Fire gate: each shot clears it and resetShooted sets it again 900 ms later.
	 */
	private boolean shooted = true;
	/**
	 * Code passed to bulletEnemy.shoot: 2 for left, 1 for right, 4 for up and 3 for down.
	 */
	private int direction=2;
	private TMXTiledMap mTMXTiledMap;
	/**
	 * Time of the last heading pick; it is set when the object is built, so the first pick comes
	 * 3000 ms after construction, not after the scene loads.
	 */
	long time = SystemClock.elapsedRealtime();
	/**
	 * Current heading: 0 left, 1 right, 2 up, 3 down. It starts at 0, so the tank moves left from
	 * the first call.
	 */
	int huong = 0;
	//time shoot
	Runnable resetShooted = new Runnable() {
        @Override
        public void run() {
        	shooted = true;
        }
    };
    //time reset
    long time_reset = 0;
    /**
     * Set from outside to ask for a respawn; reset clears it once the tank is back.
     */
    public boolean boolean_reset = false;

	@Override
	public void onLoadEngineOptions() {
		// not use
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObject = mEngine.getVertexBufferObjectManager();
		// The factory's asset base path is a static setting. It is switched to the Player folder
		// for the sheet, then back to gfx/ before the other assets and the heart load.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Player/");
		this.mBossTankTexture = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 200, 200, TextureOptions.BILINEAR);
		// Cuts the sheet into 2 columns by 2 rows, which gives frames 0 to 3.
		this.mBossTankRegion = BitmapTextureAtlasTextureRegionFactory .createTiledFromAsset(this.mBossTankTexture, mContext, "boss_my_tank.png", 2, 2);

		// A buildable atlas has to be packed before it loads; if packing fails, the error is only
		// logged and the atlas is never loaded.
		try {
			this.mBossTankTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.mBossTankTexture.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		checkBossTankTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 30, 2, TextureOptions.BILINEAR);
		checkBossTankRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.checkBossTankTexture, mContext, "Check_2.png", 0, 0);
		checkBossTankTexture.load();
		arrowBossTankTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 20, 20, TextureOptions.BILINEAR);
		arrowBossTankRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.arrowBossTankTexture, mContext, "arrow.png", 0, 0);
		arrowBossTankTexture.load();
		checkBodyBossTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 60, 31, TextureOptions.BILINEAR);
		checkBodyBossRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.checkBodyBossTexture, mContext, "check_vat.png", 0, 0);
		checkBodyBossTexture.load();
		mBossHeart.onLoadResources(mEngine, mContext);
	}

	@Override
	public void onLoadScene(Scene mScene) {
		// Spawns at (400, 100), the same point reset uses.
		this.mBossTankSprite = new TiledSprite(400, 100, mBossTankRegion, mVertexBufferObject);
		mScene.attachChild(mBossTankSprite);
		mBossTankSprite.setCurrentTileIndex(1);
		this.checkBossTankSprite = new Sprite(mBossTankSprite.getX() + 2, mBossTankSprite.getY(), this.checkBossTankRegion, mVertexBufferObject);
		mScene.attachChild(checkBossTankSprite);
		// Stretches the 2 px strip to 20 px high.
		checkBossTankSprite.setScaleY(10);
		checkBossTankSprite.setVisible(false);
		this.checkBodyBossSprite = new Sprite(mBossTankSprite.getX(), mBossTankSprite.getY(), this.checkBodyBossRegion, mVertexBufferObject);
		mScene.attachChild(checkBodyBossSprite);
		checkBodyBossSprite.setVisible(false);
		// Centres the arrow over the body, one body height above it.
		this.arrowBossTankSprite = new Sprite(mBossTankSprite.getX() + mBossTankSprite.getWidth() / 2 - arrowBossTankRegion.getWidth() / 2, mBossTankSprite.getY() - mBossTankSprite.getHeight(), this.arrowBossTankRegion, mVertexBufferObject);
		mScene.attachChild(arrowBossTankSprite);
		// statusMoveLeft, which runs next, positions mBossHeart.mLineHeartSprite, so the heart's
		// scene has to be loaded first.
		mBossHeart.onLoadScene(mScene);
		// Spawns facing left, which agrees with the initial direction of 2.
		statusMoveLeft();
	}

	/**
	 * Each statusMove method sets the frame and places the probes and health line for one facing,
	 * from the body's current position; it never moves the body.
	 */
	public void statusMoveUp() {
		this.mBossTankSprite.setCurrentTileIndex(2);
		this.checkBossTankSprite.setPosition(mBossTankSprite.getX() + 20, mBossTankSprite.getY() -10);
		this.checkBossTankSprite.setRotation(180);
		this.checkBodyBossSprite.setPosition(mBossTankSprite.getX() + 5, mBossTankSprite.getY() + 10);
		this.checkBodyBossSprite.setRotation(90);
		this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX() + 20,mBossTankSprite.getY() + mBossTankSprite.getHeight() + 5);
	}

	public void statusMoveDown() {
		this.mBossTankSprite.setCurrentTileIndex(3);
		this.checkBossTankSprite.setPosition(mBossTankSprite.getX() + 20, mBossTankSprite.getY() + mBossTankSprite.getHeight() + 10);
		this.checkBossTankSprite.setRotation(0);
		this.checkBodyBossSprite.setPosition(mBossTankSprite.getX() + 5, mBossTankSprite.getY() + 20);
		this.checkBodyBossSprite.setRotation(-90);				
		this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX() + 20, mBossTankSprite.getY() - 5);
	}

	public void statusMoveLeft() {
		this.mBossTankSprite.setCurrentTileIndex(1);
		this.checkBossTankSprite.setPosition(mBossTankSprite.getX() - mBossTankSprite.getHeight() / 2 + 10, mBossTankSprite.getY() + mBossTankSprite.getWidth() - 50);
		this.checkBossTankSprite.setRotation(90);
		this.checkBodyBossSprite.setPosition(mBossTankSprite.getX() - 5, mBossTankSprite.getY() + 5);
		this.checkBodyBossSprite.setRotation(0);
		this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX(), mBossTankSprite.getY() - 5);
	}

	public void statusMoveRight() {
		this.mBossTankSprite.setCurrentTileIndex(0);
		this.checkBossTankSprite.setPosition(mBossTankSprite.getX() + mBossTankSprite.getHeight() / 2 + 20, mBossTankSprite.getY() + mBossTankSprite.getWidth() - 50);
		this.checkBossTankSprite.setRotation(-90);
		this.checkBodyBossSprite.setPosition(mBossTankSprite.getX(), mBossTankSprite.getY() + 5);
		this.checkBodyBossSprite.setRotation(180);
		this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX() + 10, mBossTankSprite.getY() - 5);
	}

	/**
	 * Shifts only the body; the caller has to place the probes, arrow and health line again, as
	 * moveAndshootRandom does.
	 */
	public void moveRelativeXY(final float pX, final float pY) {
		this.mBossTankSprite.setPosition(this.mBossTankSprite.getX() + pX,this.mBossTankSprite.getY() + pY);
	}
	public Heart mBossHeart = new Heart(heart,dame);
	//Move and shoot random
	public void moveAndshootRandom(Handler mHandler,Bullet bulletEnemy,float speed){
		// active is false while the tank is hidden, which stops all movement and fire until
		// reset() respawns it.
		if (active) {
			// Once 3000 ms have passed, a heading from 0 to 3 is drawn. A left or right pick is
			// faced at once, and it is turned to the opposite side if that edge is already
			// blocked.
			if (SystemClock.elapsedRealtime() - time > 3000) {
			    huong = random(0, 3);
			    time = SystemClock.elapsedRealtime();
			    if (huong == 0) {
			        statusMoveLeft();
			        // Probes the left edge at the top corner and 30 px above the bottom.
			        if (this.collidesWith(mBossTankSprite.getX(), mBossTankSprite.getY(), mBossTankSprite.getX(), mBossTankSprite.getY() + mBossTankSprite.getHeight() - 30)) {
			            huong = 1;
			            statusMoveRight();
			        }
			    } else if (huong == 1) {
			        statusMoveRight();
			        // The same two probes, on the right edge at x plus width.
			        if (this.collidesWith(mBossTankSprite.getX() + mBossTankSprite.getWidth(), mBossTankSprite.getY(), mBossTankSprite.getX() + mBossTankSprite.getWidth(), mBossTankSprite.getY() + mBossTankSprite.getHeight() - 30)) {
			            huong = 0;
			            statusMoveLeft();
			        }
			    }
			} else if (huong == 2) {
			    statusMoveUp();
			    // Probes 8 px above the top, 24 px in from the left and 25 px in from the right.
			    if (this.collidesWith(mBossTankSprite.getX() + 24, mBossTankSprite.getY() - 8, mBossTankSprite.getX() + mBossTankSprite.getWidth() - 25, mBossTankSprite.getY() - 8)) {
			        huong = 3;
			        statusMoveDown();
			    }
			} else if (huong == 3) {
			    statusMoveDown();
			    // Probes 5 px below the bottom, 25 px in from each side.
			    if (this.collidesWith(mBossTankSprite.getX() + 25, mBossTankSprite.getY() + mBossTankSprite.getHeight() + 5, mBossTankSprite.getX() + mBossTankSprite.getWidth() - 25, mBossTankSprite.getY() + mBossTankSprite.getHeight() + 5)) {
			        huong = 2;
			        statusMoveUp();
			    }
			}
			//Action
			if (huong == 0) {
			    // The tank moves only while the probes ahead are clear; a blocked tank neither
			    // moves nor fires.
			    if (!this.collidesWith(mBossTankSprite.getX(), mBossTankSprite.getY(), mBossTankSprite.getX(), mBossTankSprite.getY() + mBossTankSprite.getHeight() - 30)) {
			        // With speed 2 and the body at x 400, the body is at 398 after this call.
			        this.moveRelativeXY(-speed, 0);
			        //set post of 2
					this.checkBossTankSprite.setPosition(mBossTankSprite.getX() - mBossTankSprite.getHeight() / 2 + 10, mBossTankSprite.getY() + mBossTankSprite.getWidth() - 50);
					this.checkBossTankSprite.setRotation(90);
					this.checkBodyBossSprite.setPosition(mBossTankSprite.getX() - 5, mBossTankSprite.getY() + 10);
					this.checkBodyBossSprite.setRotation(0);
					this.arrowBossTankSprite.setPosition(mBossTankSprite.getX() + mBossTankSprite.getWidth() / 2, mBossTankSprite.getY() - mBossTankSprite.getHeight() / 2 + 10);
					this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX(), mBossTankSprite.getY() - 5);
					direction = 2;
			        // Fires from the body with the new direction code, closes the gate and
			        // schedules resetShooted, so a moving tank fires again only after 900 ms have
			        // passed.
			        if (shooted) {
			            bulletEnemy.shoot(mBossTankSprite, 0, 0, direction, true);
			            shooted = false;
		                mHandler.postDelayed(resetShooted, 900);
			        }
			    }
			} else if (huong == 1) {
			    if (!this.collidesWith(mBossTankSprite.getX() + mBossTankSprite.getWidth(), mBossTankSprite.getY(), mBossTankSprite.getX() + mBossTankSprite.getWidth(), mBossTankSprite.getY() + mBossTankSprite.getHeight() - 30)) {
			        direction = 1;
			        this.moveRelativeXY(speed, 0);
			      //set post of 1
					this.checkBossTankSprite.setPosition(mBossTankSprite.getX() + mBossTankSprite.getHeight() / 2 + 20, mBossTankSprite.getY() + mBossTankSprite.getWidth() - 50);
					this.checkBossTankSprite.setRotation(-90);
					this.checkBodyBossSprite.setPosition(mBossTankSprite.getX(), mBossTankSprite.getY() + 10);
					this.checkBodyBossSprite.setRotation(180);
					this.arrowBossTankSprite.setPosition(mBossTankSprite.getX() + mBossTankSprite.getWidth() / 2-10, mBossTankSprite.getY() - mBossTankSprite.getHeight() / 2 + 10);
					this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX(), mBossTankSprite.getY() - 5);
			        if (shooted) {
			            bulletEnemy.shoot(mBossTankSprite, 0, 0, direction, true);
			            shooted = false;
		                mHandler.postDelayed(resetShooted, 900);
			        }
			    }
			} else if (huong == 2) {
			    if (!this.collidesWith(mBossTankSprite.getX() + 24, mBossTankSprite.getY() - 8, mBossTankSprite.getX() + mBossTankSprite.getWidth() - 25, mBossTankSprite.getY() - 8)) {
			        direction = 4;
			        this.moveRelativeXY(0, -speed);
			        //set post of 4
					this.arrowBossTankSprite.setPosition(mBossTankSprite.getX() + mBossTankSprite.getWidth() / 2 - 10, mBossTankSprite.getY() +10);
					this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX() +20, mBossTankSprite.getY() +mBossTankSprite.getHeight() + 5);
			        if (shooted) {
			            bulletEnemy.shoot(mBossTankSprite, 0, 0, direction, true);
			            shooted = false;
		                mHandler.postDelayed(resetShooted, 900);
			        }
			    }
			} else if (huong == 3) {
			    if (!this.collidesWith(mBossTankSprite.getX() + 25, mBossTankSprite.getY() + mBossTankSprite.getHeight() + 5, mBossTankSprite.getX() + mBossTankSprite.getWidth() - 25, mBossTankSprite.getY() + mBossTankSprite.getHeight() + 5)) {
			        direction = 3;
			        this.moveRelativeXY(0, speed);
			        //set post of 3
					this.arrowBossTankSprite.setPosition(mBossTankSprite.getX() + mBossTankSprite.getWidth() / 2 - 10, mBossTankSprite.getY());
					this.mBossHeart.mLineHeartSprite.setPosition(mBossTankSprite.getX() +20, mBossTankSprite.getY()-5);
			        if (shooted) {
			            bulletEnemy.shoot(mBossTankSprite, 0, 0, direction, true);
			            shooted = false;
		                mHandler.postDelayed(resetShooted, 900);
			        }
			    }
			}
		}
	}
	//random
	public int random(int min, int max){
		// Math.random gives a value in [0, 1), so the cast yields min to max inclusive. For
		// random(0, 3), 0.1 becomes 0.4, truncated to 0, and 0.99 becomes 3.96, truncated to 3.
		return (int) (Math.random() * (max - min + 1) + min);
	}
	/**
	 * Map used to read tile properties in collidesWith.
	 */
	public void setTMXTiledMap(TMXTiledMap mTMXTiledMap) {
		this.mTMXTiledMap = mTMXTiledMap;
	}
	public void setTMXLayer(TMXLayer vatcanTMXLayer) {
		this.vatcanTMXLayer = vatcanTMXLayer;
	}
	/**
	 * Reports true when either point's first tile property is named vatcan or song. A tile
	 * without properties counts as no tile, so an empty cell never hides the other point. It also
	 * reports true when exactly one point has no tile, and when both tiles exist with other names.
	 * It reports false only when both points have no tile, or when reading a first property
	 * throws.
	 */
	public boolean collidesWith(float pX, float pY, float pX1, float pY1) {
		boolean collides=true;
		// The lookups here and the property reads below sit outside the try, so the layer has to
		// be set before the first call; a null tile counts as no tile.
		TMXTile mTMXTile = vatcanTMXLayer.getTMXTileAt(pX, pY);
		TMXTile mTMXTile1 = vatcanTMXLayer.getTMXTileAt(pX1, pY1);
		if (mTMXTile != null && mTMXTile.getTMXTileProperties(mTMXTiledMap) == null) mTMXTile = null;
		if (mTMXTile1 != null && mTMXTile1.getTMXTileProperties(mTMXTiledMap) == null) mTMXTile1 = null;
		// A property list that is empty but not null makes get(0) throw.
		try {
			if (mTMXTile != null) {
				final TMXProperty mTMXProperty = mTMXTile.getTMXTileProperties(mTMXTiledMap).get(0);
				if (mTMXProperty.getName().equals("vatcan")|| mTMXProperty.getName().equals("song")) {
					return collides;
					
				}
			} 
			if (mTMXTile1 != null) {
				final TMXProperty mTMXProperty = mTMXTile1.getTMXTileProperties(mTMXTiledMap).get(0);
				if (mTMXProperty.getName().equals("vatcan")|| mTMXProperty.getName().equals("song")) {
					return collides;
				}
			}
			if (mTMXTile != null && mTMXTile1 != null) {
				final TMXProperty mTMXProperty = mTMXTile.getTMXTileProperties(mTMXTiledMap).get(0);
				final TMXProperty mTMXProperty1 = mTMXTile1.getTMXTileProperties(mTMXTiledMap).get(0);
				if ((mTMXProperty.getName().equals("vatcan")&& mTMXProperty1.getName().equals("vatcan"))|| (mTMXProperty.getName().equals("song")&& mTMXProperty1.getName().equals("song"))){
					return collides;
				}
			}
			if (mTMXTile == null && mTMXTile1 == null) {
				collides=false;
			}
			return collides;
		} catch (final Exception e) {
			return false;
		}
	}
	public void reset(){
		// Meant to be polled: it does nothing until boolean_reset is set. The countdown starts on
		// the first call that finds the body hidden, so while the body is still visible no
		// countdown begins.
		if (boolean_reset) {
			if (!this.mBossTankSprite.isVisible() && time_reset== 0 ) {
				time_reset = SystemClock.elapsedRealtime();
			}
			if (time_reset != 0) {
				// Respawns 2000 ms after hiding, at the same point as onLoadScene, with health
				// restored to heart (10).
				if (SystemClock.elapsedRealtime() - time_reset > 2000) {
					active = true;
					// huong, direction and the frame are left unchanged, so the tank resumes with
					// its last heading.
					mBossTankSprite.setPosition(400, 100);
					mBossTankSprite.setVisible(true);
					this.checkBossTankSprite.setPosition(mBossTankSprite.getX() + 2, mBossTankSprite.getY());
					this.checkBossTankSprite.setRotation(180);
					this.checkBodyBossSprite.setPosition(mBossTankSprite.getX() , mBossTankSprite.getY());
					this.mBossHeart.setPositionXY(mBossTankSprite.getX(), mBossTankSprite.getY());
					this.mBossHeart.setVisible();
					this.mBossHeart.restoreLineHeart();
					this.mBossHeart.length=heart;
					this.arrowBossTankSprite.setPosition(mBossTankSprite.getX() + mBossTankSprite.getWidth() / 2 - arrowBossTankSprite.getWidth() / 2, mBossTankSprite.getY() - mBossTankSprite.getHeight());
					this.arrowBossTankSprite.setVisible(true);
					// Clearing both ends the cycle; a later hide needs boolean_reset set again
					// before the tank respawns.
					time_reset = 0;
					boolean_reset = false;
				}
			}
		}
	}
	//remove enemy
	public void hideTankEnemy(){
		// Hides the body and also parks it and its helpers at (-100, -100), then clears active so
		// moveAndshootRandom stops. A resetShooted already posted can still run and set shooted
		// back to true.
		this.mBossTankSprite.setVisible(false);
		this.mBossTankSprite.setPosition(-100, -100);
		this.checkBossTankSprite.setPosition(-100, -100);
		this.checkBodyBossSprite.setPosition(-100, -100);
		this.mBossHeart.deleteLineHeart();
		this.arrowBossTankSprite.setPosition(-100, -100);
		this.arrowBossTankSprite.setVisible(false);
		active = false;
	}
}
