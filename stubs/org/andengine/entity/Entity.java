// Part of the AndEngine stand-in: a scene-graph node with position (top-left), size, scale and rotation about its centre, alpha, visibility, z-index, children, update handlers and modifiers.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

import java.util.ArrayList;
import java.util.Collections;

public class Entity implements IEntity {
	private final float mInitialX, mInitialY;
	private float mX, mY;
	protected float mWidth, mHeight;
	private float mScaleX = 1, mScaleY = 1, mRotation, mAlpha = 1;
	private float mScaleCenterX = Float.NaN, mScaleCenterY = Float.NaN;
	private boolean mVisible = true, mIgnoreUpdate;
	private int mZIndex;
	private Color mColor = Color.WHITE;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() { this(0, 0, 0, 0); }

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mInitialX = mX = pX;
		mInitialY = mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }

	/** The unscaled size. */
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }

	@Override
	public void setScale(float pScale) { mScaleX = mScaleY = pScale; }
	public void setScaleY(float pScaleY) { mScaleY = pScaleY; }
	/** Scaling is about the centre unless a scale centre (local coordinates) is set. */
	public void setScaleCenter(float pX, float pY) { mScaleCenterX = pX; mScaleCenterY = pY; }
	/** Degrees, clockwise on screen, about the centre. */
	@Override
	public void setRotation(float pRotation) { mRotation = pRotation; }
	@Override
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public void setColor(Color pColor) { mColor = pColor; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public boolean isVisible() { return mVisible; }
	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }

	/** Back to the constructor's position, no rotation, scale 1, full alpha. */
	public void reset() {
		mX = mInitialX;
		mY = mInitialY;
		mRotation = 0;
		mScaleX = mScaleY = 1;
		mAlpha = 1;
	}

	/** Nothing is held on a GPU here, so there is nothing to free. */
	public void dispose() {
	}

	public void attachChild(Entity pEntity) {
		// A child that already has a parent is attached again and stays listed under the old
		// parent. AndEngine throws IllegalStateException when the child already has a parent.
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		if (!mChildren.remove(pEntity))
			return false;
		pEntity.mParent = null;
		return true;
	}

	public Entity getLastChild() { return mChildren.isEmpty() ? null : mChildren.get(mChildren.size() - 1); }

	/** Stable: children with equal z-index keep their attachment order. */
	public void sortChildren() {
		Collections.sort(mChildren, (a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }

	/**
	 * One update: handlers, modifiers, children, then onManagedUpdate, each list over a copy so they
	 * may change the graph.
	 * Visibility plays no part; setIgnoreUpdate(true) skips the entity and its children.
	 */
	public void onUpdate(float pSecondsElapsed) {
		if (mIgnoreUpdate)
			return;
		if (!mUpdateHandlers.isEmpty())
			for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers))
				handler.onUpdate(pSecondsElapsed);
		if (!mEntityModifiers.isEmpty())
			for (IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished())
					mEntityModifiers.remove(modifier);
			}
		if (!mChildren.isEmpty())
			for (Entity child : new ArrayList<>(mChildren))
				child.onUpdate(pSecondsElapsed);
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
	}

	/** Local point to the frame the root of this entity's tree sits in (scale, then rotation, then position; up every parent). */
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float[] p = { pX, pY };
		for (Entity e = this; e != null; e = e.mParent)
			e.toParent(p);
		return p;
	}

	/** The inverse of convertLocalToSceneCoordinates. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] p = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		fromParent(p);
		return p;
	}

	/** True when the point (in the root's frame) lies on this entity's transformed rectangle. */
	public boolean contains(float pX, float pY) {
		float[] p = convertSceneToLocalCoordinates(pX, pY);
		return p[0] >= 0 && p[1] >= 0 && p[0] < mWidth && p[1] < mHeight;
	}

	/** True when the transformed rectangles overlap (touching edges do not); visibility plays no part. */
	public boolean collidesWith(Entity pOther) {
		float[] a = corners(), b = pOther.corners();
		return !separated(a, b, a) && !separated(a, b, b);
	}

	private float[] corners() {
		float[] c = new float[8];
		float[][] local = { { 0, 0 }, { mWidth, 0 }, { mWidth, mHeight }, { 0, mHeight } };
		for (int i = 0; i < 4; i++) {
			float[] p = convertLocalToSceneCoordinates(local[i][0], local[i][1]);
			c[2 * i] = p[0];
			c[2 * i + 1] = p[1];
		}
		return c;
	}

	/** Separating-axis test along the two edge normals of quad pEdges. */
	private static boolean separated(float[] pA, float[] pB, float[] pEdges) {
		for (int i = 0; i < 2; i++) {
			float nx = -(pEdges[2 * i + 3] - pEdges[2 * i + 1]), ny = pEdges[2 * i + 2] - pEdges[2 * i];
			float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
			for (int k = 0; k < 4; k++) {
				float pa = pA[2 * k] * nx + pA[2 * k + 1] * ny, pb = pB[2 * k] * nx + pB[2 * k + 1] * ny;
				minA = Math.min(minA, pa);
				maxA = Math.max(maxA, pa);
				minB = Math.min(minB, pb);
				maxB = Math.max(maxB, pb);
			}
			if (maxA <= minB || maxB <= minA)
				return true;
		}
		return false;
	}

	private void toParent(float[] p) {
		float scx = Float.isNaN(mScaleCenterX) ? mWidth / 2 : mScaleCenterX;
		float scy = Float.isNaN(mScaleCenterY) ? mHeight / 2 : mScaleCenterY;
		float dx = scx + (p[0] - scx) * mScaleX - mWidth / 2, dy = scy + (p[1] - scy) * mScaleY - mHeight / 2;
		double r = Math.toRadians(mRotation), cos = Math.cos(r), sin = Math.sin(r);
		p[0] = mX + mWidth / 2 + (float) (dx * cos - dy * sin);
		p[1] = mY + mHeight / 2 + (float) (dx * sin + dy * cos);
	}

	private void fromParent(float[] p) {
		float dx = p[0] - mX - mWidth / 2, dy = p[1] - mY - mHeight / 2;
		double r = Math.toRadians(mRotation), cos = Math.cos(r), sin = Math.sin(r);
		float rx = mWidth / 2 + (float) (dx * cos + dy * sin), ry = mHeight / 2 + (float) (-dx * sin + dy * cos);
		float scx = Float.isNaN(mScaleCenterX) ? mWidth / 2 : mScaleCenterX;
		float scy = Float.isNaN(mScaleCenterY) ? mHeight / 2 : mScaleCenterY;
		p[0] = scx + (rx - scx) / mScaleX;
		p[1] = scy + (ry - scy) / mScaleY;
	}
}
