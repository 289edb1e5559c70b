// Part of the AndEngine stand-in: an on-screen joystick (a scene in camera coordinates) reporting its knob to a listener every interval while held, and (0, 0) on release.
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Extends Scene here and ignores pCamera, where AndEngine's BaseOnScreenControl is a HUD bound to
 * that camera.
 */
public class BaseOnScreenControl extends Scene {
	private final Sprite mControlBase, mControlKnob;
	private final IOnScreenControlListener mListener;
	private int mPointerID = -1;
	private float mValueX, mValueY;

	public BaseOnScreenControl(float pX, float pY, Camera pCamera, ITextureRegion pControlBaseRegion, ITextureRegion pControlKnobRegion,
			float pTimeBetweenUpdates, VertexBufferObjectManager pVertexBufferObjectManager, IOnScreenControlListener pListener) {
		mListener = pListener;
		mControlBase = new Sprite(pX, pY, pControlBaseRegion, pVertexBufferObjectManager);
		mControlKnob = new Sprite(pX + (mControlBase.getWidth() - pControlKnobRegion.getWidth()) / 2,
				pY + (mControlBase.getHeight() - pControlKnobRegion.getHeight()) / 2, pControlKnobRegion, pVertexBufferObjectManager);
		attachChild(mControlBase);
		attachChild(mControlKnob);
		registerUpdateHandler(new TimerHandler(pTimeBetweenUpdates, true, pTimerHandler -> {
			if (mPointerID >= 0)
				mListener.onControlChange(this, mValueX, mValueY);
		}));
	}

	public Sprite getControlBase() { return mControlBase; }
	public Sprite getControlKnob() { return mControlKnob; }

	/** Turns the knob's offset from the base's centre (-1..1 per axis, y down) into the reported value. */
	protected float toValue(float pOffset) { return pOffset; }

	/** A pointer going down on the base drives the knob until it lifts; other touches go to the touch areas. */
	@Override
	public boolean onTouch(TouchEvent pEvent) {
		if (mPointerID < 0 && pEvent.isActionDown() && mControlBase.contains(pEvent.getX(), pEvent.getY()))
			mPointerID = pEvent.getPointerID();
		if (pEvent.getPointerID() != mPointerID)
			return super.onTouch(pEvent);
		if (pEvent.isActionUp()) {
			mPointerID = -1;
			mValueX = mValueY = 0;
			mListener.onControlChange(this, 0, 0);
			return true;
		}
		// Only the reported values change; the knob sprite is never moved. AndEngine draws the
		// knob at the touched offset.
		float[] p = mControlBase.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
		mValueX = toValue(Math.max(-1, Math.min(1, p[0] * 2 / mControlBase.getWidth() - 1)));
		mValueY = toValue(Math.max(-1, Math.min(1, p[1] * 2 / mControlBase.getHeight() - 1)));
		return true;
	}

	public interface IOnScreenControlListener {
		void onControlChange(BaseOnScreenControl pBaseOnScreenControl, float pValueX, float pValueY);
	}
}
