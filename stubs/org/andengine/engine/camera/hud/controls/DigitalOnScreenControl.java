// Part of the AndEngine stand-in: the joystick reporting -1, 0 or 1 per axis (the base split in thirds each way).
package org.andengine.engine.camera.hud.controls;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class DigitalOnScreenControl extends BaseOnScreenControl {
	public DigitalOnScreenControl(float pX, float pY, Camera pCamera, ITextureRegion pControlBaseRegion, ITextureRegion pControlKnobRegion,
			float pTimeBetweenUpdates, VertexBufferObjectManager pVertexBufferObjectManager, IOnScreenControlListener pListener) {
		super(pX, pY, pCamera, pControlBaseRegion, pControlKnobRegion, pTimeBetweenUpdates, pVertexBufferObjectManager, pListener);
	}

	@Override
	protected float toValue(float pOffset) { return pOffset < -1 / 3f ? -1 : pOffset > 1 / 3f ? 1 : 0; }
}
