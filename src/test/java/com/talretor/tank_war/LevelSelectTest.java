/*
 * Drives LevelSelect with touches scaled by GameTest.touch, with 50 ms of main looper after each
 * one so the engine handles it before the next. MenuScreensTest.next tells which activity a touch
 * started, and savedLevel reads CURR_LEVEL from MyPrefs. open saves the unlock first, then builds
 * the screen the way Menu's Start does, so the covers reflect that progress.
 */
package com.talretor.tank_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The level select screen, opened from Menu's Start and touched through its engine view. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	/** Centres of the level tiles on the first page (camera coordinates). */
	private static final int ROW1_Y = 168, TILE_STEP = 156, TILE1_X = 88;

	/**
	 * The screen that open built last; touch, tap and savedLevel act on it.
	 */
	private LevelSelect screen;

	@Before
	public void setUp() {
		// Gives every MediaPlayer a 1000 ms clip so that the players Menu and LevelSelect create
		// can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Menu, then its Start button: the level select screen as the saved progress leaves it. */
	static LevelSelect startFromMenu() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		// The Start click leaves an intent, and LevelSelect is built from it because Robolectric
		// does not launch it.
		menu.findViewById(R.id.startButton).performClick();
		LevelSelect select = Robolectric.buildActivity(LevelSelect.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		// 100 ms lets the engine load the scene and run its first frames before any touch.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return select;
	}

	/** Opens the screen the way Menu's Start button does, with levels 1..unlocked unlocked. */
	private void open(int unlocked) {
		// Saved before startFromMenu, because LevelSelect reads the unlock when it opens.
		new MySharedPreferences(RuntimeEnvironment.getApplication()).updateUnlockLevel(unlocked);
		screen = startFromMenu();
	}

	/** One touch action at a point of the 800x480 camera, then a few engine frames. */
	private void touch(int action, float x, float y) {
		GameTest.touch(screen, action, x, y);
		ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up each get their own frames, as in a real tap.
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private int savedLevel() {
		// 0 when no level has been saved.
		return screen.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("CURR_LEVEL", 0);
	}

	@Test
	public void onlyUnlockedLevelsAreUncoveredAndOpenLoading() {
		open(3);
		Sprite[] covers = ReflectionHelpers.getField(screen, "unLevelSprite");
		// The covers are indexed 1 to 20 by level number. With 3 unlocked, only levels 4 to 20
		// stay covered.
		for (int i = 1; i <= 20; i++)
			assertEquals("cover of level " + i, i > 3, covers[i].isVisible());

		// The level 5 tile is at 88 + 4 × 156 = 712. It is still covered, so nothing starts and
		// the screen stays open.
		tap(TILE1_X + 4 * TILE_STEP, ROW1_Y);
		assertNull(MenuScreensTest.next(screen));
		assertFalse(screen.isFinishing());

		// The level 2 tile at x 244 opens Loading, saves 2 as the current level and finishes the
		// screen.
		tap(TILE1_X + TILE_STEP, ROW1_Y);
		assertSame(Loading.class, MenuScreensTest.next(screen));
		assertTrue(screen.isFinishing());
		assertEquals(2, savedLevel());
	}

	@Test
	public void backButtonsOpenMenu() {
		open(3);
		// (750, 430) is the on-screen back button at the bottom right.
		tap(750, 430);
		assertSame(Menu.class, MenuScreensTest.next(screen));
		assertNull("one Menu per tap", MenuScreensTest.next(screen));
		assertTrue(screen.isFinishing());

		open(3);
		// The system back key leads to Menu just as the on-screen button does.
		screen.onBackPressed();
		assertSame(Menu.class, MenuScreensTest.next(screen));
	}

	@Test
	public void leftSwipeFromAnEmptySpotShowsLevelsElevenToTwenty() {
		open(11);
		// The drag starts at (500, 40), above the tiles, so no tile takes the down event.
		touch(MotionEvent.ACTION_DOWN, 500, 40);
		touch(MotionEvent.ACTION_MOVE, 425, 40);
		touch(MotionEvent.ACTION_MOVE, 350, 40);
		touch(MotionEvent.ACTION_UP, 350, 40);
		// A swipe alone starts nothing.
		assertNull(MenuScreensTest.next(screen));

		// After the swipe, the first tile slot holds level 11.
		tap(TILE1_X, ROW1_Y);
		assertSame(Loading.class, MenuScreensTest.next(screen));
		assertEquals(11, savedLevel());
	}
}
