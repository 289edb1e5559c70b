// Part of the AndEngine stand-in: a camera that would glide to requested spots; the game requests none, so it stays put.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
	/**
	 * Stored but never read: this stub has no onUpdate, so it never glides toward a centre or zoom
	 * at these speeds as AndEngine's SmoothCamera does.
	 */
	private final float mMaxVelocityX, mMaxVelocityY, mMaxZoomFactorChange;

	public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		mMaxVelocityX = pMaxVelocityX;
		mMaxVelocityY = pMaxVelocityY;
		mMaxZoomFactorChange = pMaxZoomFactorChange;
	}
}
