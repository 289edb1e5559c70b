/*
 * A HUD that pages the touched scene sideways in 800 px steps. The constructor starts at the page
 * given by the tab index and stores that index in the static dem. onSceneTouchEvent drags the
 * scene with the finger while the touch y lies strictly between padtop and padbottom. On release
 * it snaps to the next page, the previous page or the same page, depending on how far the scene
 * moved since touch down. The flags isScrolling, click_prite and acceptScroll are public static,
 * so they can be read outside this class.
 */
package com.talretor.tank_war;

import android.util.Log;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ScrollListCharts extends HUD implements IOnSceneTouchListener {

	private static final int WIDTH = 0;

	private static final int HEIGHT = 480;
	private int scrollX;
	public static boolean isScrolling = false;
	public static boolean click_prite = false;
	private float startSceneX;
	public static boolean acceptScroll = true;
	private float previous;

	/**
	 * Holds the index of the current page and is shared by all instances; the release code only
	 * advances while dem < trang1 - 1 and only goes back while dem > 0.
	 */
	public static int dem = 0;

	/**
	 * trang1 sets the upper bound on page moves; padtop and padbottom set the vertical band that
	 * accepts drags.
	 */
	int trang1;
	int padtop;
	int padbottom;
	int curenTab;
	int type;

	public ScrollListCharts(float pX, float pY, Camera mCamera,
			VertexBufferObjectManager vbo, int trang, int padtop, int padbottom,
			int Curentab, int type) {
		this.setPosition(pX, pY);
		Rectangle rectangle = new Rectangle(WIDTH, 130, WIDTH, HEIGHT, vbo);
		scrollX = WIDTH;
		acceptScroll = true;

		trang1 = trang;
		this.padtop = padtop;
		this.padbottom = padbottom;
		this.attachChild(rectangle);
		this.setOnSceneTouchListener(this);
		curenTab = Curentab;
		this.type = type;
		if (curenTab != 0) {
			dem = curenTab;
			// The start offset is the tab index times the 800 px page. For example, tab 2 starts at
			// x = -1600.
			scrollX = (0 - (curenTab * 800));
			this.setPosition(scrollX, this.getY());
		} else {
			dem = curenTab;
			scrollX = (0 - (curenTab * 800));
			this.setPosition(scrollX, this.getY());
		}

	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// When acceptScroll is false, every touch is ignored and the scene stays where it is.
		if (acceptScroll) {
			if (pSceneTouchEvent.getY() < padbottom
					&& pSceneTouchEvent.getY() > padtop) {
				isScrolling = true;
				if (isScrolling) {
					// On touch down, startSceneX records the scene's x as the baseline for the
					// release distance, and previous records the finger's x for the move deltas.
					if (pSceneTouchEvent.isActionDown()) {
						startSceneX = pScene.getX();
						previous = pSceneTouchEvent.getX();
						Log.d("Previous", "1 = " + startSceneX);
						click_prite = false;
						isScrolling = false;
					}

					if (pSceneTouchEvent.isActionMove()) {

						// Each move shifts the scene by the finger's delta since the last event;
						// previous is then updated so each delta is applied only once.
						pScene.setPosition(pScene.getX()
								+ (pSceneTouchEvent.getX() - previous),
								pScene.getY());
						Log.d("ACTION",
								"X"
										+ (pSceneTouchEvent.getX() - previous));

						// Any single move step of more than 20 px either way marks the touch as a
						// drag rather than a tap.
						if ((pSceneTouchEvent.getX() - previous) > 20)
							click_prite = true;
						else if ((pSceneTouchEvent.getX() - previous) < -20)
							click_prite = true;
						previous = pSceneTouchEvent.getX();

					}

					if (pSceneTouchEvent.isActionUp()) {

						// horizontal distance dragged since touch down
						float dragDistance = pScene.getX() - startSceneX;
						Log.d("Previous", "2 = " + dragDistance);

						// A left drag of 70 px or more advances one 800 px page unless dem has
						// reached trang1 - 1. For example, dragDistance = -150 on page 0 moves scrollX
						// from 0 to -800.
						if (dragDistance <= -70) {
							if (dem >= trang1 - 1) {
								pScene.setPosition(scrollX,
										pScene.getY());
							} else {
								scrollX -= 800;
								pScene.setPosition(scrollX,
										pScene.getY());
								dem++;
								if (type != 0) {
								}
								Log.d("Dem", dem + "");
							}

						} else if (-70 < dragDistance && dragDistance < 70) {
							// Movement under 15 px either way counts as a tap; any drag shorter
							// than 70 px snaps back to the current page at scrollX.
							if (-15 < dragDistance && dragDistance < 15) {
								isScrolling = false;
								click_prite = false;
							}
							pScene.setPosition(scrollX, pScene.getY());
						}

						else if (70 <= dragDistance) {

							// On the first page, a right drag snaps back to x = 0 instead of
							// moving further right.
							if (dem <= 0) {
								pScene.setPosition(0, pScene.getY());
							}

							else {
								scrollX += 800;
								pScene.setPosition(scrollX,
										pScene.getY());
								dem--;
								if(type != 0);
							}
						}
						isScrolling = false;
						click_prite = false;
					}
				}
			} else {
				// A touch outside the padtop to padbottom band snaps the scene back to the current
				// page and clears both flags.
				pScene.setPosition(scrollX, pScene.getY());
				isScrolling = false;
				click_prite = false;
			}
		}
		// Returning false leaves the event unconsumed, so other listeners can still handle it.
		return false;

	}

	public void setA(int value) {
		switch (value) {

		default:
			break;
		}
	}

}
