// Part of the AndEngine stand-in: the options an activity builds its engine from.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() { return mCamera; }
	public AudioOptions getAudioOptions() { return mAudioOptions; }
	public TouchOptions getTouchOptions() { return mTouchOptions; }

	public static class AudioOptions {
		boolean mNeedsMusic, mNeedsSound;
		public AudioOptions setNeedsMusic(boolean pNeedsMusic) { mNeedsMusic = pNeedsMusic; return this; }
		public AudioOptions setNeedsSound(boolean pNeedsSound) { mNeedsSound = pNeedsSound; return this; }
	}

	/** Every pointer is dispatched whatever this says; the flag is only kept. */
	public static class TouchOptions {
		boolean mNeedsMultiTouch;
		public TouchOptions setNeedsMultiTouch(boolean pNeedsMultiTouch) { mNeedsMultiTouch = pNeedsMultiTouch; return this; }
	}
}
