// Part of the AndEngine stand-in: calls back after a number of seconds of update time, again and again when auto-reset.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;
	private float mElapsed;
	private boolean mPassed;

	public TimerHandler(float pSeconds, boolean pAutoReset, ITimerCallback pCallback) {
		mSeconds = pSeconds;
		mAutoReset = pAutoReset;
		mCallback = pCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mPassed)
			return;
		mElapsed += pSecondsElapsed;
		if (mElapsed >= mSeconds) {
			if (mAutoReset)
				mElapsed -= mSeconds;
			else
				mPassed = true;
			mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mElapsed = 0;
		mPassed = false;
	}
}
