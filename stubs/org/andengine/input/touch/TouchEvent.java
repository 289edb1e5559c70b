// Part of the AndEngine stand-in: one pointer's touch action at a point (camera or scene coordinates, as dispatched).
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	private final int mAction, mPointerID;
	private final float mX, mY;

	public TouchEvent(int pAction, float pX, float pY, int pPointerID) {
		mAction = pAction;
		mX = pX;
		mY = pY;
		mPointerID = pPointerID;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public int getAction() { return mAction; }
	public int getPointerID() { return mPointerID; }
	public boolean isActionDown() { return mAction == ACTION_DOWN; }
	public boolean isActionMove() { return mAction == ACTION_MOVE; }
	public boolean isActionUp() { return mAction == ACTION_UP; }
}
