// Part of the AndEngine stand-in: a tiled sprite that steps through all its tiles in update time, once or looping.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long mFrameDuration;
	private boolean mLoop, mAnimationRunning;
	private float mAnimationMillis;
	private IAnimationListener mListener;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long pFrameDurationEach, boolean pLoop) { animate(pFrameDurationEach, pLoop, null); }

	/** Starts again from the first tile; a run without looping ends with onAnimationFinished, once. */
	public void animate(long pFrameDurationEach, boolean pLoop, IAnimationListener pListener) {
		mFrameDuration = pFrameDurationEach;
		mLoop = pLoop;
		mListener = pListener;
		mAnimationMillis = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(0);
		if (mListener != null)
			mListener.onAnimationStarted(this, pLoop ? -1 : 0);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (!mAnimationRunning)
			return;
		mAnimationMillis += pSecondsElapsed * 1000;
		int frame = (int) (mAnimationMillis / mFrameDuration);
		if (!mLoop && frame >= getTileCount()) {
			mAnimationRunning = false;
			if (mListener != null)
				mListener.onAnimationFinished(this);
			return;
		}
		// Looping wraps without calling onAnimationLoopFinished, which AndEngine's AnimatedSprite
		// calls as each loop ends.
		frame %= getTileCount();
		int old = getCurrentTileIndex();
		if (frame != old) {
			setCurrentTileIndex(frame);
			if (mListener != null)
				mListener.onAnimationFrameChanged(this, old, frame);
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
