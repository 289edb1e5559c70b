/*
 * Walks the app's menu screens as a user would, each built through Robolectric and driven by
 * clicks and back presses. Navigation is checked through the intents each screen starts. Saved
 * choices are checked by reading MySharedPreferences back, and sound and music through the static
 * players that Menu holds. Because those players and Setting's flags are static, tests start a
 * Menu first and reset the flags in setUp. Exiting is checked by catching System.exit with a
 * temporary security manager.
 */
package com.talretor.tank_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.at.database.Database;
import com.example.at.database.Score;
import com.example.at.dialog.DialogExit;
import com.example.at.sound.MusicBackground;
import com.facebook.AppEventsLogger;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** The splash, language, menu, options and high-score screens, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	@Before
	public void setUp() {
		// Robolectric's shadow player needs media info for every data source it is given; this one
		// answers every source with a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// These flags are static and can carry over from a test that switched them off, so every
		// test starts with both on.
		Setting.isMusic = true;
		Setting.isSound = true;
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so successive calls report successive
	 * launches, and null once none is left. PauseTest uses this helper too.
	 */
	static Class<?> next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : shadowOf(intent).getIntentClass();
	}

	static Menu startMenu() {
		return Robolectric.setupActivity(Menu.class);
	}

	/**
	 * Clearing the pool's record first keeps plays from earlier clicks from counting. The pool is
	 * Menu's static mSound, so a Menu must have been started before this is called.
	 */
	static boolean clickSounded(Runnable click) {
		ShadowSoundPool pool = shadowOf(Menu.mSound.mSoundPool);
		pool.clearPlayed();
		click.run();
		return pool.wasResourcePlayed(R.raw.sound_click);
	}

	@Test
	public void splashOpensLanguageAfterThreeSecondsUnlessBackIsPressed() {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		// 2900 ms and then 100 ms more reach exactly 3000 ms: nothing is started just before that
		// moment, and Language is started at it.
		ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
		assertNull(next(splash));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertSame(Language.class, next(splash));
		assertTrue(splash.isFinishing());

		SplashScreen backed = Robolectric.setupActivity(SplashScreen.class);
		// Back is pressed before the 3 s are up, so the full 3 s afterwards must still start
		// nothing.
		backed.onBackPressed();
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNull(next(backed));
	}

	@Test
	public void languageButtonsStoreTheChoiceAndOpenMenuInThatLanguage() {
		Language language = Robolectric.setupActivity(Language.class);
		// Back on Language is ignored: the screen stays and waits for a choice.
		language.onBackPressed();
		assertFalse(language.isFinishing());
		language.findViewById(R.id.my_1).performClick();
		// my_1 saves false and vietnam_1 saves true. The test only checks that the two Menu start
		// labels differ, not what they say.
		assertFalse(new MySharedPreferences(language).getLanguage());
		assertSame(Menu.class, next(language));
		assertTrue(language.isFinishing());
		String english = ((Button) startMenu().findViewById(R.id.startButton)).getText().toString();

		language = Robolectric.setupActivity(Language.class);
		language.findViewById(R.id.vietnam_1).performClick();
		assertTrue(new MySharedPreferences(language).getLanguage());
		assertSame(Menu.class, next(language));
		String vietnamese = ((Button) startMenu().findViewById(R.id.startButton)).getText().toString();
		assertFalse(english.equals(vietnamese));
	}

	@Test
	public void menuButtonsOpenTheirScreensAndExitAsksFirst() {
		Menu menu = startMenu();
		// The AppEventsLogger class used here records its last context, and the Menu passes
		// itself.
		assertSame(menu, AppEventsLogger.lastContext);
		assertTrue(Menu.musicBackground.mediaBack.isPlaying());
		// Back asks whether to exit, and after no the menu goes on with its music.
		menu.onBackPressed();
		Dialog back = ShadowDialog.getLatestDialog();
		assertTrue(back instanceof DialogExit && back.isShowing());
		assertFalse(menu.isFinishing());
		back.findViewById(R.id.noButton).performClick();
		assertFalse(back.isShowing());
		assertTrue(Menu.musicBackground.mediaBack.isPlaying());
		menu.findViewById(R.id.optionsButton).performClick();
		// Each next() call consumes one intent, so the high-score check below sees only the launch
		// made by its own click.
		assertSame(Setting.class, next(menu));
		menu.findViewById(R.id.highscoreButton).performClick();
		assertSame(Top10.class, next(menu));

		menu.findViewById(R.id.exitButton).performClick();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit instanceof DialogExit && exit.isShowing());
		exit.findViewById(R.id.noButton).performClick();
		assertFalse(exit.isShowing());
		assertFalse(menu.isFinishing());

		menu.findViewById(R.id.exitButton).performClick();
		Dialog yes = ShadowDialog.getLatestDialog();
		SecurityManager before = System.getSecurityManager();
		// checkPermission allows everything, including restoring the old manager in finally.
		// checkExit turns System.exit into an exception that carries the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			yes.findViewById(R.id.yesButton).performClick();
			// This line is reached only if the click returned without calling System.exit.
			throw new AssertionError("Yes did not exit");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		// These hold after the exit threw, so the dialog was dismissed and the menu finished
		// before System.exit(0) was reached.
		assertFalse(yes.isShowing());
		assertTrue(menu.isFinishing());

		// A new Menu is needed because the previous one is finishing.
		Menu started = startMenu();
		started.findViewById(R.id.startButton).performClick();
		assertSame(LevelSelect.class, next(started));
		assertTrue(started.isFinishing());
	}

	@Test
	public void settingSavesMusicAndSoundAndActsOnThem() {
		startMenu();
		Setting setting = Robolectric.setupActivity(Setting.class);
		CheckBox music = setting.findViewById(R.id.musicCheckOption);
		CheckBox sound = setting.findViewById(R.id.soundCheckOption);
		assertTrue(music.isChecked() && sound.isChecked());

		// Unchecking stops the menu track and checking restarts it; the third click leaves music
		// off for the rest of the test.
		music.performClick();
		assertFalse(Menu.musicBackground.mediaBack.isPlaying());
		music.performClick();
		assertTrue(Menu.musicBackground.mediaBack.isPlaying());
		music.performClick();

		sound.performClick();
		MySharedPreferences saved = new MySharedPreferences(setting);
		// The two getters are called for their effect: they copy the saved values into Setting's
		// static flags. Setting both flags to true first proves that the false values come from
		// storage.
		Setting.isMusic = Setting.isSound = true;
		saved.getIsMusic();
		saved.getIsSound();
		assertFalse(Setting.isMusic || Setting.isSound);
		// With sound off, the next button plays no click and opens SettingLanguage.
		assertFalse(clickSounded(() -> setting.findViewById(R.id.nextSetting).performClick()));
		assertSame(SettingLanguage.class, next(setting));

		Setting again = Robolectric.setupActivity(Setting.class);
		// The new Setting screen shows the music choice saved above. Turning sound back on makes
		// back play the click and return to Menu.
		assertFalse(((CheckBox) again.findViewById(R.id.musicCheckOption)).isChecked());
		again.findViewById(R.id.soundCheckOption).performClick();
		assertTrue(clickSounded(again::onBackPressed));
		assertSame(Menu.class, next(again));
	}

	@Test
	public void settingLanguageSavesTheChoiceForLaterScreens() {
		startMenu();
		SettingLanguage screen = Robolectric.setupActivity(SettingLanguage.class);
		screen.findViewById(R.id.my_2).performClick();
		assertEquals("Save success", ShadowToast.getTextOfLatestToast());
		assertFalse(new MySharedPreferences(screen).getLanguage());
		// This Menu is built before the switch to vietnam_2. A Menu built afterwards must label
		// its start button differently, which shows that the choice reaches screens started later.
		Menu english = startMenu();
		screen.findViewById(R.id.vietnam_2).performClick();
		assertTrue(new MySharedPreferences(screen).getLanguage());
		assertFalse(((Button) english.findViewById(R.id.startButton)).getText()
				.equals(((Button) startMenu().findViewById(R.id.startButton)).getText()));
		// backSetting goes back to Setting, while the back key goes to Menu.
		screen.findViewById(R.id.backSetting).performClick();
		assertSame(Setting.class, next(screen));
		screen.onBackPressed();
		assertSame(Menu.class, next(screen));
	}

	@Test
	public void backOnTop10PlaysNoTrackWhileMusicIsOff() {
		// Music is saved as off before Menu is built, so the Menu starts without its track.
		new MySharedPreferences(RuntimeEnvironment.getApplication()).updateIsMusic(false);
		ActivityController<Menu> menu = Robolectric.buildActivity(Menu.class).setup();
		menu.get().findViewById(R.id.highscoreButton).performClick();
		menu.pause();
		// Top10 is built from the intent Menu started, the way the system would launch it, while
		// Menu is paused.
		Top10 top = Robolectric.buildActivity(Top10.class, shadowOf(menu.get()).getNextStartedActivity()).setup().get();
		top.onBackPressed();
		// After Top10's back and Menu's resume, neither player may have been started.
		menu.resume();
		assertFalse(Menu.musicBackground.mediaBack.isPlaying());
		assertFalse(top.musicBackground.mediaBack.isPlaying());
	}

	@Test
	public void top10PlaysItsScoreTrackOnlyInFrontAndReleasesItsPlayers() {
		startMenu();
		ActivityController<Top10> top = Robolectric.buildActivity(Top10.class).setup();
		MusicBackground music = top.get().musicBackground;
		// The score track plays only while Top10 is resumed: pausing stops it and resuming
		// restarts it.
		assertTrue(music.mediaScore.isPlaying());
		top.pause();
		assertFalse(music.mediaScore.isPlaying());
		top.resume();
		assertTrue(music.mediaScore.isPlaying());
		// Destroying Top10 must release all three players; Robolectric reports a released player
		// as END.
		top.pause().stop().destroy();
		for (MediaPlayer player : new MediaPlayer[] { music.mediaBack, music.mediaPlay, music.mediaScore })
			assertSame(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void top10ListsTheSavedScoresBestFirst() {
		startMenu();
		Context context = RuntimeEnvironment.getApplication();
		Database database = new Database(context);
		database.openDatabase();
		// The rows are added out of score order, so the list must be sorted by Top10 itself.
		database.addScore(new Score("An", 30));
		database.addScore(new Score("Binh", 120));
		database.addScore(new Score("Chi", 70));
		database.closeDatabase();

		Top10 top = Robolectric.setupActivity(Top10.class);
		LinearLayout content = top.findViewById(R.id.content);
		assertEquals(3, content.getChildCount());
		// Sorted by score, highest first: 120, 70, 30, ranked 1 to 3.
		String[] expected = { "1 Binh 120", "2 Chi 70", "3 An 30" };
		for (int i = 0; i < 3; i++) {
			TextView rank = content.getChildAt(i).findViewById(R.id.txt_stt);
			TextView name = content.getChildAt(i).findViewById(R.id.txt_name);
			TextView score = content.getChildAt(i).findViewById(R.id.txt_score);
			assertEquals(expected[i], rank.getText() + " " + name.getText() + " " + score.getText());
		}
		// button_yes closes the high-score screen.
		top.findViewById(R.id.button_yes).performClick();
		assertTrue(top.isFinishing());
	}
}
