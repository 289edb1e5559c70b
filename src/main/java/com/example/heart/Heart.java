/*
 * Draws one bar sprite whose width tracks the hit points left. onLoadResources must run first: it
 * loads the 32x8 line_heart.png texture and keeps the engine's buffer manager. onLoadScene then
 * creates and attaches the sprite. From then on setPositionXY moves it and LineHeartWhenShot takes
 * damage off length and rescales the width. The position is cached in positionX and positionY, so
 * it can be set before the sprite exists. All other display methods need the sprite and so need
 * onLoadScene first.
 */
package com.example.heart;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The health bar of a tank. length is the hit points left; the bar shows them against
 * fullLength, the value at which it is full (the hit points it was built with, or the last
 * setFullLength).
 */
public class Heart {

	private VertexBufferObjectManager mVertexBufferObjectManager;

	public Sprite mLineHeartSprite;
	private ITextureRegion mLineHeartRegion;
	private BitmapTextureAtlas mLineHeartTexture;

	/**
	 * Public and changed directly by other code; writing it does not redraw the bar until the next
	 * hit or restoreLineHeart.
	 */
	public int length;
	public int dame;
	private int fullLength;

	private float positionX = 0, positionY = 0;

	public Heart(int mLength, int mDame) {
		length = mLength;
		dame = mDame;
		fullLength = mLength;
	}

	public void onLoadResources(Engine mEngine, Context mContext) {
		// Kept so that onLoadScene can build the sprite later with the same engine's buffers.
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		// The callers leave the base path at gfx/ or gfx/Enemy/ and go on loading under it (Tank_Enemy_1
		// loads a tank sheet after each Heart), so it is set here and put back afterwards.
		String basePath = BitmapTextureAtlasTextureRegionFactory.getAssetBasePath();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mLineHeartTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 32, 8, TextureOptions.BILINEAR);
		mLineHeartRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLineHeartTexture, mContext, "line_heart.png", 0, 0);
		// The atlas has to be loaded before a sprite drawn from this region can show.
		mLineHeartTexture.load();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(basePath);
	}

	public void onLoadScene(Scene mScene) {
		// An enemy's bar is loaded twice; the second call keeps the sprite it already has.
		if (mLineHeartSprite == null) {
			mLineHeartSprite = new Sprite(positionX, positionY, mLineHeartRegion, mVertexBufferObjectManager);
			mScene.attachChild(mLineHeartSprite);
		}
		// Runs even when the sprite already exists, so a position cached between two loads is
		// still applied.
		mLineHeartSprite.setPosition(positionX, positionY);
	}

	public void setPositionXY(float mX, float mY) {
		positionX = mX;
		positionY = mY;
		// Before onLoadScene there is no sprite, so only the cached values change and onLoadScene
		// applies them.
		if (mLineHeartSprite != null)
			mLineHeartSprite.setPosition(mX, mY);
	}

	public void LineHeartWhenShot(int mDame, boolean isMyTank) {
		length -= mDame;
		// The width is proportional to the hit points left. For example, with region width 32,
		// fullLength 2 and a hit of 1, length goes 2 → 1 and the width becomes 32 × 1 / 2 = 16. A
		// larger hit drives length negative, but Math.max clamps it to 0, so the width is 0 rather
		// than negative. length itself stays negative.
		mLineHeartSprite.setWidth(mLineHeartRegion.getWidth() * Math.max(length, 0) / fullLength);
	}

	/**
	 * Changes hit points only; the sprite keeps its old width until restoreLineHeart or the next
	 * hit.
	 */
	public void setLength(int mLength) { length = mLength; }
	public int getLength() { return length; }
	public void setFullLength(int mFullLength) { fullLength = mFullLength; }

	public void restoreLineHeart() {
		// Draws full width without reading length, so length has to be set back separately for the
		// bar and the value to agree.
		mLineHeartSprite.setWidth(mLineHeartRegion.getWidth());
	}

	public void deleteLineHeart() {
		mLineHeartSprite.setVisible(false);
		// Hidden and moved off screen; setVisible only shows it again, so it stays at (-100, -100)
		// until setPositionXY moves it.
		mLineHeartSprite.setPosition(-100, -100);
	}

	public void setVisible() {
		mLineHeartSprite.setVisible(true);
	}
}
