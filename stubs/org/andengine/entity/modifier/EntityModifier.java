// Part of the AndEngine stand-in: a timed entity modifier going from one value to another, calling its listener's start and finish once each.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration, mFrom, mTo;
	private final IEntityModifierListener mListener;
	private float mElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(float pDuration, float pFrom, float pTo, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
		mListener = pListener;
	}

	/** Sets the value reached at this point of the run. */
	protected abstract void onSetValue(IEntity pItem, float pValue);

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished)
			return 0;
		if (!mStarted) {
			mStarted = true;
			if (mListener != null)
				mListener.onModifierStarted(this, pItem);
		}
		float used = Math.min(pSecondsElapsed, mDuration - mElapsed);
		mElapsed += used;
		float ratio = mDuration > 0 ? mElapsed / mDuration : 1;
		onSetValue(pItem, mFrom + (mTo - mFrom) * ratio);
		if (mElapsed >= mDuration) {
			mFinished = true;
			if (mListener != null)
				mListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() { return mFinished; }

	@Override
	public void reset() {
		mElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
