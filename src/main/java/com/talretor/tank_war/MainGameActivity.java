/*
 * Runs one level of a tank battle on AndEngine, from building its objects to deciding win or loss.
 * The activity lifecycle fixes the order: onCreateEngineOptions creates the player, the enemies,
 * the bullet pools and the per-level walls or bosses; onCreateResources loads their textures;
 * onCreateScene attaches the tile map, those objects and a HUD of joystick, fire button, pause
 * button, score, lives and a one-second countdown. Nothing moves until startGame registers
 * pUpdateHandler. Each frame it drives enemy movement and firing, resolves collisions, applies
 * damage, counts kills and lives, and raises the WIN or OVER_GAME flags that make it post a
 * dialog. Dialogs go through Handlers bound to the UI thread, and the engine is stopped while one
 * is open. State passes between these paths through fields of this activity, the static mPlay
 * reference and static Level fields such as CURR_LEVEL, SCORE and NUM_TANK_DESTROY.
 */
package com.talretor.tank_war;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talretor.DftAd;
import com.example.at.dialog.DialogCompleted;
import com.example.at.dialog.DialogGameOver;
import com.example.at.dialog.DialogPause;
import com.example.at.dialog.DialogPlay;
import com.example.at.dialog.DialogWin;
import com.example.at.item.Item;
import com.example.at.map.Maps;
import com.example.at.mytank.BossTank;
import com.example.at.mytank.Tank;
import com.example.at.tankenemy.BossTankEnemy;
import com.example.at.tankenemy.Tank_Enemy_1;
import com.example.at.wall.Wall_Lv1;
import com.example.at.wall.Wall_Lv10;
import com.example.at.wall.Wall_Lv11;
import com.example.at.wall.Wall_Lv12;
import com.example.at.wall.Wall_Lv13;
import com.example.at.wall.Wall_Lv14;
import com.example.at.wall.Wall_Lv15;
import com.example.at.wall.Wall_Lv16;
import com.example.at.wall.Wall_Lv17;
import com.example.at.wall.Wall_Lv18;
import com.example.at.wall.Wall_Lv19;
import com.example.at.wall.Wall_Lv2;
import com.example.at.wall.Wall_Lv3;
import com.example.at.wall.Wall_Lv4;
import com.example.at.wall.Wall_Lv5;
import com.example.at.wall.Wall_Lv6;
import com.example.at.wall.Wall_Lv7;
import com.example.at.wall.Wall_Lv8;
import com.example.at.wall.Wall_Lv9;
import com.example.bullet.Bullet;
import com.example.fire.Fire;
import com.facebook.AppEventsLogger;

import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TickerText;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXProperty;
import org.andengine.extension.tmx.TMXTile;
import org.andengine.extension.tmx.TMXTileProperty;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.IModifier;

/**
 * The annotation silences the lint warning raised by the anonymous Handler fields below, each of
 * which keeps a reference to this activity for as long as it has messages queued.
 */
@SuppressLint("HandlerLeak")
public class MainGameActivity extends SimpleBaseGameActivity {
	/**
	 * Camera size in pixels, also used to lay out the HUD: the joystick sits at the bottom-left,
	 * the pause button at the top-right and the fire button at the bottom-right.
	 */
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	/**
	 * Created in onCreateEngineOptions; nextLevel stores the current and unlocked level through
	 * it, and the level-20 boss message picks its language from getLanguage().
	 */
	public MySharedPreferences mySharedPreferences;
	/*
	 * Tank
	 * 
	 * 1: right 2: left 3:Down 4:Up; direction is the facing of the player tank
	 */
	private int direction = 1;

	// chỉ số của vòng for
	public int i, j;

	// Scene
	private Scene mScene;

	/**
	 * Enemy tanks are reached as tankEnemy.tankEnemy[i], with i running from 1 to max_tankEnemy in
	 * every loop here, so index 0 is never used.
	 */
	private Tank_Enemy_1 tankEnemy;
	private Tank myTank;

	/**
	 * Explosion effects: FireInTheHold plays one at a sprite, and clearFire is called every frame
	 * and after every explosion.
	 */
	private Fire fire;

	/**
	 * Each Bullet keeps its live sprites in mBulletList and recycles spent ones through its BULLET
	 * pool; the collision helpers below remove from both together.
	 */
	private Bullet bulletPlayer, bulletEnemy;
	/**
	 * Exists only on levels 6, 10, 13, 16 and 19, where createSceneWall builds it; it stays null
	 * on every other level.
	 */
	private Bullet bulletBossMyTank;
	private Item item;
	/**
	 * Created in onCreateEngineOptions on the UI thread. It runs the delayed resetShooted and is
	 * handed to every moveAndshootRandom call.
	 */
	private Handler mHandler;
	/**
	 * Per-enemy speed factor passed to moveAndshootRandom: 0 halts the tank, 1 lets it move. The
	 * update handler sets it back to 1 each frame unless a collision holds it at 0, so a stop
	 * lasts only as long as the contact.
	 */
	public float[] speed_tank;

	// thời gian chơi khi load level
	public int startTime;

	// thời gian của mỗi màn chơi
	public int time = 120;
	public long score = 0;
	// giá trị boolean bắn
	private boolean shooted = true;

	public int h = 0, c = 0;

	/**
	 * Index of the enemy last seen blocking the allied boss. It starts at 1, so tankEnemy[1] must
	 * exist on every boss level.
	 */
	public int enemyBlockingBoss = 1;

	/**
	 * Speed handed to the allied boss each frame; the update handler sets it to 0 while anything
	 * blocks the boss and back to 0.2 otherwise.
	 */
	private float vBossMyTank;

	/**
	 * Set once the kill count reaches Level.NUM_TANK_DESTROY (or on the second boss defeat on
	 * level 20); the next frame then shows the completed or win dialog in place of playing.
	 */
	private boolean WIN = false;
	/**
	 * Set when the player's lives (myTank.mang) reach 0; from then on each frame only asks for the
	 * game-over dialog.
	 */
	private boolean OVER_GAME = false;
	/**
	 * True only on levels with an allied boss; loadSceneWall sets it, and it switches both the
	 * update handler and the timer's time-out result.
	 */
	private boolean BOSS = false;

	// die và mang của nhân vật
	private boolean DIE = true;
	/**
	 * Kills counted this level. On level 20 it counts defeats of the enemy boss instead: the first
	 * one starts a second phase, and the second one wins.
	 */
	private int COUNT_TANK_DESTROY = 0;

	// sinh lực và damge của nhân vật
	private int MAX_DAME = 5;
	/**
	 * Passed with MAX_DAME to the Tank constructor in onCreateEngineOptions.
	 */
	private int CURRENT_DAME = 1;

	public int check = 0;

	/**************************************************************************************/
	/*
	 * JoyStick
	 */

	// Camera
	public BoundCamera mCamera;

	// JoyStick
	private BitmapTextureAtlas mOnScreenControlTexture;
	private ITextureRegion mOnControlBaseRegion;
	private ITextureRegion mOnControlKnobRegion;
	/**
	 * Besides steering, this control is used as the HUD: attachHud sets it as the scene's child
	 * scene and hangs the fire button, pause button and texts on it.
	 */
	private DigitalOnScreenControl mDigitalOnScreenControl;

	// Tốc độ của vật
	private PhysicsHandler mPhysicsHandler;

	// QT load tiledmap

	private TMXTiledMap mTMXTiledMap;
	/**
	 * The map layer named "Vatcan", found by name in onCreateScene. Every obstacle lookup for the
	 * player, bullets, enemies and bosses reads tiles from it.
	 */
	private TMXLayer vatcanLayer;
	/**
	 * The map layer named "Luoi"; it gets z-index 4 when attached.
	 */
	private TMXLayer luoiLayer;
	/**
	 * Multiplier turning joystick values into pixels per second. createSpeed sets it to 100, so a
	 * full push to the right gives a velocity of (100, 0).
	 */
	private int velocityPlayer;

	// Nút bắn
	private BitmapTextureAtlas mFireButtonTexture;
	private ITextureRegion mFireButtonRegion;
	private Sprite mFireButtonSprite;
	// direction=1:right 2: left 3:Down 4:Up

	// so sánh ảnh
	public boolean vaChamSprite(Sprite sprite1, Sprite sprite2) {
		// Plain bounding overlap between two sprites, using AndEngine's collidesWith.
		return sprite1.collidesWith(sprite2);
	}

	// so sánh viên đạn với sprite
	public boolean vaChamBulletSprite(Sprite sprite1, Bullet bullet) {
		// Each of the four bullet helpers takes this same lock while it walks and edits a bullet
		// list, so two of them can't change one list at the same time.
		synchronized (this) {
			Iterator<AnimatedSprite> s = bullet.mBulletList.iterator();
			while (s.hasNext()) {
				AnimatedSprite ss = s.next();

				// It returns at the first bullet that overlaps, so one call uses up at most one
				// bullet even when several touch the sprite.
				if (ss.collidesWith(sprite1)) {
					// The bullet goes back to its pool and is dropped from the live list; both
					// steps are needed to keep the pool and the list in step.
					bullet.BULLET.recyclePoolItem(ss);
					s.remove();

					return true;
				}
			}
		}
		return false;

	}

	// so sánh 2 đạn với nhau
	public void vaCham2Bullet(Bullet bullet1, Bullet bullet2) {
		synchronized (this) {
			Iterator<AnimatedSprite> s = bullet1.mBulletList.iterator();
			while (s.hasNext()) {
				AnimatedSprite ss1 = s.next();
				Iterator<AnimatedSprite> s2 = bullet2.mBulletList.iterator();

				while (s2.hasNext()) {
					AnimatedSprite ss2 = s2.next();

					// Hidden bullets are skipped, so a bullet that is no longer visible can't
					// cancel one that is still flying.
					if (ss1.isVisible() && ss2.isVisible()
							&& ss1.collidesWith(ss2)) {
						bullet1.BULLET.recyclePoolItem(ss1);
						s.remove();
						bullet2.BULLET.recyclePoolItem(ss2);
						s2.remove();

					}
				}
			}
		}
	}

	// so sánh viên đạn với vật cản
	public void vaChamWall(Bullet bullet, TMXLayer vatcanLayer) {
		synchronized (this) {
			Iterator<AnimatedSprite> s = bullet.mBulletList.iterator();
			while (s.hasNext()) {
				AnimatedSprite ss = s.next();
				// Probe point is the bullet's centre: a 10×10 bullet at (100, 200) tests the tile
				// at (105, 205).
				float x = ss.getX() + ss.getWidth() / 2;
				float y = ss.getY() + ss.getHeight() / 2;
				TMXTile mTMXTile = vatcanLayer.getTMXTileAt(x, y);
				// getTMXTileAt returns null for points outside the map, so bullets off the map are
				// left alone here.
				if (mTMXTile != null) {
					try {
						// Only the first property of the tile is read; a tile whose property list
						// is missing or empty makes this throw, and the catch below skips it.
						TMXTileProperty mTMXProperty = mTMXTile
								.getTMXTileProperties(mTMXTiledMap).get(0);
						if (mTMXProperty.getName().equals("vatcan")) {
							bullet.BULLET.recyclePoolItem(ss);
							s.remove();
						}
					} catch (Exception e) {

					}
				}
			}
		}
	}

	/**
	 * Reports whether the sprite touches any standing destructible wall of the current level. Both
	 * wall arrays are scanned, and null slots are walls already shot away by the deleteWall
	 * methods. Level 20 has no case, so the answer there is always false.
	 */
	public boolean vaChamWall_1(Sprite sprite1) {
		switch (Level.CURR_LEVEL) {
		case 1:
			for (int i = 0; i < wall_lv1.mWallSprite.length; i++) {
				if (wall_lv1.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv1.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv1.mWallSprite1.length; i++) {
				if (wall_lv1.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv1.mWallSprite1[i])) {
						return true;
					}
				}
			}
			// Each case ends with break and falls through to return false when nothing was
			// touched.
			break;
		case 2:
			for (int i = 0; i < wall_lv2.mWallSprite.length; i++) {
				if (wall_lv2.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv2.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv2.mWallSprite1.length; i++) {
				if (wall_lv2.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv2.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 3:
			for (int i = 0; i < wall_lv3.mWallSprite.length; i++) {
				if (wall_lv3.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv3.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv3.mWallSprite1.length; i++) {
				if (wall_lv3.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv3.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 4:
			for (int i = 0; i < wall_lv4.mWallSprite.length; i++) {
				if (wall_lv4.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv4.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv4.mWallSprite1.length; i++) {
				if (wall_lv4.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv4.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 5:
			for (int i = 0; i < wall_lv5.mWallSprite.length; i++) {
				if (wall_lv5.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv5.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv5.mWallSprite1.length; i++) {
				if (wall_lv5.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv5.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 6:
			for (int i = 0; i < wall_lv6.mWallSprite.length; i++) {
				if (wall_lv6.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv6.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv6.mWallSprite1.length; i++) {
				if (wall_lv6.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv6.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 7:
			for (int i = 0; i < wall_lv7.mWallSprite.length; i++) {
				if (wall_lv7.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv7.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv7.mWallSprite1.length; i++) {
				if (wall_lv7.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv7.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 8:
			for (int i = 0; i < wall_lv8.mWallSprite.length; i++) {
				if (wall_lv8.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv8.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv8.mWallSprite1.length; i++) {
				if (wall_lv8.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv8.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 9:
			for (int i = 0; i < wall_lv9.mWallSprite.length; i++) {
				if (wall_lv9.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv9.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv9.mWallSprite1.length; i++) {
				if (wall_lv9.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv9.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 10:
			for (int i = 0; i < wall_lv10.mWallSprite.length; i++) {
				if (wall_lv10.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv10.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv10.mWallSprite1.length; i++) {
				if (wall_lv10.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv10.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 11:
			for (int i = 0; i < wall_lv11.mWallSprite.length; i++) {
				if (wall_lv11.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv11.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv11.mWallSprite1.length; i++) {
				if (wall_lv11.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv11.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 12:
			for (int i = 0; i < wall_lv12.mWallSprite.length; i++) {
				if (wall_lv12.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv12.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv12.mWallSprite1.length; i++) {
				if (wall_lv12.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv12.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 13:
			for (int i = 0; i < wall_lv13.mWallSprite.length; i++) {
				if (wall_lv13.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv13.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv13.mWallSprite1.length; i++) {
				if (wall_lv13.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv13.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 14:
			for (int i = 0; i < wall_lv14.mWallSprite.length; i++) {
				if (wall_lv14.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv14.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv14.mWallSprite1.length; i++) {
				if (wall_lv14.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv14.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 15:
			for (int i = 0; i < wall_lv15.mWallSprite.length; i++) {
				if (wall_lv15.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv15.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv15.mWallSprite1.length; i++) {
				if (wall_lv15.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv15.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 16:
			for (int i = 0; i < wall_lv16.mWallSprite.length; i++) {
				if (wall_lv16.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv16.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv16.mWallSprite1.length; i++) {
				if (wall_lv16.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv16.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 17:
			for (int i = 0; i < wall_lv17.mWallSprite.length; i++) {
				if (wall_lv17.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv17.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv17.mWallSprite1.length; i++) {
				if (wall_lv17.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv17.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;

		case 18:
			for (int i = 0; i < wall_lv18.mWallSprite.length; i++) {
				if (wall_lv18.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv18.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv18.mWallSprite1.length; i++) {
				if (wall_lv18.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv18.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		case 19:
			for (int i = 0; i < wall_lv19.mWallSprite.length; i++) {
				if (wall_lv19.mWallSprite[i] != null) {
					if (sprite1.collidesWith(wall_lv19.mWallSprite[i])) {
						return true;
					}
				}
			}

			for (int i = 0; i < wall_lv19.mWallSprite1.length; i++) {
				if (wall_lv19.mWallSprite1[i] != null) {
					if (sprite1.collidesWith(wall_lv19.mWallSprite1[i])) {
						return true;
					}
				}
			}
			break;
		}
		return false;
	}

	/**
	 * Sets the starting speeds: factor 1 for each enemy slot from 1 to Level.MAX_TANK_ENEMY, 100
	 * for the player and 0.2 for the allied boss. onCreateScene calls it before any enemy moves.
	 */
	public void createSpeed() {
		for (int i = 1; i <= Level.MAX_TANK_ENEMY; i++) {
			speed_tank[i] = 1;

		}

		velocityPlayer = 100;
		vBossMyTank = 0.2f;
	}

	// *************boss************//

	private BossTank bossMyTank;
	/**
	 * Enemy boss used only on level 20, with two bullet sets of its own.
	 */
	private BossTankEnemy bossEnemyTank;
	private Bullet bulletBossEnemy;
	private Bullet bulletBossEnemy1;

	// khởi tạo Wall_Lv*
	private Wall_Lv1 wall_lv1;
	private Wall_Lv2 wall_lv2;
	private Wall_Lv3 wall_lv3;
	private Wall_Lv4 wall_lv4;
	private Wall_Lv5 wall_lv5;
	private Wall_Lv6 wall_lv6;
	private Wall_Lv7 wall_lv7;
	private Wall_Lv8 wall_lv8;
	private Wall_Lv9 wall_lv9;
	private Wall_Lv10 wall_lv10;

	private Wall_Lv11 wall_lv11;
	private Wall_Lv12 wall_lv12;
	private Wall_Lv13 wall_lv13;
	private Wall_Lv14 wall_lv14;
	private Wall_Lv15 wall_lv15;
	private Wall_Lv16 wall_lv16;
	private Wall_Lv17 wall_lv17;
	private Wall_Lv18 wall_lv18;
	private Wall_Lv19 wall_lv19;

	// ham xoa wall

	public void deleteWall(Bullet bullet, Wall_Lv1 wall_1) {
		for (int i = 0; i < wall_1.mWallSprite.length; i++) {
			if (wall_1.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_1.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					// Detaching comes before dispose so the scene never draws a disposed sprite;
					// nulling last keeps the null checks honest.
					mScene.detachChild(wall_1.mWallSprite[i]);
					wall_1.mWallSprite[i].dispose();
					wall_1.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_1.mWallSprite1.length; i++) {
			if (wall_1.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_1.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_1.mWallSprite1[i]);
					wall_1.mWallSprite1[i].dispose();
					wall_1.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for the Wall_Lv2 type; deleteWallWhenLoadLevel calls it on level 2.
	 */
	public void deleteWall_2(Bullet bullet, Wall_Lv2 wall_2) {
		for (int i = 0; i < wall_2.mWallSprite.length; i++) {
			if (wall_2.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_2.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_2.mWallSprite[i]);
					wall_2.mWallSprite[i].dispose();
					wall_2.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_2.mWallSprite1.length; i++) {
			if (wall_2.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_2.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_2.mWallSprite1[i]);
					wall_2.mWallSprite1[i].dispose();
					wall_2.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv3, used on level 3.
	 */
	public void deleteWall_3(Bullet bullet, Wall_Lv3 wall_3) {
		for (int i = 0; i < wall_3.mWallSprite.length; i++) {
			if (wall_3.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_3.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_3.mWallSprite[i]);
					wall_3.mWallSprite[i].dispose();
					wall_3.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_3.mWallSprite1.length; i++) {
			if (wall_3.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_3.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_3.mWallSprite1[i]);
					wall_3.mWallSprite1[i].dispose();
					wall_3.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv4, used on level 4.
	 */
	public void deleteWall_4(Bullet bullet, Wall_Lv4 wall_4) {
		for (int i = 0; i < wall_4.mWallSprite.length; i++) {
			if (wall_4.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_4.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_4.mWallSprite[i]);
					wall_4.mWallSprite[i].dispose();
					wall_4.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_4.mWallSprite1.length; i++) {
			if (wall_4.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_4.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_4.mWallSprite1[i]);
					wall_4.mWallSprite1[i].dispose();
					wall_4.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv5, used on level 5.
	 */
	public void deleteWall_5(Bullet bullet, Wall_Lv5 wall_5) {
		for (int i = 0; i < wall_5.mWallSprite.length; i++) {
			if (wall_5.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_5.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_5.mWallSprite[i]);
					wall_5.mWallSprite[i].dispose();
					wall_5.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_5.mWallSprite1.length; i++) {
			if (wall_5.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_5.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_5.mWallSprite1[i]);
					wall_5.mWallSprite1[i].dispose();
					wall_5.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv6. Level 6 is a boss level, so it is also called with
	 * the allied boss's bullets.
	 */
	public void deleteWall_6(Bullet bullet, Wall_Lv6 wall_6) {
		for (int i = 0; i < wall_6.mWallSprite.length; i++) {
			if (wall_6.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_6.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_6.mWallSprite[i]);
					wall_6.mWallSprite[i].dispose();
					wall_6.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_6.mWallSprite1.length; i++) {
			if (wall_6.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_6.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_6.mWallSprite1[i]);
					wall_6.mWallSprite1[i].dispose();
					wall_6.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv7, used on level 7.
	 */
	public void deleteWall_7(Bullet bullet, Wall_Lv7 wall_7) {
		for (int i = 0; i < wall_7.mWallSprite.length; i++) {
			if (wall_7.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_7.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_7.mWallSprite[i]);
					wall_7.mWallSprite[i].dispose();
					wall_7.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_7.mWallSprite1.length; i++) {
			if (wall_7.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_7.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_7.mWallSprite1[i]);
					wall_7.mWallSprite1[i].dispose();
					wall_7.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv8, used on level 8.
	 */
	public void deleteWall_8(Bullet bullet, Wall_Lv8 wall_8) {
		for (int i = 0; i < wall_8.mWallSprite.length; i++) {
			if (wall_8.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_8.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_8.mWallSprite[i]);
					wall_8.mWallSprite[i].dispose();
					wall_8.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_8.mWallSprite1.length; i++) {
			if (wall_8.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_8.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_8.mWallSprite1[i]);
					wall_8.mWallSprite1[i].dispose();
					wall_8.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv9, used on level 9.
	 */
	public void deleteWall_9(Bullet bullet, Wall_Lv9 wall_9) {
		for (int i = 0; i < wall_9.mWallSprite.length; i++) {
			if (wall_9.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_9.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_9.mWallSprite[i]);
					wall_9.mWallSprite[i].dispose();
					wall_9.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_9.mWallSprite1.length; i++) {
			if (wall_9.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_9.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_9.mWallSprite1[i]);
					wall_9.mWallSprite1[i].dispose();
					wall_9.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Same steps as deleteWall for Wall_Lv10, called with the player, enemy and allied-boss
	 * bullets on boss level 10.
	 */
	public void deleteWall_10(Bullet bullet, Wall_Lv10 wall_10) {
		for (int i = 0; i < wall_10.mWallSprite.length; i++) {
			if (wall_10.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_10.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_10.mWallSprite[i]);
					wall_10.mWallSprite[i].dispose();
					wall_10.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_10.mWallSprite1.length; i++) {
			if (wall_10.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_10.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_10.mWallSprite1[i]);
					wall_10.mWallSprite1[i].dispose();
					wall_10.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv11, used on level 11.
	 */
	public void deleteWall_11(Bullet bullet, Wall_Lv11 wall_11) {
		for (int i = 0; i < wall_11.mWallSprite.length; i++) {
			if (wall_11.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_11.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_11.mWallSprite[i]);
					wall_11.mWallSprite[i].dispose();
					wall_11.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_11.mWallSprite1.length; i++) {
			if (wall_11.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_11.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_11.mWallSprite1[i]);
					wall_11.mWallSprite1[i].dispose();
					wall_11.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv12, used on level 12.
	 */
	public void deleteWall_12(Bullet bullet, Wall_Lv12 wall_12) {
		for (int i = 0; i < wall_12.mWallSprite.length; i++) {
			if (wall_12.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_12.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_12.mWallSprite[i]);
					wall_12.mWallSprite[i].dispose();
					wall_12.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_12.mWallSprite1.length; i++) {
			if (wall_12.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_12.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_12.mWallSprite1[i]);
					wall_12.mWallSprite1[i].dispose();
					wall_12.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv13, also called with the allied-boss bullets on boss
	 * level 13.
	 */
	public void deleteWall_13(Bullet bullet, Wall_Lv13 wall_13) {
		for (int i = 0; i < wall_13.mWallSprite.length; i++) {
			if (wall_13.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_13.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_13.mWallSprite[i]);
					wall_13.mWallSprite[i].dispose();
					wall_13.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_13.mWallSprite1.length; i++) {
			if (wall_13.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_13.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_13.mWallSprite1[i]);
					wall_13.mWallSprite1[i].dispose();
					wall_13.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv14, used on level 14.
	 */
	public void deleteWall_14(Bullet bullet, Wall_Lv14 wall_14) {
		for (int i = 0; i < wall_14.mWallSprite.length; i++) {
			if (wall_14.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_14.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_14.mWallSprite[i]);
					wall_14.mWallSprite[i].dispose();
					wall_14.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_14.mWallSprite1.length; i++) {
			if (wall_14.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_14.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_14.mWallSprite1[i]);
					wall_14.mWallSprite1[i].dispose();
					wall_14.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv15, used on level 15.
	 */
	public void deleteWall_15(Bullet bullet, Wall_Lv15 wall_15) {
		for (int i = 0; i < wall_15.mWallSprite.length; i++) {
			if (wall_15.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_15.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_15.mWallSprite[i]);
					wall_15.mWallSprite[i].dispose();
					wall_15.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_15.mWallSprite1.length; i++) {
			if (wall_15.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_15.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_15.mWallSprite1[i]);
					wall_15.mWallSprite1[i].dispose();
					wall_15.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv16, also called with the allied-boss bullets on boss
	 * level 16.
	 */
	public void deleteWall_16(Bullet bullet, Wall_Lv16 wall_16) {
		for (int i = 0; i < wall_16.mWallSprite.length; i++) {
			if (wall_16.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_16.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_16.mWallSprite[i]);
					wall_16.mWallSprite[i].dispose();
					wall_16.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_16.mWallSprite1.length; i++) {
			if (wall_16.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_16.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_16.mWallSprite1[i]);
					wall_16.mWallSprite1[i].dispose();
					wall_16.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv17, used on level 17.
	 */
	public void deleteWall_17(Bullet bullet, Wall_Lv17 wall_17) {
		for (int i = 0; i < wall_17.mWallSprite.length; i++) {
			if (wall_17.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_17.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_17.mWallSprite[i]);
					wall_17.mWallSprite[i].dispose();
					wall_17.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_17.mWallSprite1.length; i++) {
			if (wall_17.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_17.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_17.mWallSprite1[i]);
					wall_17.mWallSprite1[i].dispose();
					wall_17.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv18, used on level 18.
	 */
	public void deleteWall_18(Bullet bullet, Wall_Lv18 wall_18) {
		for (int i = 0; i < wall_18.mWallSprite.length; i++) {
			if (wall_18.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_18.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_18.mWallSprite[i]);
					wall_18.mWallSprite[i].dispose();
					wall_18.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_18.mWallSprite1.length; i++) {
			if (wall_18.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_18.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_18.mWallSprite1[i]);
					wall_18.mWallSprite1[i].dispose();
					wall_18.mWallSprite1[i] = null;

				}

			}
		}

	}
	
	/**
	 * Same steps as deleteWall for Wall_Lv19, also called with the allied-boss bullets on boss
	 * level 19.
	 */
	public void deleteWall_19(Bullet bullet, Wall_Lv19 wall_19) {
		for (int i = 0; i < wall_19.mWallSprite.length; i++) {
			if (wall_19.mWallSprite[i] != null) {
				if (vaChamBulletSprite(wall_19.mWallSprite[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_19.mWallSprite[i]);
					wall_19.mWallSprite[i].dispose();
					wall_19.mWallSprite[i] = null;

				}

			}
		}

		for (int i = 0; i < wall_19.mWallSprite1.length; i++) {
			if (wall_19.mWallSprite1[i] != null) {
				if (vaChamBulletSprite(wall_19.mWallSprite1[i], bullet)) {
					mScene.getLastChild();

					mScene.detachChild(wall_19.mWallSprite1[i]);
					wall_19.mWallSprite1[i].dispose();
					wall_19.mWallSprite1[i] = null;

				}

			}
		}

	}

	/**
	 * Game logic run once per frame after startGame registers it on the scene. The checks go in
	 * this order: game over, then win, then an allied-boss level, then level 20 with the enemy
	 * boss, and otherwise a normal level with enemy tanks only.
	 */
	IUpdateHandler pUpdateHandler = new IUpdateHandler() {

		@Override
		public void reset() {

		}

		@Override
		public void onUpdate(float pSecondsElapsed) {
			if (!OVER_GAME) {

				if (!WIN) {

					// Boss-level branch: the same enemy loop as a normal level, plus the allied
					// boss, its bullets and the collisions that involve it.
					if (BOSS) {
						fire.clearFire();
						// The allied boss moves, fires and resets once a frame, not once per enemy.
						bossMyTank.moveAndshootRandom(mHandler,
								bulletBossMyTank, vBossMyTank);
						// A hidden allied boss is flagged for respawn only while the player still
						// has lives and time is left; reset() below then acts on the flag.
						if (myTank.mang > 0 && time > 0) {
							if (!bossMyTank.mBossTankSprite.isVisible()) {
								bossMyTank.boolean_reset = true;
							}
						}

						bossMyTank.reset();
						// huong hanh dong cua moi tank
						for (i = 1; i <= tankEnemy.max_tankEnemy; i++) {

							tankEnemy.tankEnemy[i].moveAndshootRandom(mHandler,
									bulletEnemy, speed_tank[i]);

							fire.clearFire();

							// Respawn only while enough kills remain to refill every slot. With
							// NUM_TANK_DESTROY 10 and MAX_TANK_ENEMY 3, a hidden tank comes back
							// up to 7 kills (10 - 7 = 3 >= 3); from the eighth kill 2 remain and
							// slots stay empty.
							if ((Level.NUM_TANK_DESTROY - COUNT_TANK_DESTROY) >= Level.MAX_TANK_ENEMY) {
								if (!tankEnemy.tankEnemy[i].mTankEnemySprite
										.isVisible()) {
									tankEnemy.tankEnemy[i].boolean_reset = true;
								}
							}

							// Acts on boolean_reset, so a tank flagged above or at its death can
							// reappear in this same frame.
							tankEnemy.tankEnemy[i].reset();

							// xử lý va chạm trong môi trường boss : enemy tank
							// vs my tank
							if (vaChamSprite(myTank.checkTankSprite,
									tankEnemy.tankEnemy[i].checkTankEnemySprite)) {
								speed_tank[i] = 0;
								mPhysicsHandler.setVelocity(0, 0);
							} else if (vaChamSprite(
									myTank.checkTankSprite,
									tankEnemy.tankEnemy[i].checkBodyEnemySprite)
									|| vaChamWall_1(myTank.checkTankSprite)
									|| vaChamSprite(
											myTank.checkTankSprite,
											bossMyTank.checkBodyBossSprite)) {
								mPhysicsHandler.setVelocity(0, 0);
							}
							// Enemy i halts on the player's body, a wall or the allied boss;
							// otherwise its factor goes back to 1, so a halt lasts only while the
							// contact holds.
							if (vaChamSprite(
									tankEnemy.tankEnemy[i].checkTankEnemySprite,
									myTank.checkBodySprite)
									|| vaChamWall_1(tankEnemy.tankEnemy[i].checkTankEnemySprite)
									|| vaChamSprite(
											tankEnemy.tankEnemy[i].checkTankEnemySprite,
											bossMyTank.checkBodyBossSprite)) {

								speed_tank[i] = 0;
							} else {
								speed_tank[i] = 1;
							}

							// Pairs of enemies: head-on contact stops both; i's checkTank sprite
							// on j's body stops i; j's checkTank sprite on i's body stops j.
							for (j = 1; j < tankEnemy.max_tankEnemy; j++) {
								if (i != j) {
									if (vaChamSprite(
											tankEnemy.tankEnemy[i].checkTankEnemySprite,
											tankEnemy.tankEnemy[j].checkTankEnemySprite)) {
										speed_tank[i] = 0;
										speed_tank[j] = 0;
									} else if (vaChamSprite(
											tankEnemy.tankEnemy[i].checkTankEnemySprite,
											tankEnemy.tankEnemy[j].checkBodyEnemySprite)) {
										speed_tank[i] = 0;
									} else if (vaChamSprite(
											tankEnemy.tankEnemy[i].checkBodyEnemySprite,
											tankEnemy.tankEnemy[j].checkTankEnemySprite)) {
										speed_tank[j] = 0;
									}
								}
							}

							// my tank vs boss tank
							if (vaChamSprite(myTank.checkTankSprite,
									bossMyTank.checkBossTankSprite)) {
								mPhysicsHandler.setVelocity(0, 0);
								vBossMyTank = 0;
							} else if (vaChamSprite(myTank.checkBodySprite,
									bossMyTank.checkBossTankSprite)
									|| vaChamWall_1(bossMyTank.checkBossTankSprite)) {
								vBossMyTank = 0;
							} else if (vaChamSprite(
									tankEnemy.tankEnemy[enemyBlockingBoss].mTankEnemySprite,
									bossMyTank.checkBossTankSprite)) {
								vBossMyTank = 0;
							} else if (vaChamSprite(
									tankEnemy.tankEnemy[i].mTankEnemySprite,
									bossMyTank.checkBossTankSprite)) {
								vBossMyTank = 0;
								enemyBlockingBoss = i;
							} else {

								vBossMyTank = 0.2f;
							}

							// vaChamBulletSprite recycles the bullet before DIE is checked, so
							// while DIE is true a hit is absorbed and does no damage.
							if (vaChamBulletSprite(myTank.checkBodySprite,
									bulletEnemy)) {
								if (!DIE) {
									// bulletEnemy is one pool for all enemies, so the damage
									// applied is that of tank i, whose turn it is in the loop.
									myTank.mHeartMyTank.LineHeartWhenShot(
											tankEnemy.tankEnemy[i].dame, true);
									// length is the player's remaining heart; at zero or below the
									// player dies and the respawn sequence starts.
									if (myTank.mHeartMyTank.length <= 0) {
										fire.FireInTheHold(
												myTank.tankPlayerSprite, 1.5f);
										fire.clearFire();
										Menu.mSound.playNo();
										myTank.myTankDie(MainGameActivity.this);
										shooted = false;

										// Two stages run in sequence on the player sprite. After
										// 2.5 s the tank respawns at (100, 100) with the star and
										// shield shown, and DIE is set to true. After 5 s more the
										// star and shield are hidden and DIE is set to false, so
										// the player is immune and the clock is held for those 5
										// s.
										myTank.tankPlayerSprite
												.registerEntityModifier(new SequenceEntityModifier(
														new DelayModifier(2.5f,
																new IEntityModifier.IEntityModifierListener() {

																	@Override
																	public void onModifierStarted(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		myTank.mSaoSprite
																				.setVisible(true);
																	}

																	@Override
																	public void onModifierFinished(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		// Respawn point (100, 100) is the same start
																		// position onCreateScene gives the tank.
																		myTank.tankPlayerSprite
																				.setPosition(
																						100,
																						100);
																		myTank.checkBodySprite
																				.setPosition(
																						100,
																						100);
																		myTank.mBaoveSprite
																				.setVisible(true);
																		// Respawn resets the heart to 2 and the damage to 1,
																		// so any damage gained earlier is lost.
																		myTank.setHeart(2);
																		myTank.setDame(1);
																		myTank.mHeartMyTank
																				.setLength(2);
																		myTank.mHeartMyTank
																				.restoreLineHeart();
																		// Re-enables the fire button, which was blocked at
																		// death by setting shooted false.
																		shooted = true;
																		// DIE true blocks damage and stops the countdown in
																		// the timer, which decrements only while DIE is
																		// false.
																		DIE = true;
																	}
																}),
														new DelayModifier(
																5.0f,
																new IEntityModifier.IEntityModifierListener() {

																	@Override
																	public void onModifierStarted(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {

																	}

																	@Override
																	public void onModifierFinished(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		myTank.mSaoSprite
																				.setVisible(false);
																		myTank.mBaoveSprite
																				.setVisible(false);
																		DIE = false;
																	}
																})));

										// Each death costs one life; reaching 0 sets OVER_GAME,
										// and the next frame shows the game-over dialog.
										myTank.mang--;
										if (myTank.mang == 0) {
											OVER_GAME = true;
										}

										tPlayer.setText(" " + myTank.mang);

									}
								}
							}

							// Player bullets hit enemies with the player's current_dame; a kill
							// scores 10.
							if (vaChamBulletSprite(
									tankEnemy.tankEnemy[i].checkBodyEnemySprite,
									bulletPlayer)) {
								tankEnemy.tankEnemy[i].mHeartTankEnemy
										.LineHeartWhenShot(
												myTank.current_dame, false);
								if (tankEnemy.tankEnemy[i].mHeartTankEnemy.length <= 0) {
									fire.FireInTheHold(
											tankEnemy.tankEnemy[i].mTankEnemySprite,
											1.5f);
									fire.clearFire();
									Menu.mSound.playNo();
									tankEnemy.tankEnemy[i].hideTankEnemy(i);
									COUNT_TANK_DESTROY += 1;
									Level.SCORE += 10;
									tScore.setText(" "
											+ String.valueOf(Level.SCORE));
									// Tested with ==, which works because each kill adds exactly
									// one, so the count reaches the target once.
									if (COUNT_TANK_DESTROY == Level.NUM_TANK_DESTROY) {
										WIN = true;
									}

									// Same respawn rule as at the top of the loop, applied right
									// after the kill so the freed slot can refill at once.
									if ((Level.NUM_TANK_DESTROY - COUNT_TANK_DESTROY) >= Level.MAX_TANK_ENEMY) {
										if (!tankEnemy.tankEnemy[i].mTankEnemySprite
												.isVisible()) {

											tankEnemy.tankEnemy[i].boolean_reset = true;
										}
									}
								}
							}

							// Kills made by the allied boss's bullets count toward the level
							// target but add no score.
							if (vaChamBulletSprite(
									tankEnemy.tankEnemy[i].checkBodyEnemySprite,
									bulletBossMyTank)) {
								tankEnemy.tankEnemy[i].mHeartTankEnemy
										.LineHeartWhenShot(bossMyTank.dame,
												false);
								if (tankEnemy.tankEnemy[i].mHeartTankEnemy.length <= 0) {
									fire.FireInTheHold(
											tankEnemy.tankEnemy[i].mTankEnemySprite,
											1.5f);
									fire.clearFire();
									Menu.mSound.playNo();
									tankEnemy.tankEnemy[i].hideTankEnemy(i);
									COUNT_TANK_DESTROY += 1;

									if (COUNT_TANK_DESTROY == Level.NUM_TANK_DESTROY) {
										WIN = true;
									}

									if ((Level.NUM_TANK_DESTROY - COUNT_TANK_DESTROY) >= Level.MAX_TANK_ENEMY) {
										if (!tankEnemy.tankEnemy[i].mTankEnemySprite
												.isVisible()) {

											tankEnemy.tankEnemy[i].boolean_reset = true;
										}
									}
								}
							}

							// xử lý khi bossmytank dính đạn
							if (vaChamBulletSprite(
									bossMyTank.checkBodyBossSprite, bulletEnemy)) {
								bossMyTank.mBossHeart.LineHeartWhenShot(
										tankEnemy.tankEnemy[i].dame, false);
								if (bossMyTank.mBossHeart.length <= 0) {
									fire.FireInTheHold(
											bossMyTank.mBossTankSprite, 1.5f);
									fire.clearFire();
									Menu.mSound.playNo();
									bossMyTank.hideTankEnemy();

									// Losing the allied boss costs the player a life and can end
									// the game the same way a player death does.
									myTank.mang--;
									tPlayer.setText("" + myTank.mang);

									if (myTank.mang == 0) {
										OVER_GAME = true;
									}

									// After hideTankEnemy the sprite is hidden, so the boss is
									// flagged and the reset call at the top of a later frame
									// brings it back.
									if (!bossMyTank.mBossTankSprite.isVisible()) {
										bossMyTank.boolean_reset = true;
									}
								}
							}

						}

						// Item spawn and pickup, bullet-against-bullet cancels and obstacle-tile
						// checks run once per frame, after all enemies have been handled.
						item.showItem(mTMXTiledMap, vatcanLayer,
								MainGameActivity.this);
						item.collisionWith(myTank, MainGameActivity.this);
						vaCham2Bullet(bulletPlayer, bulletEnemy);
						vaChamWall(bulletPlayer, vatcanLayer);
						vaChamWall(bulletEnemy, vatcanLayer);
						vaChamWall(bulletBossMyTank, vatcanLayer);
						vaCham2Bullet(bulletBossMyTank, bulletEnemy);
						// Despite its name, this runs every frame and removes the destructible
						// walls hit this frame.
						deleteWallWhenLoadLevel();
					} else {

						// Level 20 has no enemy tanks in this loop; it uses the enemy boss
						// instead.
						if (Level.CURR_LEVEL != 20) {
							// huong hanh dong cua moi tank
							for (i = 1; i <= tankEnemy.max_tankEnemy; i++) {

								tankEnemy.tankEnemy[i].moveAndshootRandom(mHandler,
										bulletEnemy, speed_tank[i]);
								fire.clearFire();

								if ((Level.NUM_TANK_DESTROY - COUNT_TANK_DESTROY) >= Level.MAX_TANK_ENEMY) {
									if (!tankEnemy.tankEnemy[i].mTankEnemySprite
											.isVisible()) {

										tankEnemy.tankEnemy[i].boolean_reset = true;
									}
								}

								tankEnemy.tankEnemy[i].reset();

								// xu ly va cham
								if (vaChamSprite(myTank.checkTankSprite,
										tankEnemy.tankEnemy[i].checkBodyEnemySprite)
										|| vaChamWall_1(myTank.checkTankSprite)) {

									mPhysicsHandler.setVelocity(0, 0);
								} else if (vaChamSprite(myTank.checkTankSprite,
										tankEnemy.tankEnemy[i].checkTankEnemySprite)) {

									mPhysicsHandler.setVelocity(0, 0);
									speed_tank[i] = 0;
								}

								// An enemy halts when its checkTank sprite touches the player's
								// whole tankPlayerSprite (not checkBodySprite as in the boss
								// branch) or a destructible wall.
								if (vaChamSprite(
										tankEnemy.tankEnemy[i].checkTankEnemySprite,
										myTank.tankPlayerSprite)
										|| vaChamWall_1(tankEnemy.tankEnemy[i].checkTankEnemySprite)) {

									speed_tank[i] = 0;
								} else {
									speed_tank[i] = 1;
								}

								for (j = 1; j < tankEnemy.max_tankEnemy; j++) {
									if (i != j) {
										if (vaChamSprite(
												tankEnemy.tankEnemy[i].checkTankEnemySprite,
												tankEnemy.tankEnemy[j].checkTankEnemySprite)) {
											speed_tank[i] = 0;
											speed_tank[j] = 0;
										} else if (vaChamSprite(
												tankEnemy.tankEnemy[i].checkTankEnemySprite,
												tankEnemy.tankEnemy[j].checkBodyEnemySprite)) {
											speed_tank[i] = 0;
										} else if (vaChamSprite(
												tankEnemy.tankEnemy[i].checkBodyEnemySprite,
												tankEnemy.tankEnemy[j].checkTankEnemySprite)) {
											speed_tank[j] = 0;
										}
									}
								}

								if (vaChamBulletSprite(myTank.checkBodySprite,
										bulletEnemy)) {
									if (!DIE) {
										myTank.mHeartMyTank.LineHeartWhenShot(
												tankEnemy.tankEnemy[i].dame,
												true);
										if (myTank.mHeartMyTank.length <= 0) {
											fire.FireInTheHold(
													myTank.tankPlayerSprite,
													1.5f);
											fire.clearFire();
											Menu.mSound.playNo();
											myTank.myTankDie(MainGameActivity.this);
											shooted = false;

											myTank.tankPlayerSprite
													.registerEntityModifier(new SequenceEntityModifier(
															new DelayModifier(
																	2.5f,
																	new IEntityModifier.IEntityModifierListener() {

																		@Override
																		public void onModifierStarted(
																				IModifier<IEntity> pModifier,
																				IEntity pItem) {

																			myTank.mSaoSprite
																					.setVisible(true);
																		}

																		@Override
																		public void onModifierFinished(
																				IModifier<IEntity> pModifier,
																				IEntity pItem) {
																		
																			myTank.tankPlayerSprite
																					.setPosition(
																							100,
																							100);
																			myTank.checkBodySprite
																					.setPosition(
																							100,
																							100);
																			myTank.mBaoveSprite
																					.setVisible(true);
																			myTank.setHeart(2);
																			myTank.setDame(1);
																			myTank.mHeartMyTank
																					.setLength(2);
																			myTank.mHeartMyTank
																					.restoreLineHeart();
																			shooted = true;
																			DIE = true;
																		}
																	}),
															new DelayModifier(
																	5.0f,
																	new IEntityModifier.IEntityModifierListener() {

																		@Override
																		public void onModifierStarted(
																				IModifier<IEntity> pModifier,
																				IEntity pItem) {

																		}

																		@Override
																		public void onModifierFinished(
																				IModifier<IEntity> pModifier,
																				IEntity pItem) {
																		
																			myTank.mSaoSprite
																					.setVisible(false);
																			myTank.mBaoveSprite
																					.setVisible(false);
																			DIE = false;
																		}
																	})));

											myTank.mang--;
											if (myTank.mang == 0) {
												OVER_GAME = true;
											}

											tPlayer.setText("" + myTank.mang);

										}
									}
								}

								if (vaChamBulletSprite(
										tankEnemy.tankEnemy[i].checkBodyEnemySprite,
										bulletPlayer)) {
									tankEnemy.tankEnemy[i].mHeartTankEnemy
											.LineHeartWhenShot(
													myTank.current_dame, false);
									if (tankEnemy.tankEnemy[i].mHeartTankEnemy.length <= 0) {
										fire.FireInTheHold(
												tankEnemy.tankEnemy[i].mTankEnemySprite,
												1.5f);
										fire.clearFire();
										Menu.mSound.playNo();
										tankEnemy.tankEnemy[i].hideTankEnemy(i);
										COUNT_TANK_DESTROY += 1;
										Level.SCORE += 10;
										tScore.setText(" "
												+ String.valueOf(Level.SCORE));

										if (COUNT_TANK_DESTROY == Level.NUM_TANK_DESTROY) {
											WIN = true;
										}

										if ((Level.NUM_TANK_DESTROY - COUNT_TANK_DESTROY) >= Level.MAX_TANK_ENEMY) {
											if (!tankEnemy.tankEnemy[i].mTankEnemySprite
													.isVisible()) {

												tankEnemy.tankEnemy[i].boolean_reset = true;
											}
										}
									}
								}

							}

							// Same per-frame cleanup as the boss branch, without the allied boss's
							// bullets.
							vaChamWall(bulletEnemy, vatcanLayer);
							deleteWallWhenLoadLevel();
							vaCham2Bullet(bulletPlayer, bulletEnemy);
							vaChamWall(bulletPlayer, vatcanLayer);
							item.showItem(mTMXTiledMap, vatcanLayer,
									MainGameActivity.this);
							item.collisionWith(myTank, MainGameActivity.this);

						} else {

							// Moves the enemy boss and lets it fire from both of its bullet sets
							// each frame.
							bossEnemyTank.moveAndshootRandom(mHandler,
									bulletBossEnemy, bulletBossEnemy1);
							fire.clearFire();
							// After the first defeat the boss enters its second phase and shows
							// its attack sprite; this runs every frame while the count is 1.
							if (COUNT_TANK_DESTROY == 1) {
								bossEnemyTank.boss = true;
								bossEnemyTank.showAttackBoss();

							}

							// A hit from either boss bullet set counts, and the player takes the
							// boss's damage.
							if (vaChamBulletSprite(myTank.checkBodySprite,
									bulletBossEnemy)
									|| vaChamBulletSprite(
											myTank.checkBodySprite,
											bulletBossEnemy1)) {
								if (!DIE) {
									myTank.mHeartMyTank.LineHeartWhenShot(

									bossEnemyTank.dame, true);
									if (myTank.mHeartMyTank.length <= 0) {
										fire.FireInTheHold(
												myTank.tankPlayerSprite, 1.5f);
										fire.clearFire();
										Menu.mSound.playNo();
										myTank.myTankDie(MainGameActivity.this);
										// Here the life is taken before the respawn modifier is
										// registered, unlike the other branches, which take it
										// afterwards; the resulting count is the same.
										myTank.mang -= 1;
										shooted = false;

										myTank.tankPlayerSprite
												.registerEntityModifier(new SequenceEntityModifier(
														new DelayModifier(
																2.5f,
																new IEntityModifier.IEntityModifierListener() {

																	@Override
																	public void onModifierStarted(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		myTank.mSaoSprite
																				.setVisible(true);
																	}

																	@Override
																	public void onModifierFinished(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		myTank.tankPlayerSprite
																				.setPosition(
																						100,
																						100);
																		myTank.checkBodySprite
																				.setPosition(
																						100,
																						100);
																		myTank.mBaoveSprite
																				.setVisible(true);
																		myTank.setHeart(2);
																		myTank.setDame(1);
																		myTank.mHeartMyTank
																				.setLength(2);
																		myTank.mHeartMyTank
																				.restoreLineHeart();
																		shooted = true;
																		DIE = true;
																	}
																}),
														new DelayModifier(
																5.0f,
																new IEntityModifier.IEntityModifierListener() {

																	@Override
																	public void onModifierStarted(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {

																	}

																	@Override
																	public void onModifierFinished(
																			IModifier<IEntity> pModifier,
																			IEntity pItem) {
																		myTank.mSaoSprite
																				.setVisible(false);
																		myTank.mBaoveSprite
																				.setVisible(false);
																		DIE = false;
																	}
																})));

										if (myTank.mang == 0) {
											OVER_GAME = true;
										}

										tPlayer.setText("" + myTank.mang);

									}
								}

							}

							// player vs boss
							if (vaChamBulletSprite(
									bossEnemyTank.checkBodyBossEnemySprite,
									bulletPlayer)) {
								// The boss takes the player's current_dame; checkHeartBossTank
								// then updates the boss from its new heart.
								bossEnemyTank.mBossEnemyHeart
										.LineHeartWhenShot(myTank.current_dame,
												false);
								bossEnemyTank.checkHeartBossTank();

								if (bossEnemyTank.mBossEnemyHeart.length <= 0) {
									fire.FireInTheHold(
											bossEnemyTank.mBossSprite, 5.0f);
									fire.clearFire();
									Menu.mSound.playNo();
									// The listener's onModifierStarted runs as soon as this 10 s
									// delay begins and onModifierFinished when it ends. So the
									// bookkeeping below happens at once, and the follow-up comes
									// 10 s later.
									bossEnemyTank.mBossSprite
											.registerEntityModifier(new DelayModifier(
													10.0f,
													new IEntityModifier.IEntityModifierListener() {

														@Override
														public void onModifierStarted(
																IModifier<IEntity> pModifier,
																IEntity pItem) {
															bossEnemyTank
																	.hideTankEnemy();

															// Moves the player to (200, 250) and puts its heart
															// bar on the tank's new top-left corner.
															myTank.tankPlayerSprite
																	.setPosition(
																			200,
																			250);
															myTank.mHeartMyTank.mLineHeartSprite
																	.setPosition(
																			myTank.tankPlayerSprite
																					.getX(),
																			myTank.tankPlayerSprite
																					.getY());

															// Each boss defeat adds one to the count and 500 to
															// the score. A count of 1 starts the interlude
															// before phase two; a count of 2 sets WIN.
															COUNT_TANK_DESTROY += 1;
															Level.SCORE += 500;
															if (COUNT_TANK_DESTROY == 1) {

																// The ticker message is chosen by the language flag
																// in shared preferences; both versions show at (300,
																// 380), revealing 5 characters per second.
																if (mySharedPreferences
																		.getLanguage()) {
																	voice = new TickerText(
																			300,
																			380,
																			font,
																			"KHÁ LẮM ! NHƯNG ĐÂY MỚI CHỈ LÀ BẮT ĐẦU THÔI !",
																			new TickerText.TickerTextOptions(
																					HorizontalAlign.CENTER,
																					5),
																			mEngine
																					.getVertexBufferObjectManager());
																} else {
																	voice = new TickerText(
																			300,
																			380,
																			font,
																			"GOOD JOB ! BUT THIS IS BEGIN !",
																			new TickerText.TickerTextOptions(
																					HorizontalAlign.CENTER,
																					5),
																			mEngine
																					.getVertexBufferObjectManager());
																}

																// Clearing the first phase adds two lives.
																myTank.mang += 2;
																tPlayer.setText("" + myTank.mang);

																mScene.attachChild(voice);
																// Fades the message in from alpha 0 to 1 over 10 s,
																// the same span as the surrounding delay.
																voice.registerEntityModifier(new AlphaModifier(
																		10,
																		0, 1));

																voice.setVisible(true);
															} else if (COUNT_TANK_DESTROY == 2) {
																WIN = true;
															}

															tScore.setText(" "
																	+ String.valueOf(Level.SCORE));
															// Phase two starts with a fresh 120-second clock,
															// and DIE true holds that clock and blocks damage
															// until the star spin below ends.
															setTime(120);
															DIE = true;
														}

														@Override
														public void onModifierFinished(
																IModifier<IEntity> pModifier,
																IEntity pItem) {
															// Ten seconds on, the message is parked off-screen
															// and hidden. A blue star then spins once over 5 s
															// at (600, 250) before phase two begins.
															if (COUNT_TANK_DESTROY == 1) {
																voice.setPosition(
																		-200,
																		-200);
																voice.setVisible(false);
																myTank.mSaoSprite
																		.setVisible(true);
																myTank.mSaoSprite
																		.setPosition(
																				600,
																				250);
																myTank.mSaoSprite
																		.setColor(Color.BLUE);
																myTank.mSaoSprite
																		.registerEntityModifier(new RotationModifier(
																				5.0f,
																				0,
																				360,
																				new IEntityModifier.IEntityModifierListener() {

																					@Override
																					public void onModifierStarted(
																							IModifier<IEntity> pModifier,
																							IEntity pItem) {

																					}

																					@Override
																					public void onModifierFinished(
																							IModifier<IEntity> pModifier,
																							IEntity pItem) {
																						// When the spin ends the player becomes vulnerable
																						// again, the boss is revived for phase two, and the
																						// star is reset to white, hidden and moved back.
																						DIE = false;
																						bossEnemyTank
																								.revivalBoss();
																						myTank.mSaoSprite
																								.setPosition(
																										100,
																										100);
																						myTank.mSaoSprite
																								.setColor(Color.WHITE);
																						myTank.mSaoSprite
																								.setVisible(false);
																					}
																				}));

															}
														}
													}));

								}

							}

							// Touching the boss's body or its attack sprite kills the player
							// outright, whatever the heart, unless DIE is true.
							if (vaChamSprite(myTank.checkBodySprite,
									bossEnemyTank.checkBodyBossEnemySprite)
									|| vaChamSprite(myTank.checkBodySprite,
											bossEnemyTank.mAttackBossSprite)) {
								if (!DIE) {

									fire.FireInTheHold(myTank.tankPlayerSprite,
											1.5f);
									fire.clearFire();
									Menu.mSound.playNo();
									myTank.myTankDie(MainGameActivity.this);
									myTank.mang -= 1;
									shooted = false;

									myTank.tankPlayerSprite
											.registerEntityModifier(new SequenceEntityModifier(
													new DelayModifier(2.5f,
															new IEntityModifier.IEntityModifierListener() {

																@Override
																public void onModifierStarted(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {
																	myTank.mSaoSprite
																			.setVisible(true);
																}

																@Override
																public void onModifierFinished(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {
																	myTank.tankPlayerSprite
																			.setPosition(
																					100,
																					100);
																	myTank.checkBodySprite
																			.setPosition(
																					100,
																					100);
																	myTank.mBaoveSprite
																			.setVisible(true);
																	myTank.setHeart(2);
																	myTank.setDame(1);
																	myTank.mHeartMyTank
																			.setLength(2);
																	myTank.mHeartMyTank
																			.restoreLineHeart();
																	shooted = true;
																	DIE = true;
																}
															}),
													new DelayModifier(
															5.0f,
															new IEntityModifier.IEntityModifierListener() {

																@Override
																public void onModifierStarted(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {

																}

																@Override
																public void onModifierFinished(
																		IModifier<IEntity> pModifier,
																		IEntity pItem) {
																	myTank.mSaoSprite
																			.setVisible(false);
																	myTank.mBaoveSprite
																			.setVisible(false);
																	DIE = false;
																}
															})));

									if (myTank.mang == 0) {
										OVER_GAME = true;
									}

									tPlayer.setText("" + myTank.mang);

								}
							}

							// Player bullets cancel boss bullets, and both boss bullet sets stop
							// at "vatcan" tiles.
							vaCham2Bullet(bulletPlayer, bulletBossEnemy);
							vaCham2Bullet(bulletPlayer, bulletBossEnemy1);
							vaChamWall(bulletBossEnemy, vatcanLayer);
							vaChamWall(bulletBossEnemy1, vatcanLayer);
						}

					}
				} else {
					// A won level shows the completed dialog while higher levels exist and the
					// final win dialog on the last one; both stop the engine, so this runs only
					// once.
					if (Level.CURR_LEVEL < Level.ALL_LEVEL) {
						MainGameActivity.mPlay.showDialogCompleted();
					}else{
						MainGameActivity.mPlay.showDialogWin();
					}

				}

			} else {
				// This branch runs every frame while OVER_GAME holds. showDialogGameOver stops the
				// engine, which ends those frames.
				MainGameActivity.mPlay.showDialogGameOver();
			}
		}
	};

	/**
	 * Re-arms the fire button; the fire button's touch handler posts it through mHandler after
	 * each shot.
	 */
	Runnable resetShooted = new Runnable() {

		@Override
		public void run() {
			shooted = true;
		}
	};

	/**
	 * Stops the engine first so nothing moves behind the dialog; msg.what carries the value given
	 * to showDialogPlay into DialogPlay.
	 */
	Handler handler_showDialogPlay = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			pauseGame();
			DialogPlay mDialogPlay = new DialogPlay(MainGameActivity.this,
					msg.what);

			mDialogPlay.show();

		}
	};

	/**
	 * Posting through the handler builds the dialog on the UI thread, where the handler was
	 * created, whichever thread calls this.
	 */
	public void showDialogPlay(int playNext) {
		handler_showDialogPlay.sendEmptyMessage(playNext);

	}

	@Override
	public synchronized void onResumeGame() {
		Log.d("TEST", "onResumeGame");

	}

	/**
	 * Lets the pause button's touch callback, which doesn't run on the UI thread, open the pause
	 * dialog on it; the message's what value is not read.
	 */
	Handler handler_showDialogPause = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			showDialogPause();
		}
	};

	public void showDialogPause_1(int playNext) {
		handler_showDialogPause.sendEmptyMessage(playNext);
	}

	/**
	 * Stops the engine, then shows the pause dialog. onBackPressed calls this directly, as it
	 * already runs on the UI thread.
	 */
	public void showDialogPause() {
		mEngine.stop();
		DialogPause mDialogPause = new DialogPause(this);
		mDialogPause.show();
	}

	public void setTime(int time) {
		this.time = time;
	}

	/**
	 * Restarts the engine and sets DIE false, so the clock runs and the player can be hit again;
	 * the pause button returns to tile 0.
	 */
	public void resume() {
		mEngine.start();
		DIE = false;

		mPauseSprite.setCurrentTileIndex(0);

	}

	/**
	 * Clears the score for a new game, pauses the music, closes this activity and opens the menu.
	 */
	public void backMenu() {
		Level.SCORE = 0;
		Menu.musicBackground.pausePlay();
		finish();
		Intent i = new Intent(this, Menu.class);
		startActivity(i);
	}

	Handler mShowDialogCompleted = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			DialogCompleted mDialogCompleted = new DialogCompleted(
					MainGameActivity.this);
			mDialogCompleted.show();

		}
	};

	/**
	 * The engine is stopped before posting, so the update handler can't keep requesting more
	 * dialogs in the frames that follow.
	 */
	public void showDialogCompleted() {
		mEngine.stop();
		mShowDialogCompleted.sendEmptyMessage(0);
	}

	/**
	 * Closes this level and opens the Loading activity. Level.CURR_LEVEL is raised before Loading
	 * starts.
	 */
	public void nextLevel() {

		finish();

		Intent main_game = new Intent(this, Loading.class);
		// CURR_LEVEL moves up, and UNLOCK_LEVEL with it when it stood no higher than the cleared
		// level and below ALL_LEVEL, so a replayed level unlocks nothing new; both are stored at
		// once, so progress survives a restart.
		if (Level.CURR_LEVEL <= Level.ALL_LEVEL) {
			Level.CURR_LEVEL += 1;
			// Example with ALL_LEVEL 20: clearing level 5 with UNLOCK_LEVEL 5 gives CURR 6 and
			// UNLOCK 6; replaying level 3 with UNLOCK_LEVEL 7 gives CURR 4 and leaves UNLOCK at 7.
			if (Level.UNLOCK_LEVEL < Level.CURR_LEVEL && Level.UNLOCK_LEVEL < Level.ALL_LEVEL) Level.UNLOCK_LEVEL += 1;
			mySharedPreferences.updateCurrentLevel(Level.CURR_LEVEL);
			mySharedPreferences.updateUnlockLevel(Level.UNLOCK_LEVEL);
		}
		startActivity(main_game);

	}

	Handler mShowDialogGameOver = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			DialogGameOver mDialogGameOver = new DialogGameOver(
					MainGameActivity.this);
			mDialogGameOver.show();

		}
	};

	Handler mShowWin = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			DialogWin mDialogWin=new DialogWin(MainGameActivity.this);
			mDialogWin.show();

		}
	};

	/**
	 * Stops the engine first for the same reason as showDialogCompleted, then posts the game-over
	 * dialog to the UI thread.
	 */
	public void showDialogGameOver() {
		mEngine.stop();
		mShowDialogGameOver.sendEmptyMessage(0);
	}

	/**
	 * Stops the engine and posts the final win dialog, shown after the last level.
	 */
	public void showDialogWin() {
		mEngine.stop();
		mShowWin.sendEmptyMessage(0);
	}

	/**
	 * First lifecycle step. It also builds the level's game objects here, before any textures
	 * load, because onCreateResources and onCreateScene call methods on them.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// Full screen, fixed landscape, with the 800×480 camera stretched to fill the display.
		final EngineOptions mEngineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);

		mEngineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		// Multi-touch lets the player steer with the joystick and press fire at the same time.
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(true);

		mySharedPreferences = new MySharedPreferences(this);
		// Called before any Level field is read here, so MAX_TANK_ENEMY and the tank counts below
		// are read after that call has run.
		Level.changeEveryThingWhenNextLevel();

		COUNT_TANK_DESTROY = 0;
		myTank = new Tank(MAX_DAME, CURRENT_DAME);
		tankEnemy = new Tank_Enemy_1(Level.MAX_TANK_ENEMY, Level.NUM_TANK_1,
				Level.NUM_TANK_2, Level.NUM_TANK_3, Level.NUM_TANK_4);

		fire = new Fire();
		item = new Item();

		mHandler = new Handler();
		// One slot larger than MAX_TANK_ENEMY because enemies are numbered from 1; with 4 enemies
		// the array has 5 slots, and slot 0 is unused.
		speed_tank = new float[Level.MAX_TANK_ENEMY + 1];

		bulletEnemy = new Bullet(2, 250);
		bulletPlayer = new Bullet(1, 250);
		// Builds the current level's wall or boss objects; it must run before loadResourceWall and
		// loadSceneWall touch them.
		createSceneWall();

		// The static reference lets the update handler, the timer and the back key reach this
		// activity's dialog methods.
		mPlay = this;
		return mEngineOptions;
	}

	@Override
	protected void onCreateResources() {
		Log.d("TEST", "onCreateResources");
		
		// The asset base path is global and is switched to "font/" and "gfx/Item/" later in this
		// method, so each group must load while its path is set.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// joy stck
		this.mOnScreenControlTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 308, 190, TextureOptions.BILINEAR);
		this.mOnControlBaseRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mOnScreenControlTexture, this,
						"ControlBase.png", 0, 0);
		this.mOnControlKnobRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mOnScreenControlTexture, this,
						"ControlKnob.png", 190, 0);
		this.mOnScreenControlTexture.load();

		// texture nút bắn
		mFireButtonTexture = new BitmapTextureAtlas(getTextureManager(), 512,
				256, TextureOptions.BILINEAR);
		mFireButtonRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mFireButtonTexture, this, "tank_button.png",
						0, 0);
		mFireButtonTexture.load();

		// texture pause_play_leverComplete_GameOver
		mPauseTexture = new BuildableBitmapTextureAtlas(getTextureManager(),
				200, 200, TextureOptions.BILINEAR);
		// The pause image is cut into 2 tiles side by side: tile 0 is shown normally and tile 1
		// while the pause dialog is open.
		mPauseRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mPauseTexture, this, "pause.png", 2, 1);
		// If building the atlas throws, the exception is ignored and load() is skipped, so the
		// texture stays unloaded.
		try {
			mPauseTexture.build(new BlackPawnTextureAtlasBuilder<>(
					0, 0, 1));
			mPauseTexture.load();
		} catch (Exception e) {
		}

		mPlayerTexture = new BitmapTextureAtlas(getTextureManager(), 65, 65,
				TextureOptions.BILINEAR);
		mPlayerRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mPlayerTexture, this, "mang.png", 0, 0);
		mPlayerTexture.load();

		mTimeTexture = new BitmapTextureAtlas(getTextureManager(), 159, 107,
				TextureOptions.BILINEAR);
		mTimeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mTimeTexture, this, "khung_thoi_gian.png", 0, 0);
		mTimeTexture.load();

		mScoreTexture = new BitmapTextureAtlas(getTextureManager(), 232, 109,
				TextureOptions.BILINEAR);
		mScoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mScoreTexture, this, "khung_diem.png", 0, 0);
		mScoreTexture.load();

		// Load resourse tankPlayer and tankEnemy
		myTank.onLoadResources(mEngine, this);
		tankEnemy.onLoadResources(mEngine, this);
		bulletEnemy.onLoadResources(mEngine, this);
		bulletPlayer.onLoadResources(mEngine, this);
		fire.onLoadResources(mEngine, this);

		// wall
		loadResourceWall();
		
		FontFactory.setAssetBasePath("font/");
		ITexture fontTexture = new BitmapTextureAtlas(getTextureManager(), 512,
				512, TextureOptions.BILINEAR);
		// Size-30 white font used by every text on the HUD and by the level-20 boss message.
		font = FontFactory.createFromAsset(getFontManager(), fontTexture,
				getAssets(), "JerseyM54.ttf", 30, true,
				Color.WHITE_ARGB_PACKED_INT);
		font.load();
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Item/");
		item.onLoadResources(mEngine, this);

	}

	/**
	 * Resource Scene
	 */
	private BitmapTextureAtlas mPlayerTexture;
	private ITextureRegion mPlayerRegion;
	private BitmapTextureAtlas mTimeTexture;
	private ITextureRegion mTimeRegion;
	private BitmapTextureAtlas mScoreTexture;
	private ITextureRegion mScoreRegion;
	private BuildableBitmapTextureAtlas mPauseTexture;
	private TiledTextureRegion mPauseRegion;
	private Font font;
	private Sprite mPlayer;
	public Text tPlayer;
	public Text voice;
	private Sprite mScoreSprite;
	private Sprite mTimeSprite;
	private Text tTime;
	private Text tScore;
	private TiledSprite mPauseSprite;

	/**
	 * Builds the level: HUD pieces, countdown, map, player, enemies, walls and controls. It ends
	 * by opening the start dialog, which stops the engine until startGame runs.
	 */
	@Override
	protected Scene onCreateScene() {
		Log.d("TEST", "onCreateScene");
		mEngine.registerUpdateHandler(new FPSLogger());

		mScene = new Scene();
		mScene.setBackground(new Background(Color.WHITE));
		// Touch areas are tested front to back, so the top sprite at a point gets the touch first.
		mScene.setOnAreaTouchTraversalFrontToBack();

		mScoreSprite = new Sprite(10, 0, mScoreRegion,
				this.getVertexBufferObjectManager());
		// The text buffer holds 6 characters: a leading space plus up to 5 digits, so scores up to
		// 99999 fit.
		tScore = new Text(mScoreSprite.getX() + 50,
				mScoreSprite.getY() + 18, font, " "
						+ String.valueOf(Level.SCORE), 6,
				this.getVertexBufferObjectManager());

		mTimeSprite = new Sprite(10, mScoreSprite.getHeight(),
				mTimeRegion, this.getVertexBufferObjectManager());
		// With no length given, AndEngine sizes the buffer to the first string, " 120" (4
		// characters) when time is 120.
		tTime = new Text(mTimeSprite.getWidth() / 2, mTimeSprite.getY() + 18,
				font, " " + time, this.getVertexBufferObjectManager());
		
		
		// Fires every second. Reaching 0 ends the level: game over on normal levels, level
		// completed on allied-boss levels, where surviving the clock counts as winning. The clock
		// moves only while DIE is false.
		timeHandler = new TimerHandler(1, true, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// The timer keeps firing at 0; the dialog call stops the engine, which ends the
				// repeats.
				if (time == 0) {
					if (!BOSS) {
						MainGameActivity.mPlay.showDialogGameOver();
					} else {
						MainGameActivity.mPlay.showDialogCompleted();
					}

				} else {
					if (!DIE) {
						time -= 1;
						tTime.setText(" " + time);
					} else {
						tTime.setText(" "+time);
					}
				}

			}
		});
		mScene.registerUpdateHandler(timeHandler);
		mPlayer = new Sprite(10, mTimeSprite.getY()
				+ mTimeSprite.getHeight() + 5, mPlayerRegion,
				this.getVertexBufferObjectManager());

		mPlayer.setAlpha(0.9f);
		tPlayer = new Text(12, mPlayer.getY() + mPlayer.getHeight() - 32,
				font, " " + myTank.mang, this.getVertexBufferObjectManager());

		// Toạ độ của pause_play_leverComplete_GameOver( khác với toạ độ của
		// scence)
		mPauseSprite = new TiledSprite(CAMERA_WIDTH - mPauseRegion.getWidth(),
				0f, mPauseRegion, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				Menu.mSound.playClick();
				mPauseSprite.setCurrentTileIndex(1);
				showDialogPause_1(0);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		mPauseSprite.setCurrentTileIndex(0);
		mPauseSprite.setAlpha(0.7f);

		// Loads the map named by Level.NAME_MAPS.
		mTMXTiledMap = Maps.getTMXTileMap(mScene, mEngine, this, Level.NAME_MAPS);

		ArrayList<TMXLayer> mapLayer = mTMXTiledMap.getTMXLayers();
		// Every layer is attached; the two named ones are kept for obstacle lookups and drawing
		// order.
		for (TMXLayer layer : mapLayer) {
			if (layer.getName().equals("Vatcan")) {
				vatcanLayer = layer;
			} else if (layer.getName().equals("Luoi")) {
				luoiLayer = layer;
				luoiLayer.setZIndex(4);
			}
			mScene.attachChild(layer);
		}
		// The camera is bounded to the size of the first layer, so chasing the tank never shows
		// past the map's edges.
		TMXLayer tmxLayer = mTMXTiledMap.getTMXLayers().get(0);
		mCamera.setBounds(0, 0, tmxLayer.getWidth(), tmxLayer.getHeight());
		mCamera.setBoundsEnabled(true);

		bulletEnemy.onLoadScene(mScene);
		bulletPlayer.onLoadScene(mScene);
		// tốc độ = 1
		createSpeed();
		// vị trí khởi tạo
		myTank.setPositionXY(100, 100);

		myTank.onLoadScene(mScene);

		// The camera follows the player's tank.
		mCamera.setChaseEntity(myTank.tankPlayerSprite);

		// Thông số tank
		myTank.checkTankWithDame(MainGameActivity.this);
		tankEnemy.onLoadScene(mScene);

		tankEnemy.randomPosition();

		// Enemies read the obstacle layer and the map for their own movement checks.
		tankEnemy.setTMXLayer(vatcanLayer);
		tankEnemy.setTMXTiledMap(mTMXTiledMap);

		fire.onLoadScene(mScene);

		// wall
		loadSceneWall();

		
		// Opens the start dialog, which also stops the engine until the game is started.
		showDialogPlay(0);
		// item
		item.onLoadScene(mScene);

		/**
		 * PhysicsHandler
		 */
		mPhysicsHandler = new PhysicsHandler(myTank.tankPlayerSprite);
		myTank.tankPlayerSprite.registerUpdateHandler(mPhysicsHandler);

		/**
		 * Init Joy stick
		 */
		this.mDigitalOnScreenControl = new DigitalOnScreenControl(0,
				CAMERA_HEIGHT - this.mOnControlBaseRegion.getHeight(), mCamera,
				this.mOnControlBaseRegion, this.mOnControlKnobRegion, 0.1f,
				this.getVertexBufferObjectManager(),
				new BaseOnScreenControl.IOnScreenControlListener() {

					@Override
					public void onControlChange(
							final BaseOnScreenControl pBaseOnScreenControl,
							final float valueX, final float valueY) {

						// A released stick stops the tank at once.
						if (valueX == 0 && valueY == 0) {

							mPhysicsHandler.setVelocity(0, 0);

						} else {
							float pX = 0, pY = 0, pX1 = 0, pY1 = 0;

							// The X axis wins when both axes are set. direction records the new facing for
							// the fire button.
							if (valueX > 0) {
								myTank.rotationRight(MainGameActivity.this);
								direction = 1;

								// Two probe points are taken just ahead of the front edge, one
								// near each side. For a 50×50 sprite at (100, 100) facing right
								// they are (150, 110) and (150, 128).
								pX = myTank.tankPlayerSprite.getX()
										+ myTank.tankPlayerSprite.getWidth();
								pY = myTank.tankPlayerSprite.getY() + 10;
								pX1 = myTank.tankPlayerSprite.getX()
										+ myTank.tankPlayerSprite.getWidth();
								pY1 = myTank.tankPlayerSprite.getY()
										+ myTank.tankPlayerSprite.getHeight()
										- 22;

							} else if (valueX < 0) {
								myTank.rotationLeft(MainGameActivity.this);
								direction = 2;

								pX = myTank.tankPlayerSprite.getX();
								pY = myTank.tankPlayerSprite.getY() + 10;
								pX1 = myTank.tankPlayerSprite.getX();
								pY1 = myTank.tankPlayerSprite.getY()
										+ myTank.tankPlayerSprite.getHeight()
										- 20;
							} else if (valueY > 0) {
								myTank.rotationDown(MainGameActivity.this);
								direction = 3;

								pX = myTank.tankPlayerSprite.getX() + 25;
								pY = myTank.tankPlayerSprite.getY()
										+ myTank.tankPlayerSprite.getHeight()
										+ 5;
								pX1 = myTank.tankPlayerSprite.getX()
										+ myTank.tankPlayerSprite.getWidth()
										- 25;
								pY1 = myTank.tankPlayerSprite.getY()
										+ myTank.tankPlayerSprite.getHeight()
										+ 5;
							} else if (valueY < 0) {
								myTank.rotationUp(MainGameActivity.this);
								direction = 4;

								pX = myTank.tankPlayerSprite.getX() + 24;
								pY = myTank.tankPlayerSprite.getY() - 8;
								pX1 = myTank.tankPlayerSprite.getX()
										+ myTank.tankPlayerSprite.getWidth()
										- 25;
								pY1 = myTank.tankPlayerSprite.getY() - 8;
							}
							TMXTile mTMXTile = vatcanLayer
									.getTMXTileAt(pX, pY);

							TMXTile mTMXTile1 = vatcanLayer.getTMXTileAt(pX1,
									pY1);
							// A tile without properties counts as open ground, like no tile, so an
							// empty cell under one probe never hides an obstacle under the other.
							if (mTMXTile != null && mTMXTile.getTMXTileProperties(mTMXTiledMap) == null)
								mTMXTile = null;
							if (mTMXTile1 != null && mTMXTile1.getTMXTileProperties(mTMXTiledMap) == null)
								mTMXTile1 = null;

							try {

								// Each probe on its own halts the tank when its tile's first
								// property is "vatcan" or "song".
								if (mTMXTile != null) {
									TMXTileProperty mTMXProperty = mTMXTile
											.getTMXTileProperties(mTMXTiledMap)
											.get(0);
									if (mTMXProperty.getName()
											.equals("vatcan")
											|| mTMXProperty.getName().equals(
													"song")) {
										mPhysicsHandler.setVelocity(0, 0);
									}
								}
								if (mTMXTile1 != null) {
									TMXTileProperty mTMXProperty1 = mTMXTile1
											.getTMXTileProperties(mTMXTiledMap)
											.get(0);

									if (mTMXProperty1.getName().equals(
											"vatcan")
											|| mTMXProperty1.getName().equals(
													"song")) {
										mPhysicsHandler.setVelocity(0, 0);
									}
								}
								if (mTMXTile != null && mTMXTile1 != null) {
									TMXTileProperty mTMXProperty = mTMXTile
											.getTMXTileProperties(mTMXTiledMap)
											.get(0);
									TMXProperty mTMXProperty1 = mTMXTile1
											.getTMXTileProperties(mTMXTiledMap)
											.get(0);

									if (mTMXProperty.getName().equals(
											"vatcan")
											&& mTMXProperty1.getName().equals(
													"vatcan")
											|| mTMXProperty.getName().equals(
													"song")
											&& mTMXProperty1.getName().equals(
													"song")) {
										mPhysicsHandler.setVelocity(0, 0);
									}
								}

								// The velocity is set only when neither probe found a property
								// tile. A probe on a tile whose first property has any other name
								// neither halts the tank nor sets a new velocity, so the previous
								// one stays.
								if (mTMXTile == null && mTMXTile1 == null) {
									mPhysicsHandler.setVelocity(velocityPlayer
											* valueX, velocityPlayer * valueY);
									Menu.mSound.playMove();
								}
								

							} catch (Exception e) {
								// A probe tile with an empty property list makes the lookup throw.
								// This path then treats it as open ground and moves the tank.
								Debug.e(e);
								mPhysicsHandler.setVelocity(velocityPlayer
										* valueX, velocityPlayer * valueY);

								Menu.mSound.playMove();
							}

						}

					}

				});
		// Standard alpha blending so the half-transparent joystick base mixes with the map under
		// it.
		this.mDigitalOnScreenControl.getControlBase().setBlendFunction(
				GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.mDigitalOnScreenControl.getControlBase().setAlpha(0.5f);
		this.mDigitalOnScreenControl.getControlBase().setScale(1);
		// Scales about a point 140 pixels down the base's left edge; at scale 1 this changes
		// nothing.
		this.mDigitalOnScreenControl.getControlBase()
				.setScaleCenter(0, 140);
		this.mDigitalOnScreenControl.getControlKnob().setScale(1);

		/**
		 * Fire
		 */

		mFireButtonSprite = new Sprite(0, 0, mFireButtonRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (shooted) {
					// Spawn points are fixed pixel offsets from the sprite's top-left corner, one
					// per facing in direction. Facing right, for example, spawns at (x + 40, y + 12).
					switch (direction) {
					case 1:
						bulletPlayer.shoot(myTank.tankPlayerSprite,
								myTank.tankPlayerSprite.getX() + 40,
								myTank.tankPlayerSprite.getY() + 12, direction, false);
						Menu.mSound.playFire();
						break;
					case 2:
						bulletPlayer.shoot(myTank.tankPlayerSprite,
								myTank.tankPlayerSprite.getX() + 2,
								myTank.tankPlayerSprite.getY() + 12, direction, false);
						Menu.mSound.playFire();
						break;
					case 3:
						bulletPlayer.shoot(myTank.tankPlayerSprite,
								myTank.tankPlayerSprite.getX() + 25,
								myTank.tankPlayerSprite.getY() + 53, direction, false);
						Menu.mSound.playFire();
						break;
					case 4:
						bulletPlayer.shoot(myTank.tankPlayerSprite,
								myTank.tankPlayerSprite.getX() + 23,
								myTank.tankPlayerSprite.getY() - 10, direction, false);
						Menu.mSound.playFire();
						break;
					}
					shooted = false;
					// resetShooted sets shooted back after 700 ms. mHandler was created on the UI thread, so
					// it runs there.
					mHandler.postDelayed(resetShooted, 700);
					// The button is drawn fully opaque right after a shot and dimmed when a touch
					// comes while firing is blocked.
					mFireButtonSprite.setAlpha(1f);

				} else {

					mFireButtonSprite.setAlpha(0.5f);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		// Placed at the bottom-right with 50 pixels hanging below the screen edge; the 0.5 scale
		// is applied about the sprite's centre, which pulls the visible button back on screen.
		mFireButtonSprite
				.setPosition(
						CAMERA_WIDTH - mFireButtonSprite.getWidth(),
						CAMERA_HEIGHT - mFireButtonSprite.getHeight() + 50);
		mFireButtonSprite.setAlpha(0.5f);
		mFireButtonSprite.setScale(0.5f);
		/**
		 * Register da dong: joy stick
		 */
		this.mDigitalOnScreenControl.registerTouchArea(mFireButtonSprite);
		this.mDigitalOnScreenControl.registerTouchArea(mPauseSprite);
		this.mScene.setTouchAreaBindingOnActionDownEnabled(true);

		attachHud();

		// The interstitial ad is started on the UI thread, as Android views require.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				DftAd.startInterstitialAd(MainGameActivity.this);

			}
		});
		return mScene;
	}

	/**
	 * Kept in a field so the timer can be registered once and stays with the scene.
	 */
	private TimerHandler timeHandler;

	/**
	 * Puts the HUD on screen and clears leftover bullets and explosions. The attach calls run on
	 * the update thread so the scene graph is not changed in the middle of a frame.
	 */
	public void attachHud() {

		this.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {

				// Fire
				mScene.setChildScene(mDigitalOnScreenControl);
				mDigitalOnScreenControl.attachChild(mFireButtonSprite);
				// Time,life
				mDigitalOnScreenControl.attachChild(mPlayer);
				mDigitalOnScreenControl.attachChild(tPlayer);
				mDigitalOnScreenControl.attachChild(mTimeSprite);
				mDigitalOnScreenControl.attachChild(mScoreSprite);
				mDigitalOnScreenControl.attachChild(tScore);
				mDigitalOnScreenControl.attachChild(tTime);

				// Button pause
				mDigitalOnScreenControl.attachChild(mPauseSprite);

			}
		});
		// The texts are refreshed straight away, outside the update-thread runnable.
		tTime.setText("" + time);
		tScore.setText("" + Level.SCORE);


		// The level starts with no live bullets or explosions.
		this.bulletEnemy.mBulletList.clear();
		this.bulletPlayer.mBulletList.clear();
		// bulletBossMyTank exists only on boss levels. BOSS was already set by loadSceneWall,
		// which runs before this.
		if (BOSS) {
			this.bulletBossMyTank.mBulletList.clear();
		}
		this.fire.mFireList.clear();

	}

	/**
	 * Stops the engine, so neither frames nor the timer advance, until startGame or resume starts
	 * it again.
	 */
	public void pauseGame() {
		mEngine.stop();

		Log.d("TEST", "pauseGame");
	}

	/**
	 * Starts the engine, makes the player vulnerable and registers the per-frame game logic; no
	 * enemy moves and no collision is checked before this call.
	 */
	public void startGame() {

		mEngine.start();
		DIE = false;
		mScene.registerUpdateHandler(pUpdateHandler);
		Log.d("TEST", "startGame");

	}

	/**
	 * The back key opens the pause dialog instead of leaving the activity.
	 */
	@Override
	public void onBackPressed() {
		mPlay.showDialogPause();
	}

	/**
	 * Each case must match createSceneWall, because the objects loaded here were built there for
	 * the same level. Boss levels also load the allied boss and its bullets.
	 */
	public void loadResourceWall() {
		switch (Level.CURR_LEVEL) {
		case 1:
			wall_lv1.onLoadResources(mEngine, this);
			break;
		case 2:
			wall_lv2.onLoadResources(mEngine, this);
			break;
		case 3:
			wall_lv3.onLoadResources(mEngine, this);
			break;
		case 4:
			wall_lv4.onLoadResources(mEngine, this);
			break;
		case 5:
			wall_lv5.onLoadResources(mEngine, this);
			break;
		case 6:
			wall_lv6.onLoadResources(mEngine, this);
			bossMyTank.onLoadResources(mEngine, this);

			bulletBossMyTank.onLoadResources(mEngine, this);
			

			break;
		case 7:
			wall_lv7.onLoadResources(mEngine, this);
			break;
		case 8:
			wall_lv8.onLoadResources(mEngine, this);
			break;
		case 9:
			wall_lv9.onLoadResources(mEngine, this);
			break;
		case 10:
			wall_lv10.onLoadResources(mEngine, this);

			bossMyTank.onLoadResources(mEngine, this);
			bulletBossMyTank.onLoadResources(mEngine, this);

			
			break;
			
		case 11:
			wall_lv11.onLoadResources(mEngine, this);
			break;
		case 12:
			wall_lv12.onLoadResources(mEngine, this);
			break;	
			
		case 13:
			wall_lv13.onLoadResources(mEngine, this);
			bossMyTank.onLoadResources(mEngine, this);

			bulletBossMyTank.onLoadResources(mEngine, this);
			

			break;
			
		case 14:
			wall_lv14.onLoadResources(mEngine, this);
			break;
		case 15:
			wall_lv15.onLoadResources(mEngine, this);
			break;	
			
		case 16:
			wall_lv16.onLoadResources(mEngine, this);
			bossMyTank.onLoadResources(mEngine, this);

			bulletBossMyTank.onLoadResources(mEngine, this);
			

			break;
			
		case 17:
			wall_lv17.onLoadResources(mEngine, this);
			break;
		case 18:
			wall_lv18.onLoadResources(mEngine, this);
			break;
			
			
		case 19:
			wall_lv19.onLoadResources(mEngine, this);
			bossMyTank.onLoadResources(mEngine, this);

			bulletBossMyTank.onLoadResources(mEngine, this);
			

			break;
			

		// Level 20 has no destructible walls; it loads the enemy boss and its two bullet sets.
		case 20:
			bossEnemyTank.onLoadResources(mEngine, this);
			bulletBossEnemy.onLoadResources(mEngine, this);
			bulletBossEnemy1.onLoadResources(mEngine, this);

			break;
		}
	}

	/**
	 * Builds only the current level's objects. Every level from 1 to 19 gets its wall type; levels
	 * 6, 10, 13, 16 and 19 also get an allied boss and its bullet pool, and level 20 gets the
	 * enemy boss. The allied boss's argument is 120 on levels 6 and 10, 150 on 13 and 16, and 180
	 * on 19.
	 */
	public void createSceneWall() {
		switch (Level.CURR_LEVEL) {
		case 1:
			wall_lv1 = new Wall_Lv1();

			break;
		case 2:
			wall_lv2 = new Wall_Lv2();

			break;
		case 3:
			wall_lv3 = new Wall_Lv3();

			break;
		case 4:
			wall_lv4 = new Wall_Lv4();

			break;
		case 5:
			wall_lv5 = new Wall_Lv5();

			break;
		case 6:
			
			bossMyTank = new BossTank(120);
			bulletBossMyTank = new Bullet(1, 250);
			
			wall_lv6 = new Wall_Lv6();

			break;
		case 7:
			wall_lv7 = new Wall_Lv7();

			break;
		case 8:
			wall_lv8 = new Wall_Lv8();

			break;
		case 9:
			wall_lv9 = new Wall_Lv9();

			break;
		case 10:
			wall_lv10 = new Wall_Lv10();
			
			bossMyTank = new BossTank(120);
			bulletBossMyTank = new Bullet(1, 250);
			
			break;
			
		case 11:
			wall_lv11 = new Wall_Lv11();

			break;

		case 12:
			wall_lv12 = new Wall_Lv12();

			break;	
			
		case 13:
			wall_lv13 = new Wall_Lv13();
			
			bossMyTank = new BossTank(150);
			bulletBossMyTank = new Bullet(1, 250);
			
			break;
		
			
		case 14:
			wall_lv14 = new Wall_Lv14();

			break;

		case 15:
			wall_lv15 = new Wall_Lv15();

			break;	
			
		case 16:
			wall_lv16 = new Wall_Lv16();
			
			bossMyTank = new BossTank(150);
			bulletBossMyTank = new Bullet(1, 250);
			
			break;
			
		case 17:
			wall_lv17 = new Wall_Lv17();

			break;

		case 18:
			wall_lv18 = new Wall_Lv18();

			break;	
			
		case 19:
			wall_lv19 = new Wall_Lv19();
			
			bossMyTank = new BossTank(180);
			bulletBossMyTank = new Bullet(1, 250);
			
			break;
		// The enemy boss's two bullet pools are built with different arguments from the other
		// pools.
		case 20:
			bossEnemyTank = new BossTankEnemy();
			bulletBossEnemy = new Bullet(2, 500);
			bulletBossEnemy1 = new Bullet(2, 500);

			break;

		}

	}

	/**
	 * startTime keeps the clock value the level starts with.
	 */
	public void loadSceneWall() {
		switch (Level.CURR_LEVEL) {
		case 1:
			wall_lv1.onLoadScene(mScene);
			startTime = time;

			break;
		case 2:
			wall_lv2.onLoadScene(mScene);
			startTime = time;

			break;
		case 3:
			wall_lv3.onLoadScene(mScene);

			startTime = time;

			break;
		case 4:
			wall_lv4.onLoadScene(mScene);
			startTime = time;

			break;
		case 5:
			wall_lv5.onLoadScene(mScene);
			startTime = time;

			break;
		case 6:
			
			// The allied boss gets the obstacle layer and map so it can check tiles as it moves.
			bossMyTank.onLoadScene(mScene);
			bulletBossMyTank.onLoadScene(mScene);
			bossMyTank.setTMXLayer(vatcanLayer);
			bossMyTank.setTMXTiledMap(mTMXTiledMap);
			// On boss levels the clock is taken from the allied boss before startTime is recorded, so
			// startTime holds the boss time.
			setTime(bossMyTank.timeBoss);

			startTime = time;
			// BOSS is set only here, on levels 6, 10, 13, 16 and 19. attachHud reads it, so
			// loadSceneWall must run first.
			BOSS = true;
			
			wall_lv6.onLoadScene(mScene);
			

			break;
		case 7:
			wall_lv7.onLoadScene(mScene);
			startTime = time;

			break;
		case 8:
			wall_lv8.onLoadScene(mScene);
			startTime = time;

			break;
		case 9:
			wall_lv9.onLoadScene(mScene);
			startTime = time;

			break;
		case 10:
			bossMyTank.onLoadScene(mScene);
			bulletBossMyTank.onLoadScene(mScene);
			bossMyTank.setTMXLayer(vatcanLayer);
			bossMyTank.setTMXTiledMap(mTMXTiledMap);
			setTime(bossMyTank.timeBoss);

			startTime = time;
			BOSS = true;
			
			wall_lv10.onLoadScene(mScene);
			

			break;
		
			
		case 11:
			wall_lv11.onLoadScene(mScene);
			startTime = time;

			break;
			
		case 12:
			wall_lv12.onLoadScene(mScene);
			startTime = time;

			break;	
			
		case 13:
			
			bossMyTank.onLoadScene(mScene);
			bulletBossMyTank.onLoadScene(mScene);
			bossMyTank.setTMXLayer(vatcanLayer);
			bossMyTank.setTMXTiledMap(mTMXTiledMap);
			setTime(bossMyTank.timeBoss);

			startTime = time;
			BOSS = true;
			
			wall_lv13.onLoadScene(mScene);
			

			break;
			
		case 14:
			wall_lv14.onLoadScene(mScene);
			startTime = time;

			break;		
		
		case 15:
			wall_lv15.onLoadScene(mScene);
			startTime = time;

			break;		
			
		case 16:
			
			bossMyTank.onLoadScene(mScene);
			bulletBossMyTank.onLoadScene(mScene);
			bossMyTank.setTMXLayer(vatcanLayer);
			bossMyTank.setTMXTiledMap(mTMXTiledMap);
			setTime(bossMyTank.timeBoss);

			startTime = time;
			BOSS = true;
			
			wall_lv16.onLoadScene(mScene);
			

			break;
			
		case 17:
			wall_lv17.onLoadScene(mScene);
			startTime = time;

			break;
			
		case 18:
			wall_lv18.onLoadScene(mScene);
			startTime = time;

			break;
			
		case 19:
			
			bossMyTank.onLoadScene(mScene);
			bulletBossMyTank.onLoadScene(mScene);
			bossMyTank.setTMXLayer(vatcanLayer);
			bossMyTank.setTMXTiledMap(mTMXTiledMap);
			setTime(bossMyTank.timeBoss);

			startTime = time;
			BOSS = true;
			
			wall_lv19.onLoadScene(mScene);
			

			break;
			
		// Level 20 keeps the default clock of 120 seconds and leaves BOSS false, so the update
		// handler uses its level-20 branch.
		case 20:

			bossEnemyTank.onLoadScene(mScene);
			bulletBossEnemy.onLoadScene(mScene);
			bulletBossEnemy1.onLoadScene(mScene);
			bossEnemyTank.setTMXTiledMap(mTMXTiledMap);
			bossEnemyTank.setTMXLayer(vatcanLayer);
			startTime = time;

			break;

		}

	}

	/**
	 * Despite its name, the update handler calls this every frame to remove walls hit by bullets.
	 * Boss levels also check the allied boss's bullets; level 20 has no case and does nothing.
	 */
	public void deleteWallWhenLoadLevel() {
		switch (Level.CURR_LEVEL) {
		case 1:
			deleteWall(bulletPlayer, wall_lv1);
			deleteWall(bulletEnemy, wall_lv1);

			break;
		case 2:
			deleteWall_2(bulletPlayer, wall_lv2);
			deleteWall_2(bulletEnemy, wall_lv2);

			break;
		case 3:
			deleteWall_3(bulletPlayer, wall_lv3);
			deleteWall_3(bulletEnemy, wall_lv3);

			break;
		case 4:
			deleteWall_4(bulletPlayer, wall_lv4);
			deleteWall_4(bulletEnemy, wall_lv4);

			break;
		case 5:
			deleteWall_5(bulletPlayer, wall_lv5);
			deleteWall_5(bulletEnemy, wall_lv5);
			break;
		case 6:

			deleteWall_6(bulletPlayer, wall_lv6);
			deleteWall_6(bulletEnemy, wall_lv6);
			deleteWall_6(bulletBossMyTank, wall_lv6);
			break;
		case 7:
			deleteWall_7(bulletPlayer, wall_lv7);
			deleteWall_7(bulletEnemy, wall_lv7);
			break;
		case 8:
			deleteWall_8(bulletPlayer, wall_lv8);
			deleteWall_8(bulletEnemy, wall_lv8);
			break;
		case 9:
			deleteWall_9(bulletPlayer, wall_lv9);
			deleteWall_9(bulletEnemy, wall_lv9);
			break;
		case 10:

			deleteWall_10(bulletPlayer, wall_lv10);
			deleteWall_10(bulletEnemy, wall_lv10);
			deleteWall_10(bulletBossMyTank, wall_lv10);
			
			break;
			
		case 11:
			deleteWall_11(bulletPlayer, wall_lv11);
			deleteWall_11(bulletEnemy, wall_lv11);
			break;
			
		case 12:
			deleteWall_12(bulletPlayer, wall_lv12);
			deleteWall_12(bulletEnemy, wall_lv12);
			break;	
			
		case 13:

			deleteWall_13(bulletPlayer, wall_lv13);
			deleteWall_13(bulletEnemy, wall_lv13);
			deleteWall_13(bulletBossMyTank, wall_lv13);
			
			break;
			
		case 14:
			deleteWall_14(bulletPlayer, wall_lv14);
			deleteWall_14(bulletEnemy, wall_lv14);
			break;
			
		case 15:
			deleteWall_15(bulletPlayer, wall_lv15);
			deleteWall_15(bulletEnemy, wall_lv15);
			break;	
			
		case 16:

			deleteWall_16(bulletPlayer, wall_lv16);
			deleteWall_16(bulletEnemy, wall_lv16);
			deleteWall_16(bulletBossMyTank, wall_lv16);
			
			break;
		
		
		case 17:
			deleteWall_17(bulletPlayer, wall_lv17);
			deleteWall_17(bulletEnemy, wall_lv17);
			break;
			
			
		case 18:
			deleteWall_18(bulletPlayer, wall_lv18);
			deleteWall_18(bulletEnemy, wall_lv18);
			break;
			
			
		case 19:

			deleteWall_19(bulletPlayer, wall_lv19);
			deleteWall_19(bulletEnemy, wall_lv19);
			deleteWall_19(bulletBossMyTank, wall_lv19);
			
			break;


		}

	}

	/**
	 * Set in onCreateEngineOptions to the running activity and read by the update handler, the
	 * timer and onBackPressed.
	 */
	public static MainGameActivity mPlay;

	/**
	 * Pauses the shared background music whenever the activity leaves the foreground.
	 */
	@Override
	protected void onPause() {

		Menu.musicBackground.pausePlay();
		Log.d("TEST", "onPause");
		super.onPause();

	}

	/**
	 * Resumes or keeps paused the shared background music according to Setting.isMusic, then
	 * reports the activation to the Facebook event logger before the base class resumes.
	 */
	@Override
	protected synchronized void onResume() {

		if (Setting.isMusic) {
			Menu.musicBackground.playPlay();
		} else {
			Menu.musicBackground.pausePlay();
		}

		Log.d("TEST", "onResume");
		AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");
		super.onResume();

	}

	/**
	 * Applies the window animation style and starts or pauses the music by the same
	 * Setting.isMusic rule as onResume.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.getWindow().getAttributes().windowAnimations = R.style.Animations_Activty;

		if (Setting.isMusic) {
			Menu.musicBackground.playPlay();
		} else {
			Menu.musicBackground.pausePlay();
		}

	}

}
