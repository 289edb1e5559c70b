// Part of the AndEngine stand-in: the view rectangle onto the scene, with an optional HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	protected float mXMin, mYMin;
	private final float mWidth, mHeight;
	private HUD mHUD;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() { return mXMin; }
	public float getYMin() { return mYMin; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(HUD pHUD) { mHUD = pHUD; }

	/**
	 * Does nothing in this stub, because Engine updates the HUD itself. AndEngine's Camera updates
	 * its HUD and its chase entity here.
	 */
	public void onUpdate(float pSecondsElapsed) {
	}
}
