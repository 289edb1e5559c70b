// Part of the AndEngine stand-in: an entity sized by its texture region; a touch area when registered on a scene.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private int mBlendSource, mBlendDestination;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	public void setWidth(float pWidth) { mWidth = pWidth; }

	/**
	 * Blend factors are only stored and nothing is drawn, unlike AndEngine's Sprite.
	 */
	public void setBlendFunction(int pSource, int pDestination) {
		mBlendSource = pSource;
		mBlendDestination = pDestination;
	}

	/** Called for every touch action over this area; false leaves the touch to others. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
