// Part of the AndEngine stand-in: a camera that centres on a chased entity and stays inside its bounds.
package org.andengine.engine.camera;

import org.andengine.entity.Entity;

/**
 * Bounds narrower than the camera pin its left or top edge here; AndEngine centres the camera in
 * them.
 */
public class BoundCamera extends Camera {
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
	private boolean mBoundsEnabled;
	private Entity mChaseEntity;

	public BoundCamera(float pX, float pY, float pWidth, float pHeight) { super(pX, pY, pWidth, pHeight); }

	public void setBounds(float pXMin, float pYMin, float pXMax, float pYMax) {
		mBoundsXMin = pXMin;
		mBoundsYMin = pYMin;
		mBoundsXMax = pXMax;
		mBoundsYMax = pYMax;
	}

	public void setBoundsEnabled(boolean pBoundsEnabled) { mBoundsEnabled = pBoundsEnabled; }
	public void setChaseEntity(Entity pChaseEntity) { mChaseEntity = pChaseEntity; }

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mChaseEntity != null) {
			float[] centre = mChaseEntity.convertLocalToSceneCoordinates(mChaseEntity.getWidth() / 2, mChaseEntity.getHeight() / 2);
			mXMin = centre[0] - getWidth() / 2;
			mYMin = centre[1] - getHeight() / 2;
		}
		if (mBoundsEnabled) {
			mXMin = Math.max(mBoundsXMin, Math.min(mXMin, mBoundsXMax - getWidth()));
			mYMin = Math.max(mBoundsYMin, Math.min(mYMin, mBoundsYMax - getHeight()));
		}
	}
}
