/*
 * Plays one-shot explosion animations from a pooled set of sprites. onLoadResources must run
 * before onLoadScene, which builds the pool from the loaded region. FireInTheHold and
 * fireInLevel20 then each take a sprite, place it and start a single pass of its frames. When the
 * animation ends the listener hides the sprite, and clearFire, called afterwards, recycles every
 * hidden sprite in the list back to the pool.
 */
package com.example.fire;

import android.content.Context;

import com.example.Interface.InterfaceSprite;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class Fire implements InterfaceSprite {
	public VertexBufferObjectManager mVertexBufferObjectManager;
	/**
	 * Explosions handed out and not yet recycled; an entry turns invisible when its animation ends
	 * and stays here until clearFire runs.
	 */
	public LinkedList<AnimatedSprite> mFireList;
	public FirePool FIRE;
	public BuildableBitmapTextureAtlas mFireTexture;
	public TiledTextureRegion mFireRegion;

	public AnimatedSprite mFireAnimation;

	@Override
	public void onLoadEngineOptions() {
	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mFireTexture = new BuildableBitmapTextureAtlas(mEngine
				.getTextureManager(), 720, 480, TextureOptions.BILINEAR);

		// A 4 by 4 sheet gives 16 frames, so at 150 ms each a full explosion lasts 2.4 seconds.
		mFireRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mFireTexture, mContext, "no.png", 4, 4);

		// Any exception from building is only logged, and load() is then skipped.
		try {
			mFireTexture
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 0, 1));
			mFireTexture.load();
		} catch (Exception e) {
			Debug.e(e);
		}
	}

	@Override
	public void onLoadScene(Scene mScene) {
		mFireList = new LinkedList<AnimatedSprite>();
		
		FIRE = new FirePool(mScene, mFireRegion, mVertexBufferObjectManager);

	}

	public void FireInTheHold(Sprite shooter, float scale) {
		// Obtaining resets the reused sprite before the steps below.
		AnimatedSprite b = FIRE.obtainPoolItem();
		b.setVisible(true);
		b.setIgnoreUpdate(false);
		// Uses the shooter's own position, with no offset.
		b.setPosition(shooter.getX(), shooter.getY());
		// Passing false plays the frames once; hiding the sprite at the end is the signal
		// clearFire waits for.
		b.animate(150, false, new IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pLoopCount,
					int pRemainingLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				pAnimatedSprite.setVisible(false);
			}
		});
		b.setAlpha(0.9f);
		// Scale multiplies the sprite size; for example, 2 doubles the frame's width and height.
		b.setScale(scale);
		mFireList.add(b);
	}

	// Recycles explosions whose animation has finished.
	public void clearFire() {
		synchronized (this) {
			final Iterator<AnimatedSprite> iter = mFireList.iterator();
			while (iter.hasNext()) {

				AnimatedSprite c = iter.next();

				// Visibility marks a finished explosion; sprites still playing stay in the list.
				if (!c.isVisible()) {

					FIRE.recyclePoolItem(c);
					iter.remove();
				}
			}
		}
	}

	/**
	 * Same one-shot explosion as FireInTheHold, but placed at the given point and with a fixed
	 * scale of 5.
	 */
	public void fireInLevel20(float pX, float pY ) {
		AnimatedSprite b = FIRE.obtainPoolItem();
		b.setVisible(true);
		b.setIgnoreUpdate(false);
		b.setPosition(pX, pY);
		b.animate(150, false, new IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationLoopFinished(
					AnimatedSprite pAnimatedSprite, int pLoopCount,
					int pRemainingLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				pAnimatedSprite.setVisible(false);
			}
		});
		b.setAlpha(0.9f);
		b.setScale(5);
		mFireList.add(b);
	}
}
