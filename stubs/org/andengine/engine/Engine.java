// Part of the AndEngine stand-in: the update loop (ticks posted on the main looper while started) and the touch dispatch into the scene graph.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Engine {
	private static final long TICK_MILLIS = 16;

	/**
	 * Updates run on the main looper in this stub. AndEngine runs them on its own update thread,
	 * so here runOnUpdateThread work and update handlers share the UI thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final EngineLock mEngineLock = new EngineLock();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<>();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;
	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float seconds = (now - mLastTick) / 1000f;
			mLastTick = now;
			mEngineLock.lock();
			try {
				onUpdate(seconds);
			} finally {
				mEngineLock.unlock();
			}
			if (mRunning) {
				mHandler.removeCallbacks(mTick);
				mHandler.postDelayed(mTick, TICK_MILLIS);
			}
		}
	};

	public Engine(EngineOptions pEngineOptions) { mCamera = pEngineOptions.getCamera(); }

	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public EngineLock getEngineLock() { return mEngineLock; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public boolean isRunning() { return mRunning; }

	/** Updates start one tick from now; the time spent stopped is not counted. */
	public void start() {
		if (mRunning)
			return;
		mRunning = true;
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, TICK_MILLIS);
	}

	/** No update follows, even when called from inside one. */
	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	/** Runs pRunnable at the start of the next update. */
	public void runOnUpdateThread(Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	private void onUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> runnables;
		synchronized (mUpdateThreadRunnables) {
			runnables = new ArrayList<>(mUpdateThreadRunnables);
			mUpdateThreadRunnables.clear();
		}
		for (Runnable runnable : runnables)
			runnable.run();
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers))
			handler.onUpdate(pSecondsElapsed);
		if (mScene != null)
			mScene.onUpdate(pSecondsElapsed);
		HUD hud = mCamera.getHUD();
		if (hud != null)
			hud.onUpdate(pSecondsElapsed);
		mCamera.onUpdate(pSecondsElapsed);
	}

	/**
	 * A touch on the view of pViewWidth x pViewHeight, while the engine runs: each pointer's action is
	 * scaled into camera space and offered to the HUD, then the child scene (camera coordinates), then
	 * the scene (scene coordinates, the camera's offset added), until one consumes it.
	 */
	public void onTouch(MotionEvent pEvent, int pViewWidth, int pViewHeight) {
		if (!mRunning || mScene == null)
			return;
		float sx = pViewWidth > 0 ? mCamera.getWidth() / pViewWidth : 1;
		float sy = pViewHeight > 0 ? mCamera.getHeight() / pViewHeight : 1;
		int masked = pEvent.getActionMasked();
		if (masked == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < pEvent.getPointerCount(); i++)
				onTouch(new TouchEvent(TouchEvent.ACTION_MOVE, pEvent.getX(i) * sx, pEvent.getY(i) * sy, pEvent.getPointerId(i)));
			return;
		}
		int action = masked == MotionEvent.ACTION_DOWN || masked == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN
				: masked == MotionEvent.ACTION_UP || masked == MotionEvent.ACTION_POINTER_UP || masked == MotionEvent.ACTION_CANCEL ? TouchEvent.ACTION_UP
				: -1;
		int i = pEvent.getActionIndex();
		if (action >= 0)
			onTouch(new TouchEvent(action, pEvent.getX(i) * sx, pEvent.getY(i) * sy, pEvent.getPointerId(i)));
	}

	private void onTouch(TouchEvent pEvent) {
		HUD hud = mCamera.getHUD();
		if (hud != null && hud.onTouch(pEvent))
			return;
		Scene childScene = mScene.getChildScene();
		if (childScene != null && childScene.onTouch(pEvent))
			return;
		mScene.onTouch(new TouchEvent(pEvent.getAction(), pEvent.getX() + mCamera.getXMin(), pEvent.getY() + mCamera.getYMin(), pEvent.getPointerID()));
	}

	/** Held around every update. */
	public static class EngineLock extends ReentrantLock {
	}
}
