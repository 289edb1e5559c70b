// Part of the AndEngine stand-in: the root of an entity tree, with a child scene, touch areas and a scene touch listener.
package org.andengine.entity.scene;

import android.util.SparseArray;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;

public class Scene extends Entity {
	private Scene mChildScene;
	private Background mBackground;
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mFrontToBack, mBindingOnActionDown;
	private final SparseArray<Sprite> mBoundAreas = new SparseArray<>();

	/**
	 * Only stored; nothing here draws it. AndEngine clears each frame with the scene's background.
	 */
	public void setBackground(Background pBackground) { mBackground = pBackground; }
	public void setChildScene(Scene pChildScene) { mChildScene = pChildScene; }
	public Scene getChildScene() { return mChildScene; }
	public void registerTouchArea(Sprite pTouchArea) { mTouchAreas.add(pTouchArea); }
	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }
	/** Touch areas are tried last-registered first instead of first-registered first. */
	public void setOnAreaTouchTraversalFrontToBack() { mFrontToBack = true; }
	/** A pointer that went down on an area sends its later actions to that area only. */
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mBindingOnActionDown = pEnabled; }

	/** The child scene is updated after this scene's own children, so its callbacks act from the next frame. */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mChildScene != null)
			mChildScene.onUpdate(pSecondsElapsed);
	}

	/**
	 * Offers a touch (in the frame this scene sits in) to every touch area under it, hit-tested on
	 * its transformed rectangle, until one returns true; then to the scene touch listener.
	 */
	public boolean onTouch(TouchEvent pEvent) {
		int id = pEvent.getPointerID();
		Sprite bound = pEvent.isActionDown() ? null : mBoundAreas.get(id);
		if (pEvent.isActionUp())
			mBoundAreas.remove(id);
		if (bound != null) {
			float[] p = bound.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
			if (bound.onAreaTouched(pEvent, p[0], p[1]))
				return true;
		} else {
			Sprite[] areas = mTouchAreas.toArray(new Sprite[0]);
			for (int i = 0; i < areas.length; i++) {
				Sprite area = areas[mFrontToBack ? areas.length - 1 - i : i];
				if (!area.contains(pEvent.getX(), pEvent.getY()))
					continue;
				if (mBindingOnActionDown && pEvent.isActionDown() && mBoundAreas.get(id) == null)
					mBoundAreas.put(id, area);
				float[] p = area.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
				if (area.onAreaTouched(pEvent, p[0], p[1]))
					return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
	}
}
