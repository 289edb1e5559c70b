/*
 * Runs level 2 of MainGameActivity under Robolectric and checks its pause menu. play() saves the
 * level, starts the game, clicks Play on the start dialog and lets it run. A pause is checked by
 * snapshotting the private time field and the enemy positions, idling, and finding both unchanged
 * with the engine stopped. The option, language, restart and main-menu dialogs are then opened
 * from the pause dialog. Each must lead back to it, or away to Loading or Menu, while the static
 * score is reset.
 */
package com.talretor.tank_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.at.dialog.DialogConfirm;
import com.example.at.dialog.DialogLanguage;
import com.example.at.dialog.DialogPause;
import com.example.at.dialog.DialogSetting;
import com.example.at.tankenemy.Tank_Enemy_1;


import org.andengine.engine.Engine;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The pause menu of a running level and the dialogs it leads to. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	/**
	 * Set by startGame and read by every helper, so play() must run first in each test.
	 */
	private MainGameActivity game;

	@Before
	public void setUp() {
		// Every sound source gets a 1000 ms duration and no preparation delay, so the shadow
		// player accepts the game's music.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * The assertion sits here so that any caller fails at the first dialog that is not on screen.
	 */
	private static Dialog shown() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	/** Level 2 as LevelSelect leaves it after Menu, started with DialogPlay's Play and run for 1.5 s. */
	private void play() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		// The level is saved before the game is built, so startGame's check for "LEVEL: 2" holds.
		// Restart relies on this saved level too.
		new MySharedPreferences(menu).updateCurrentLevel(2);
		startGame(Robolectric.buildActivity(MainGameActivity.class));
	}

	private void startGame(ActivityController<MainGameActivity> controller) {
		game = controller.setup().get();
		// The start dialog must show the saved level. Play is then clicked and the level runs 1.5
		// s, so the clock and the enemies have moved.
		GameTest.idle(100);
		Dialog start = shown();
		assertEquals("LEVEL: 2", ((TextView) start.findViewById(R.id.levelText)).getText().toString());
		start.findViewById(R.id.playButton).performClick();
		GameTest.idle(1500);
	}

	private int time() {
		// Read by name through reflection. The tests expect this value below 120 after the start
		// and falling while the level runs.
		return ReflectionHelpers.getField(game, "time");
	}

	private Engine engine() {
		return ReflectionHelpers.getField(game, "mEngine");
	}

	/** Where the enemy tanks are, which changes as they roam. */
	private String enemies() {
		Tank_Enemy_1 enemies = ReflectionHelpers.getField(game, "tankEnemy");
		StringBuilder places = new StringBuilder();
		// Starts at index 1, so entry 0 of tankEnemy is left out of the positions.
		for (int i = 1; i < enemies.tankEnemy.length; i++)
			places.append(enemies.tankEnemy[i].mTankEnemySprite.getX()).append(',').append(enemies.tankEnemy[i].mTankEnemySprite.getY()).append(' ');
		return places.toString();
	}

	/** The pause button, top right of the 800x480 view. */
	private void tapPause() {
		// 768, 32 lies 32 px in from the right edge (800 - 768) and 32 px down from the top. Down
		// and up are both sent so the tap completes.
		GameTest.touch(game, MotionEvent.ACTION_DOWN, 768, 32);
		GameTest.touch(game, MotionEvent.ACTION_UP, 768, 32);
		GameTest.idle(50);
	}

	private void assertStopped() {
		// Takes a snapshot, idles 2 s and requires the engine to be stopped, the clock to be
		// unchanged and every enemy to be in the same place.
		int time = time();
		String places = enemies();
		GameTest.idle(2000);
		assertFalse(engine().isRunning());
		assertEquals(time, time());
		assertEquals(places, enemies());
	}

	@Test
	public void pauseButtonAndBackStopTheLevelUntilContinue() {
		play();
		assertTrue(time() < 120);
		TiledSprite pauseButton = ReflectionHelpers.getField(game, "mPauseSprite");
		tapPause();
		Dialog pause = shown();
		assertTrue(pause instanceof DialogPause);
		// Tile 1 shows while paused, and continuing returns the button to tile 0.
		assertEquals(1, pauseButton.getCurrentTileIndex());
		assertStopped();

		pause.findViewById(R.id.continueButton).performClick();
		assertFalse(pause.isShowing());
		assertEquals(0, pauseButton.getCurrentTileIndex());
		int time = time();
		String places = enemies();
		GameTest.idle(1500);
		assertTrue(engine().isRunning());
		// A lower value after 1.5 s shows that the clock runs again once play continues.
		assertTrue(time() < time);
		assertNotEquals(places, enemies());

		// A back key down and up pair, as hardware sends it, must also open the pause dialog.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(shown() instanceof DialogPause);
		assertStopped();
	}

	@Test
	public void optionsSaveMusicSoundAndLanguageThenGoBackToPause() {
		play();
		MySharedPreferences prefs = new MySharedPreferences(game);
		prefs.updateIsMusic(true);
		prefs.updateIsSound(false);
		// The static flag is set against the saved false. The unchecked sound box therefore shows
		// that the dialog reads the saved preference.
		Setting.isSound = true;
		game.onBackPressed();
		Dialog setting = open(R.id.optionButton);
		assertTrue(setting instanceof DialogSetting);
		CheckBox music = setting.findViewById(R.id.musicCheck);
		assertTrue(music.isChecked());
		assertFalse(((CheckBox) setting.findViewById(R.id.soundCheck)).isChecked());
		// In a level the playing track is mediaPlay, not the menu's mediaBack.
		assertTrue(Menu.musicBackground.mediaPlay.isPlaying());
		music.performClick();
		assertFalse(Menu.musicBackground.mediaPlay.isPlaying());
		Setting.isMusic = true;
		// Reloads the saved music value into Setting.isMusic, which proves the click saved it as
		// off.
		prefs.getIsMusic();
		assertFalse(Setting.isMusic);
		backToPause(setting, () -> setting.findViewById(R.id.okSetting).performClick());
		Dialog back = open(R.id.optionButton);
		backToPause(back, back::onBackPressed);

		open(R.id.optionButton).findViewById(R.id.nextSetting_1).performClick();
		Dialog language = shown();
		assertTrue(language instanceof DialogLanguage);
		language.findViewById(R.id.my_3).performClick();
		assertEquals("Save success", ShadowToast.getTextOfLatestToast());
		assertFalse(prefs.getLanguage());
		backToPause(language, language::onBackPressed);
		// After my_3 the pause dialog still shows its English "Continue" label.
		assertEquals("Continue", ((Button) shown().findViewById(R.id.continueButton)).getText().toString());
		open(R.id.optionButton).findViewById(R.id.nextSetting_1).performClick();
		Dialog ok = shown();
		backToPause(ok, () -> ok.findViewById(R.id.okSetting).performClick());
		// None of the option dialogs may restart the engine; only Continue does.
		assertFalse(engine().isRunning());
	}

	/** Clicks a button of the showing dialog and returns the dialog it opens. */
	private static Dialog open(int button) {
		shown().findViewById(button).performClick();
		return shown();
	}

	/**
	 * Runs the action, then requires that dialog to be closed and a showing DialogPause to be the
	 * latest dialog.
	 */
	private static void backToPause(Dialog dialog, Runnable action) {
		action.run();
		assertFalse(dialog.isShowing());
		assertTrue(shown() instanceof DialogPause);
	}

	@Test
	public void restartReloadsTheLevelFromZeroAndMainMenuAsksFirst() {
		play();
		// The static score is made non-zero so that its reset to 0 can be seen.
		Level.SCORE = 30;
		game.onBackPressed();
		shown().findViewById(R.id.restartButton).performClick();
		assertTrue(game.isFinishing());
		assertEquals(0, Level.SCORE);
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertSame(Loading.class, shadowOf(intent).getIntentClass());
		// Loading is built from the restart intent and run for its 6 s. The game it starts must
		// show level 2 again, since the saved level is unchanged.
		Loading loading = Robolectric.buildActivity(Loading.class, intent).setup().get();
		GameTest.idle(6000);
		startGame(Robolectric.buildActivity(MainGameActivity.class, shadowOf(loading).getNextStartedActivity()));

		Level.SCORE = 30;
		game.onBackPressed();
		Dialog confirm = open(R.id.mainMenuButton);
		assertTrue(confirm instanceof DialogConfirm);
		// No on the confirm dialog only returns to the pause dialog; yes then finishes the game,
		// opens Menu and clears the score.
		backToPause(confirm, () -> confirm.findViewById(R.id.noButton1).performClick());
		open(R.id.mainMenuButton).findViewById(R.id.yesButton1).performClick();
		assertTrue(game.isFinishing());
		assertSame(Menu.class, MenuScreensTest.next(game));
		assertEquals(0, Level.SCORE);
	}
}
