/*
 * Loads a two-frame bullet sheet, keeps a pool of bullet sprites on the scene and fires them along
 * one axis at a fixed speed. onLoadResources must run before onLoadScene, which builds the pool
 * and the live-bullet list from what it loaded, and shoot and cleaner need both. shoot takes a
 * pooled sprite, places it, turns it, sets it moving and adds it to the list. cleaner returns
 * listed bullets that have left the screen to the pool.
 */
package com.example.bullet;

import android.content.Context;

import com.example.Interface.InterfaceSprite;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class Bullet implements InterfaceSprite {
	public VertexBufferObjectManager mVertexBufferObjectManager;
	public BulletPool BULLET;
	/**
	 * Bullets in flight; shoot appends to this list and cleaner removes from it.
	 */
	public LinkedList<AnimatedSprite> mBulletList;

	public BuildableBitmapTextureAtlas mBulletTexture;
	public TiledTextureRegion mBulletRegion;
	// 1 is tank bullet.
	// anything else is enemy bullet.
	private int type;
	/**
	 * Speed in pixels per second; directions 2 and 4 negate it, so 300 gives (-300, 0) for
	 * direction 2.
	 */
	private int velocity;
	public Bullet(int type , int velocity) {
		this.type = type;
		this.velocity = velocity;
	}

	@Override
	public void onLoadEngineOptions() {
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();

		// Sets a global base path for this factory, so the file names below resolve under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBulletTexture = new BuildableBitmapTextureAtlas(mEngine
				.getTextureManager(), 50, 50, TextureOptions.BILINEAR);

		// The two branches differ only in the asset file; each sheet is cut into 1 column by 2
		// rows, which are the frames the pool's animation loops over.
		if (type == 1) {
			mBulletRegion = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(mBulletTexture, mContext,
							"bullet_tank_tile.png", 1, 2);
			try {
				// If building fails, the error is only logged and load() is skipped, so the atlas
				// is not loaded.
				mBulletTexture
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 0, 1));
				mBulletTexture.load();
			} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
		} else {
			mBulletRegion = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(mBulletTexture, mContext,
							"bullet_enemy_tile.png", 1, 2);
			try {
				mBulletTexture
						.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
								0, 0, 1));
				mBulletTexture.load();
			} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
				Debug.e(e);
			}
		}
	}

	@Override
	public void onLoadScene(Scene mScene) {
		mBulletList = new LinkedList<AnimatedSprite>();
		BULLET = new BulletPool(mScene, mBulletRegion, mVertexBufferObjectManager);
	}

	// direction: 1 moves along +x, 2 along -x, 3 along +y, 4 along -y.
	public void shoot(Sprite shooter, float pX, float pY, int direction,
			boolean useShooterPosition) {
		// Needs onLoadScene to have run first. A reused sprite is reset on obtain, so it can
		// carry over rotation from an earlier shot only if it is not reset.
		AnimatedSprite b = BULLET.obtainPoolItem();
		b.setVisible(true);
		b.setIgnoreUpdate(false);
		// A new handler is made for each shot; the pool's recycle clears it along with the
		// sprite's other update handlers.
		PhysicsHandler physicsHandler = new PhysicsHandler(b);

		// Offsets are from the shooter's corner. For example, a shooter at (100, 200) firing
		// direction 3 puts the bullet at (125, 253), moving by (0, velocity) per second, while
		// direction 4 puts it at (123, 190).
		if (useShooterPosition) {
			if (direction == 1) {
				b.setPosition(shooter.getX() + 40, shooter.getY() + 4);
				mBulletList.add(b);
				physicsHandler.setVelocity(velocity, 0);
				b.registerUpdateHandler(physicsHandler);
			} else if (direction == 2) {
				// Direction 1 sets no rotation and keeps what the obtain reset left; the other
				// directions turn the sprite to face its motion.
				b.setRotation(180);
				b.setPosition(shooter.getX() + 2, shooter.getY() + 4);
				mBulletList.add(b);
				physicsHandler.setVelocity(-velocity, 0);
				b.registerUpdateHandler(physicsHandler);
			} else if (direction == 3) {
				b.setRotation(90);
				b.setPosition(shooter.getX() + 25, shooter.getY() + 53);
				mBulletList.add(b);
				physicsHandler.setVelocity(0, velocity);
				b.registerUpdateHandler(physicsHandler);
			} else if (direction == 4) {
				b.setRotation(-90);
				b.setPosition(shooter.getX() + 23, shooter.getY() - 10);
				mBulletList.add(b);
				physicsHandler.setVelocity(0, -velocity);
				b.registerUpdateHandler(physicsHandler);
			}

		} else {
			if (direction == 1) {
				b.setPosition(pX, pY);
				mBulletList.add(b);
				physicsHandler.setVelocity(velocity, 0);
				b.registerUpdateHandler(physicsHandler);
			} else if (direction == 2) {
				b.setRotation(180);
				b.setPosition(pX, pY);
				mBulletList.add(b);
				physicsHandler.setVelocity(-velocity, 0);
				b.registerUpdateHandler(physicsHandler);
			} else if (direction == 3) {
				b.setRotation(90);
				b.setPosition(pX, pY);
				mBulletList.add(b);
				physicsHandler.setVelocity(0, velocity);
				b.registerUpdateHandler(physicsHandler);
			} else if (direction == 4) {
				b.setRotation(-90);
				b.setPosition(pX, pY);
				mBulletList.add(b);
				physicsHandler.setVelocity(0, -velocity);
				b.registerUpdateHandler(physicsHandler);
			}
		}
	}

	// Recycles bullets that have left the 720x480 area.
	public void cleaner() {
			synchronized (this) {
				final Iterator<AnimatedSprite> iter = mBulletList.iterator();
				while (iter.hasNext()) {

					AnimatedSprite bullet = iter.next();

					// A bullet is removed only once it is a full width or height past an edge. For
					// example, with height 10 it goes at y <= -10 or y >= 490.
					if (bullet.getY() <= -bullet.getHeight()
							|| bullet.getY() >= 480 + bullet.getHeight()
							|| bullet.getX() >= 720 + bullet.getWidth()
							|| bullet.getX() <= (-bullet.getWidth())
							) {

						// Recycling clears the physics handler and hides the sprite, which stays
						// attached to the scene; iter.remove drops it from the list without
						// breaking the walk.
						BULLET.recyclePoolItem(bullet);
						iter.remove();
					}
				}
				
			}
	}
}
