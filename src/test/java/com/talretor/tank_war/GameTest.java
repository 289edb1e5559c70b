/*
 * End-to-end Robolectric tests of MainGameActivity. open reaches a level the way a player does,
 * through Menu, LevelSelect and Loading, by touches and the intents they start. start builds the
 * game straight from the saved current level. Both leave the start dialog up, and play dismisses
 * it. The shadow main looper is advanced with idle, which runs engine frames and game timers.
 * Touches are given in 800x480 camera coordinates, and game state is read or forced through
 * ReflectionHelpers on private fields.
 */
package com.talretor.tank_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.at.dialog.DialogCompleted;
import com.example.at.dialog.DialogConfirm2;
import com.example.at.dialog.DialogGameOver;
import com.example.at.dialog.DialogSave;
import com.example.at.dialog.DialogWin;
import com.example.at.item.Item;
import com.example.at.mytank.BossTank;
import com.example.at.tankenemy.BossTankEnemy;
import com.example.at.mytank.Tank;
import com.example.at.tankenemy.Tank_Enemy;
import com.example.at.tankenemy.Tank_Enemy_1;
import com.example.at.wall.Wall_Lv1;
import com.example.bullet.Bullet;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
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
import org.robolectric.util.ReflectionHelpers;

/** A level played from Menu through LevelSelect and Loading. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * The activity under test; open and start replace it, and the helpers read its fields.
	 */
	private MainGameActivity game;
	/**
	 * Kept only so that start can pause the previous game before building the next one.
	 */
	private ActivityController<MainGameActivity> controller;

	@Before
	public void setUp() {
		// Gives every MediaPlayer a 1000 ms clip so that the players the screens create can be
		// prepared under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// SCORE is static and outlives a test, so it is reset to keep one test's points from
		// leaking into the next.
		Level.SCORE = 0;
	}

	static void idle(long ms) {
		// Runs every main-looper task due within ms of shadow time; engine frames and game timers
		// advance only through this.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** One touch action at a point of the 800x480 camera on an engine activity's view. */
	static void touch(Activity screen, int action, float x, float y) {
		// The engine's render view is the first child of the content frame.
		View view = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scales camera coordinates to view pixels. For example, camera x 400 on a view 1600 px
		// wide becomes 400 × 1600 / 800 = 800. Down time and event time are both now, and the meta
		// state is 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 800, y * view.getHeight() / 480, 0));
	}

	/** Menu, Start, the level's tile on LevelSelect, Loading, then the game with DialogPlay up. */
	private void open(int level) {
		// Unlocks up to this level first, so that its tile is not covered when LevelSelect opens.
		new MySharedPreferences(RuntimeEnvironment.getApplication()).updateUnlockLevel(level);
		LevelSelect select = LevelSelectTest.startFromMenu();
		// Levels 11 to 20 are on the second page. They are reached by a drag along the empty strip
		// at y 40 from x 500 to 350 in 75 px steps, with a frame after each move.
		if (level > 10) {
			for (int x = 500; x >= 350; x -= 75) {
				touch(select, x == 500 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, 40);
				idle(50);
			}
			touch(select, MotionEvent.ACTION_UP, 350, 40);
			idle(50);
		}
		// n is the slot on the page, 0 to 9. For example, level 7 gives n 6: column 6 % 5 = 1, so
		// x = 88 + 156 = 244, and the second row, y 278.
		int n = (level - 1) % 10;
		touch(select, MotionEvent.ACTION_DOWN, 88 + (n % 5) * 156, n < 5 ? 168 : 278);
		idle(50);
		// The tap finished LevelSelect with an intent for Loading, which the test builds itself
		// because Robolectric does not launch it.
		Loading loading = Robolectric.buildActivity(Loading.class, next(select)).setup().get();
		// 6100 ms gives Loading's timer time to start the game, whose intent is read next.
		idle(6100);
		game = Robolectric.buildActivity(MainGameActivity.class, next(loading)).setup().get();
		idle(50);
	}

	private <T> T field(String name) {
		// Private game field read by reflection, with its type taken from the call site.
		return ReflectionHelpers.getField(game, name);
	}

	private String text(String name) {
		// The on-screen texts carry padding, so they are trimmed before comparing.
		return ReflectionHelpers.<Text>getField(game, name).getText().toString().trim();
	}

	/** Holds the joystick (base 190x190 at the bottom left) toward dx, dy (-1, 0 or 1) for ms, then lets go. */
	private void hold(int dx, int dy, long ms) {
		// The point is 76 px from the base centre (95, 385) toward the given direction. For
		// example, dx -1, dy 0 gives (19, 385).
		float x = 95 + dx * 76, y = 385 + dy * 76;
		touch(game, MotionEvent.ACTION_DOWN, x, y);
		idle(ms);
		touch(game, MotionEvent.ACTION_UP, x, y);
		// A frame after release lets the tank stop before the test reads its position.
		idle(50);
	}

	/** A tap on the fire button (128 px at the bottom right), with no frame in between. */
	private void fire() {
		// The point (672, 402) is inside the fire button.
		touch(game, MotionEvent.ACTION_DOWN, 672, 402);
		touch(game, MotionEvent.ACTION_UP, 672, 402);
	}

	@Test
	public void levelOnePlays() {
		open(1);
		Dialog play = ShadowDialog.getLatestDialog();
		assertEquals("LEVEL: 1", ((TextView) play.findViewById(R.id.levelText)).getText().toString());
		assertEquals("SỐ LƯỢNG TANK CẦN TIÊU DIỆT: 7", ((TextView) play.findViewById(R.id.noteText)).getText().toString());
		// The clock stays at 120 while the start dialog is up.
		idle(1500);
		assertEquals("120", text("tTime"));
		play.findViewById(R.id.playButton).performClick();
		// About a second after Play the clock shows 119.
		idle(1100);
		assertEquals("119", text("tTime"));

		// The enemies have left their spawn points; from here they stand still, so only what the test
		// places meets the player.
		Tank_Enemy[] enemies = ReflectionHelpers.<Tank_Enemy_1>getField(game, "tankEnemy").tankEnemy;
		// The spawn points of enemies 1 to 4, in order; any enemy off its point proves that they
		// moved.
		float[][] spawns = { { 450, 406 }, { 480, 240 }, { 448, 35 }, { 480, 64 } };
		boolean moved = false;
		for (int i = 1; i <= 4; i++) {
			// moved becomes true as soon as one enemy differs in x or y.
			moved |= enemies[i].mTankEnemySprite.getX() != spawns[i - 1][0] || enemies[i].mTankEnemySprite.getY() != spawns[i - 1][1];
			enemies[i].active = false;
		}
		assertTrue(moved);
		Tank tank = field("myTank");
		// Left from (100, 100) until the map's edge ring (x < 32), then right until the wall sprites at x 160.
		hold(-1, 0, 1500);
		float x = tank.tankPlayerSprite.getX();
		// The range leaves slack for the per-frame step at which the tank stops.
		assertTrue(x + " at the ring", x > 20 && x < 32);
		hold(1, 0, 1500);
		x = tank.tankPlayerSprite.getX();
		// The tank is 50 px wide, so its right edge x + 50 has to stay left of the walls at 160.
		assertTrue(x + " before the wall", x > 85 && x + 50 < 160);
		// Moving sideways never changes y, which stays at the start row 100.
		assertEquals(100, tank.tankPlayerSprite.getY(), 0);

		Bullet bullets = field("bulletPlayer");
		Wall_Lv1 walls = field("wall_lv1");
		fire();
		// Two taps with no frame between them still leave a single bullet in flight.
		fire();
		assertEquals(1, bullets.mBulletList.size());
		idle(300);
		// The bullet breaks the first sprite of mWallSprite1 and nulls its slot, while the next
		// sprite stays.
		assertNull(walls.mWallSprite1[0]);
		assertNotNull(walls.mWallSprite1[1]);

		// An enemy (one heart) just left of the player: turning left faces it, and one shot kills it.
		enemies[1].mTankEnemySprite.setPosition(20, 100);
		enemies[1].statusMoveLeft();
		// 500 ms lets the enemy take its new place and heading before the player turns.
		idle(500);
		hold(-1, 0, 200);
		// The 200 ms hold only turns the tank; its x does not change.
		assertEquals(x, tank.tankPlayerSprite.getX(), 0);
		fire();
		idle(200);
		assertFalse(enemies[1].mTankEnemySprite.isVisible());
		// One kill adds 10 to a score that started at 0.
		assertEquals("10", text("tScore"));

		// An enemy bullet flying up into the player costs one of its two hearts.
		ReflectionHelpers.<Bullet>getField(game, "bulletEnemy").shoot(enemies[2].mTankEnemySprite, 100, 220, 4, false);
		idle(500);
		// The player's two hearts minus one leave 1.
		assertEquals(1, tank.mHeartMyTank.length);

		// A life item under the player is picked up on the next frame.
		Item item = field("item");
		// loai 2 selects the life item, whose sprite is mItemSprite2.
		ReflectionHelpers.setField(item, "loai", 2);
		item.mItemSprite2.setPosition(tank.tankPlayerSprite.getX(), tank.tankPlayerSprite.getY());
		idle(100);
		// Lives go from 3 to 4, and the tPlayer text follows.
		assertEquals(4, tank.mang);
		assertEquals("4", game.tPlayer.getText().toString().trim());
		// A picked-up item is parked at a negative x.
		assertTrue(item.mItemSprite2.getX() < 0);
	}

	/** Clicks Play on the start dialog and lets the level run a moment. */
	private void play() {
		ShadowDialog.getLatestDialog().findViewById(R.id.playButton).performClick();
		// 100 ms lets the dialog close and the first frames run.
		idle(100);
	}

	/** A player bullet laid on enemy i's body, as if it had just flown in. */
	private void shootEnemy(int i) {
		Tank_Enemy enemy = ReflectionHelpers.<Tank_Enemy_1>getField(game, "tankEnemy").tankEnemy[i];
		Sprite body = enemy.checkBodyEnemySprite;
		// The bullet is placed at (x + 20, y + 5) inside the body hit box, so the very next frame
		// counts the hit.
		ReflectionHelpers.<Bullet>getField(game, "bulletPlayer").shoot(enemy.mTankEnemySprite, body.getX() + 20, body.getY() + 5, 1, false);
		idle(100);
	}

	private static Dialog shown(Class<? extends Dialog> type) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The latest dialog has to be exactly this class, not just a subclass, and still showing.
		assertSame(type, dialog.getClass());
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static Dialog click(Dialog dialog, int button) {
		dialog.findViewById(button).performClick();
		idle(50);
		// Returns whichever dialog is now the latest, for example the confirmation that the button
		// opened.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void clearingALevelOpensTheNextOrTheMenu() {
		open(1);
		play();
		// Six kills are preset, so one more reaches level 1's target of 7 and completes the level.
		ReflectionHelpers.setField(game, "COUNT_TANK_DESTROY", 6);
		shootEnemy(1);
		click(shown(DialogCompleted.class), R.id.nextButton);
		SharedPreferences prefs = game.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
		// Next saves 2 as the current level and raises the unlock from 1 to 2.
		assertEquals(2, prefs.getInt("CURR_LEVEL", 0));
		assertEquals(2, prefs.getInt("UNLOCK_LEVEL", 0));
		assertTrue(game.isFinishing());
		// Next finishes the game and asks for Loading, which in turn starts a fresh game for level
		// 2.
		Loading loading = Robolectric.buildActivity(Loading.class, next(game)).setup().get();
		idle(6100);
		game = Robolectric.buildActivity(MainGameActivity.class, next(loading)).setup().get();
		idle(50);
		assertEquals("LEVEL: 2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.levelText)).getText().toString());

		play();
		ReflectionHelpers.setField(game, "COUNT_TANK_DESTROY", 6);
		shootEnemy(1);
		// Menu on the completed dialog first asks for confirmation.
		Dialog confirm = click(shown(DialogCompleted.class), R.id.menuButton);
		assertSame(DialogConfirm2.class, confirm.getClass());
		// No closes the confirmation and brings back DialogCompleted, which shown then checks.
		click(confirm, R.id.noButton1);
		confirm = click(shown(DialogCompleted.class), R.id.menuButton);
		// Yes leaves for Menu and finishes the game.
		click(confirm, R.id.yesButton1);
		assertSame(Menu.class, shadowOf(next(game)).getIntentClass());
		assertTrue(game.isFinishing());
	}

	@Test
	public void nextOnAReplayedLevelKeepsTheUnlockAndLevelSelectOpens() {
		// The unlock is already past level 2, at 5 or at the maximum; completing level 1 must
		// leave it unchanged.
		for (int unlocked : new int[] { 5, Level.ALL_LEVEL }) {
			open(1);
			// Written after open, so level 1 is played while the higher unlock is already saved.
			new MySharedPreferences(game).updateUnlockLevel(unlocked);
			play();
			ReflectionHelpers.setField(game, "COUNT_TANK_DESTROY", 6);
			shootEnemy(1);
			click(shown(DialogCompleted.class), R.id.nextButton);
			assertEquals(unlocked, game.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("UNLOCK_LEVEL", 0));
			// LevelSelect is rebuilt from Menu to check that it opens with that saved unlock.
			LevelSelectTest.startFromMenu();
		}
	}

	@Test
	public void losingTheLastLifeEndsInTheHighScores() {
		open(1);
		play();
		// The preset score of 30 is what the saved row must show.
		Level.SCORE = 30;
		Tank tank = field("myTank");
		// One life and one heart, so this single hit ends the game.
		tank.mang = 1;
		tank.mHeartMyTank.length = 1;
		// Direction 4 sends the bullet up from (100, 220) into the player.
		ReflectionHelpers.<Bullet>getField(game, "bulletEnemy").shoot(tank.tankPlayerSprite, 100, 220, 4, false);
		idle(500);
		// OK on the game-over dialog opens DialogSave.
		Dialog save = click(shown(DialogGameOver.class), R.id.okButton);
		assertSame(DialogSave.class, save.getClass());
		// Save stores the row under the default name Player and returns to Menu.
		click(save, R.id.saveButton);
		assertSame(Menu.class, shadowOf(next(game)).getIntentClass());

		Top10 top = Robolectric.setupActivity(Top10.class);
		ViewGroup rows = top.findViewById(R.id.content);
		// Each test starts with an empty table, so exactly one row appears.
		assertEquals(1, rows.getChildCount());
		assertEquals("Player", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
		assertEquals("30", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_score)).getText().toString());
	}

	@Test
	public void theAlliedBossFightsAndTheClockCompletesABossLevel() {
		// Level 6 has an allied boss, visible at x 400 even before Play.
		open(6);
		BossTank boss = field("bossMyTank");
		assertTrue(boss.mBossTankSprite.isVisible());
		assertEquals(400, boss.mBossTankSprite.getX(), 0);
		play();
		idle(1000);
		// After a second of play it has left its start at (400, 100).
		assertTrue(boss.mBossTankSprite.getX() != 400 || boss.mBossTankSprite.getY() != 100);
		Bullet bossBullets = field("bulletBossMyTank");
		// It has fired at least once on its own.
		assertFalse(bossBullets.mBulletList.isEmpty());
		// Its bullet takes one of an enemy's two hearts.
		Tank_Enemy enemy = ReflectionHelpers.<Tank_Enemy_1>getField(game, "tankEnemy").tankEnemy[1];
		Sprite body = enemy.checkBodyEnemySprite;
		bossBullets.shoot(boss.mBossTankSprite, body.getX() + 20, body.getY() + 5, 1, false);
		idle(100);
		assertEquals(1, enemy.mHeartTankEnemy.length);
		// An obstacle under its second probe stops it, though the first lies on an empty cell.
		assertTrue(boss.collidesWith(100, 100, 1000, 100));
		// Heading right from a free spot, it moves 0.2 px a frame, once, whatever the enemy count.
		boss.mBossTankSprite.setPosition(300, 250);
		ReflectionHelpers.setField(boss, "huong", 1);
		// The timer is also reset so the heading just set holds during the measured frames.
		ReflectionHelpers.setField(boss, "time", SystemClock.elapsedRealtime());
		idle(480);
		float moved = boss.mBossTankSprite.getX() - 300;
		// 480 ms is counted as 30 frames, so the move is at most 30 × 0.2 = 6 px, plus 0.01 for
		// float rounding.
		assertTrue(moved + " px in 30 frames", moved > 0 && moved <= 30 * 0.2f + 0.01f);

		// With two seconds left, 3100 ms runs the clock to 0. On this boss level that completes
		// the level instead of ending the game.
		game.setTime(2);
		idle(3100);
		assertEquals("0", text("tTime"));
		shown(DialogCompleted.class);
	}

	@Test
	public void beatingTheLastBossTwiceWinsTheGame() {
		// Level 20 has the last enemy boss.
		open(20);
		BossTankEnemy boss = field("bossEnemyTank");
		assertTrue(boss.mBossSprite.isVisible());
		// Its probes: an obstacle under the centre counts beside an empty cell and a point off the
		// map, water under bottom and centre counts with the top off the map, empty cells do not.
		assertTrue(boss.collidesWith(100, 100, -50, -50, 1000, 100));
		assertTrue(boss.collidesWith(-50, -50, 1000, 360, 1000, 380));
		assertFalse(boss.collidesWith(100, 100, 100, 140, 100, 120));
		play();
		Bullet bullets = field("bulletPlayer");
		for (int round = 1; round <= 2; round++) {
			// One heart is left each round, so a single bullet kills it.
			boss.mBossEnemyHeart.length = 1;
			Sprite body = boss.checkBodyBossEnemySprite;
			// The point (x + 40, y + 20) lies inside the boss body hit box.
			bullets.shoot(boss.mBossSprite, body.getX() + 40, body.getY() + 20, 1, false);
			idle(200);
			// Each boss kill counts once: 1 after the first round and 2 after the second.
			assertEquals(round, (int) ReflectionHelpers.<Integer>getField(game, "COUNT_TANK_DESTROY"));
			// Each boss kill is worth 500, so the score is 500 and then 1000.
			assertEquals(500 * round, Level.SCORE);
			if (round == 1) {
				assertFalse(boss.mBossSprite.isVisible());
				// The boss comes back after 10 s and a 5 s star.
				idle(15200);
				assertTrue(boss.mBossSprite.isVisible());
			}
		}
		// The second kill shows DialogWin, and its button opens DialogSave.
		click(shown(DialogWin.class), R.id.winButton);
		shown(DialogSave.class);
	}

	/** Rules: the level is opened straight from its saved number, Play clicked, the enemies held still. */
	private Tank_Enemy[] start(int level) {
		Menu menu = Robolectric.setupActivity(Menu.class);
		new MySharedPreferences(menu).updateCurrentLevel(level);
		// Pausing the previous game keeps its engine from running frames beside the new one during
		// idle.
		if (controller != null)
			controller.pause();
		// Built without an intent, so the game reads its level from the saved current level.
		controller = Robolectric.buildActivity(MainGameActivity.class).setup();
		game = controller.get();
		idle(50);
		play();
		Tank_Enemy[] enemies = ReflectionHelpers.<Tank_Enemy_1>getField(game, "tankEnemy").tankEnemy;
		for (int i = 1; i < enemies.length; i++)
			enemies[i].active = false;
		// Bullets fired before the enemies were stopped are removed, so none can hit the player
		// later.
		ReflectionHelpers.<Bullet>getField(game, "bulletEnemy").mBulletList.clear();
		return enemies;
	}

	@Test
	public void bulletsAndTanksMeetTheMapAndEachOther() {
		start(1);
		Tank tank = field("myTank");
		Bullet mine = field("bulletPlayer"), theirs = field("bulletEnemy");
		// A bullet over an obstacle tile (vatcan) stops there; one over water (song) flies on.
		mine.shoot(tank.tankPlayerSprite, 80, 310, 1, false);
		// The second bullet starts over water at (1000, 370).
		mine.shoot(tank.tankPlayerSprite, 1000, 370, 1, false);
		idle(100);
		assertEquals(1, mine.mBulletList.size());
		// The bullet left is the one over water, which has flown past x 1000.
		assertTrue(mine.mBulletList.get(0).getX() > 1000);
		idle(500);
		// The last bullet is removed so that it cannot meet the bullets fired next.
		mine.mBulletList.clear();

		// Of two player bullets in flight, the second meets an enemy bullet: both are gone.
		mine.shoot(tank.tankPlayerSprite, 250, 180, 1, false);
		mine.shoot(tank.tankPlayerSprite, 450, 180, 1, false);
		// Direction 2 sends the enemy bullet from x 600 toward the two player bullets.
		theirs.shoot(tank.tankPlayerSprite, 600, 180, 2, false);
		idle(400);
		assertEquals(1, mine.mBulletList.size());
		assertEquals(0, theirs.mBulletList.size());

		// Water stops the tank as obstacles do, also when only its lower probe meets it; so it
		// stops an enemy probing an empty cell and water.
		for (int y : new int[] { 360, 330 }) {
			// At y 360 both probes are on water; at y 330 only the lower one is.
			tank.tankPlayerSprite.setPosition(900, y);
			hold(1, 0, 1000);
			float x = tank.tankPlayerSprite.getX();
			// The tank stops past x 930 with its 50 px body short of the water at 1002.
			assertTrue(x + " before the water from y " + y, x > 930 && x + 50 < 1002);
		}
		// The probe at (1000, 340) is on an empty cell and the one at (1000, 358) is on water;
		// together they count as a collision.
		assertTrue(ReflectionHelpers.<Tank_Enemy_1>getField(game, "tankEnemy").collidesWith(1000, 340, 1000, 358));
	}

	@Test
	public void playerAndEnemiesComeBack() {
		Tank_Enemy[] enemies = start(1);
		Tank tank = field("myTank");
		Bullet theirs = field("bulletEnemy");
		// With one heart left, this hit costs a life.
		tank.mHeartMyTank.length = 1;
		theirs.shoot(tank.tankPlayerSprite, 100, 220, 4, false);
		idle(500);
		assertEquals(2, tank.mang);
		// Lives drop from 3 to 2, and the tank is parked off screen at x -500 while it waits to
		// respawn.
		assertEquals(-500, tank.tankPlayerSprite.getX(), 0);
		// 2500 ms covers the respawn delay.
		idle(2500);
		// Back at the start with two hearts, behind the shield: hits do nothing and the clock stands.
		assertEquals(100, tank.tankPlayerSprite.getX(), 0);
		assertEquals(2, tank.mHeartMyTank.length);
		assertTrue(tank.mBaoveSprite.isVisible());
		String clock = text("tTime");
		theirs.shoot(tank.tankPlayerSprite, 100, 220, 4, false);
		idle(3000);
		assertEquals(2, tank.mHeartMyTank.length);
		assertEquals(clock, text("tTime"));
		// Another 3000 ms and the shield is gone, and the clock runs again.
		idle(3000);
		assertFalse(tank.mBaoveSprite.isVisible());
		assertTrue(Integer.parseInt(text("tTime")) < Integer.parseInt(clock));

		// A killed enemy returns 2.5 s later at a spawn point with full hearts, while kills remain
		// for every slot; after that it stays away.
		shootEnemy(1);
		assertFalse(enemies[1].mTankEnemySprite.isVisible());
		// 2600 ms covers the 2.5 s return delay.
		idle(2600);
		assertTrue(enemies[1].mTankEnemySprite.isVisible());
		// Every spawn point lies at x 448 or more; it has moved a few pixels since.
		assertTrue(enemies[1].mTankEnemySprite.getX() > 400);
		// One heart is this enemy's full count.
		assertEquals(1, enemies[1].mHeartTankEnemy.length);
		// With three kills counted before this one, kills no longer remain for every slot, so
		// after 3 s the enemy is still gone.
		ReflectionHelpers.setField(game, "COUNT_TANK_DESTROY", 3);
		shootEnemy(1);
		idle(3000);
		assertFalse(enemies[1].mTankEnemySprite.isVisible());
	}

	/** Puts item kind loai under the player for the next frame. */
	private void pickUp(Item item, Sprite sprite, int loai) {
		Tank tank = field("myTank");
		ReflectionHelpers.setField(item, "loai", loai);
		sprite.setPosition(tank.tankPlayerSprite.getX(), tank.tankPlayerSprite.getY());
		idle(50);
		// Every pickup parks the sprite at a negative x, which proves that it was taken.
		assertTrue(sprite.getX() < 0);
	}

	@Test
	public void itemsActAndTheClockRunsOut() {
		start(1);
		Tank tank = field("myTank");
		Item item = field("item");
		// Once its delay is over, the item shows inside its area.
		ReflectionHelpers.setField(item, "time_random", 1L);
		idle(50);
		int loai = ReflectionHelpers.getField(item, "loai");
		// loai 1 to 4 selects mItemSprite1 to mItemSprite4.
		Sprite shown = new Sprite[] { item.mItemSprite1, item.mItemSprite2, item.mItemSprite3, item.mItemSprite4 }[loai - 1];
		assertTrue(shown.getX() >= 416 && shown.getX() <= 800 && shown.getY() >= 96 && shown.getY() <= 300);
		// Moved away so that the player cannot pick it up by chance.
		shown.setPosition(-100, -100);

		pickUp(item, item.mItemSprite1, 1);
		// The heart item raises the player's 2 hearts to 3.
		assertEquals(3, tank.mHeartMyTank.length);
		tank.mHeartMyTank.length = 5;
		pickUp(item, item.mItemSprite1, 1);
		// At 5 hearts the item adds nothing.
		assertEquals(5, tank.mHeartMyTank.length);

		pickUp(item, item.mItemSprite3, 3);
		// The damage item raises current_dame from 1 to 2; at 5 it adds nothing.
		assertEquals(2, tank.current_dame);
		tank.current_dame = 5;
		pickUp(item, item.mItemSprite3, 3);
		assertEquals(5, tank.current_dame);

		game.setTime(30);
		pickUp(item, item.mItemSprite4, 4);
		// The clock item sets the remaining time back to 120 from 30.
		assertEquals(120, game.time);

		// On a normal level the clock at 0 ends the game.
		game.setTime(1);
		// 2100 ms covers the last second.
		idle(2100);
		shown(DialogGameOver.class);
	}

	@Test
	public void bulletsBreakTheWallsOfEveryLevel() {
		// Levels 1 to 19 each have a wall object named wall_lv plus the level number.
		for (int level = 1; level <= 19; level++) {
			start(level);
			Object walls = field("wall_lv" + level);
			Sprite[] row = ReflectionHelpers.getField(walls, "mWallSprite"), row1 = ReflectionHelpers.getField(walls, "mWallSprite1");
			Tank tank = field("myTank");
			// The bullet is placed 4 px left and 6 px below the first wall sprite's origin, so the
			// next frame meets it.
			ReflectionHelpers.<Bullet>getField(game, "bulletPlayer").shoot(tank.tankPlayerSprite, row[0].getX() - 4, row[0].getY() + 6, 1, false);
			BossTank boss = field("bossMyTank");
			// On levels with an allied boss, its bullets must also break the first sprite of
			// mWallSprite1.
			if (boss != null)
				ReflectionHelpers.<Bullet>getField(game, "bulletBossMyTank").shoot(boss.mBossTankSprite, row1[0].getX() - 4, row1[0].getY() + 6, 1, false);
			idle(50);
			assertNull("level " + level, row[0]);
			assertTrue("level " + level, boss == null || row1[0] == null);
		}
	}
}
