/*
 * Runs one enemy tank in an AndEngine scene: a tiled sprite whose tile shows its facing, plus two
 * invisible helper sprites and a Heart health line that are moved whenever the facing changes.
 * Each call to moveAndshootRandom may pick a new random heading every 2 s and turns away when the
 * owning Tank_Enemy_1 reports a collision. It then moves one step and fires at most once per 1200
 * ms. hideTankEnemy parks a tank off-screen and deactivates it. Once boolean_reset is set, reset
 * waits 2.5 s and respawns it at one of six fixed points with its health restored. deleteTankEnemy
 * instead detaches and disposes the sprites under the engine lock. hideTankEnemy and
 * deleteTankEnemy act on the tank at index i of Tank_Enemy_1's tankEnemy array, not necessarily on
 * this instance.
 */
package com.example.at.tankenemy;

import android.os.Handler;
import android.os.SystemClock;

import com.example.bullet.Bullet;
import com.example.heart.Heart;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Tank_Enemy {
	/**
	 * Owner shared with the other tanks: it supplies random headings, the collidesWith test behind
	 * every turn and step, and the tankEnemy array that hideTankEnemy and deleteTankEnemy index
	 * into.
	 */
	private Tank_Enemy_1 tankEnemy_1;
	public TiledSprite mTankEnemySprite;
	/**
	 * Invisible helper stretched 20 times along its own Y axis; every facing change moves and
	 * rotates it together with checkBodyEnemySprite.
	 */
	public Sprite checkTankEnemySprite;
	public Sprite checkBodyEnemySprite;
	private Scene mScene;
	private VertexBufferObjectManager mVertexBufferObjectManager;
	public Heart mHeartTankEnemy;
	/**
	 * heart starts as the Heart's length and is written back into it by reset on respawn; dame is
	 * copied from the Heart and only stored here.
	 */
	public int heart, dame;

	public Tank_Enemy(final Engine mEngine, Tank_Enemy_1 mTankEnemy_1,
			final Scene pScene, float pX, float pY,
			final TiledTextureRegion mTankEnemyTextureRegion,
			final ITextureRegion mCheckTankEnemyTextureRegion,
			final ITextureRegion mCheckBodyEnemyTextureRegion, Heart mHeart,
			final int mStatus) {
		this.mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		this.tankEnemy_1=mTankEnemy_1;
		this.mScene = pScene;
		mTankEnemySprite = new TiledSprite(pX, pY, mTankEnemyTextureRegion,mVertexBufferObjectManager);
		mScene.attachChild(mTankEnemySprite);
		// This tile lasts only until statusMoveLeft at the end of the constructor sets tile 1.
		mTankEnemySprite.setCurrentTileIndex(mStatus);
		
		// Both helpers start at (100,100) and are moved next to the tank by the statusMoveLeft
		// call below.
		checkTankEnemySprite = new Sprite(100, 100,mCheckTankEnemyTextureRegion, this.mVertexBufferObjectManager);
		checkTankEnemySprite.setScaleY(20);
		checkTankEnemySprite.setVisible(false);
		
		checkBodyEnemySprite = new Sprite(100, 100,mCheckBodyEnemyTextureRegion, this.mVertexBufferObjectManager);
		checkBodyEnemySprite.setVisible(false);
		
		mScene.attachChild(checkTankEnemySprite);
		mScene.attachChild(checkBodyEnemySprite);
		mHeartTankEnemy = mHeart;
		// The Heart is attached to the scene before its length and dame are read.
		this.mHeartTankEnemy.onLoadScene(mScene);
		heart = mHeart.length;
		this.dame=mHeart.dame;
		// The tank starts facing left, which matches huong's initial value of 0.
		statusMoveLeft();
	}
	
	/**
	 * Takes effect on the next respawn, when reset copies heart into the Heart's length.
	 */
	public void setHeartTankEnemy(int pHeart) {
		heart = pHeart;
	}
	
	public void setDameTankEnemy(int pDame) {
		dame = pDame;
	}
	
	
	/**
	 * Offsets are taken from the sprite's current top-left corner. For example, with the tank at
	 * (200,300) and a height of 50, the health line goes to (220,350), below the tank.
	 */
	public void statusMoveUp() {
		mTankEnemySprite.setCurrentTileIndex(2);
		checkTankEnemySprite.setPosition(mTankEnemySprite.getX() + 20, mTankEnemySprite.getY());
		checkTankEnemySprite.setRotation(180);
		checkBodyEnemySprite.setPosition(mTankEnemySprite.getX() + 5, mTankEnemySprite.getY() + 10);
		checkBodyEnemySprite.setRotation(90);

		mHeartTankEnemy.mLineHeartSprite.setPosition(
				mTankEnemySprite.getX() + 20,
				mTankEnemySprite.getY()
						+ mTankEnemySprite.getHeight());
	}

	public void statusMoveDown() {
		mTankEnemySprite.setCurrentTileIndex(3);
		checkTankEnemySprite.setPosition(mTankEnemySprite.getX() + 20, mTankEnemySprite.getY() + mTankEnemySprite.getHeight() );
		checkTankEnemySprite.setRotation(0);
		checkBodyEnemySprite.setPosition(mTankEnemySprite.getX() + 5, mTankEnemySprite.getY() + 5);
		checkBodyEnemySprite.setRotation(-90);

		mHeartTankEnemy.mLineHeartSprite.setPosition(
				mTankEnemySprite.getX() + 20,
				mTankEnemySprite.getY() );
	}

	/**
	 * Tile 1 faces left. Here the health line sits above the tank, for example at (210,290) for a
	 * tank at (200,300).
	 */
	public void statusMoveLeft() {
		mTankEnemySprite.setCurrentTileIndex(1);
		checkTankEnemySprite.setPosition(mTankEnemySprite.getX() - mTankEnemySprite.getHeight() / 2 + 25, mTankEnemySprite.getY() + mTankEnemySprite.getWidth() - 50);
		checkTankEnemySprite.setRotation(90);
		checkBodyEnemySprite.setPosition(mTankEnemySprite.getX() + 5, mTankEnemySprite.getY() );
		checkBodyEnemySprite.setRotation(0);
		
		mHeartTankEnemy.mLineHeartSprite.setPosition(
				mTankEnemySprite.getX() + 10,
				mTankEnemySprite.getY() - 10);
	}

	public void statusMoveRight() {
		mTankEnemySprite.setCurrentTileIndex(0);
		checkTankEnemySprite.setPosition(mTankEnemySprite.getX() + mTankEnemySprite.getHeight() / 2 + 10, mTankEnemySprite.getY() + mTankEnemySprite.getWidth() - 50);
		checkTankEnemySprite.setRotation(-90);
		checkBodyEnemySprite.setPosition(mTankEnemySprite.getX() , mTankEnemySprite.getY() );
		checkBodyEnemySprite.setRotation(180);
		
		mHeartTankEnemy.mLineHeartSprite.setPosition(
				mTankEnemySprite.getX() + 10,
				mTankEnemySprite.getY() - 10);
	}

	public void moveXY(float pX, float pY) {
	}

	/**
	 * Moves only the tank sprite, so callers must place the helpers and the health line
	 * themselves, as moveAndshootRandom does after each step.
	 */
	public void moveRelativeXY(float pMoveX, float pMoveY) {
		mTankEnemySprite.setPosition(
				mTankEnemySprite.getX() + pMoveX,
				mTankEnemySprite.getY() + pMoveY);

	}
	/**
	 * shooted limits firing to one bullet per 1200 ms. When active is false the tank is hidden,
	 * and moveAndshootRandom does nothing.
	 */
	public boolean shooted = true, active = true;
	public int direction = 2;
	/**
	 * Set when the object is built, so the first random heading comes 2 s after creation. Until
	 * then huong stays 0 and the tank drives left.
	 */
	long time = SystemClock.elapsedRealtime();
	/**
	 * huong is 0 left, 1 right, 2 up or 3 down. This is a different numbering from the tile index
	 * and from direction.
	 */
	int huong = 0;
	/**
	 * Posted 1200 ms after each shot to allow the next one.
	 */
	Runnable resetShooted = new Runnable() {

		@Override
		public void run() {
			shooted = true;
		}
	};

	/**
	 * Steers first and then moves. A heading is only checked for blocking at certain times: left
	 * and right on the 2 s tick, up and down on the calls in between. When the step test reports a
	 * collision, the tank neither moves nor fires on that call.
	 */
	public void moveAndshootRandom(Handler mHandler, Bullet bulletEnemy, float speed) {
		if (active) { // kiểm tra tank ddajng ddc hiển thi
			// ---------Kiểm tra tank ra khỏi màn hình hay ra khỏi tank va
			// cham -----------//
			if (SystemClock.elapsedRealtime() - time > 2000) { // 1 khoảng thời
																// gian 2
																// s
																// thì di chuyển
																// movie thẳng
																// ,
				huong = tankEnemy_1.random(0, 3); // sinh ra 1 huong ngẫu nhiên
				// Restarting the clock here means the next random heading comes 2 s after this
				// one. Headings 2 and 3 picked on this tick get no status call until the next
				// call.
				time = SystemClock.elapsedRealtime(); // recet thời gian
				if (huong == 0) { // sang trái
					statusMoveLeft();
					// check body tank va chạmvới tank khác
					if (this.tankEnemy_1.collidesWith(mTankEnemySprite.getX(),
							mTankEnemySprite.getY(),
							mTankEnemySprite.getX(),
							mTankEnemySprite.getY()
									+ mTankEnemySprite.getWidth() - 30)) {
						// A blocked left turn becomes up, so the tank does not keep pushing into
						// an obstacle.
						huong = 2; // cho xoay lên, tránh bị va cham bi ket
						statusMoveUp();
					}
				} else if (huong == 1) { // sang phai
					statusMoveRight();
					// check body tank va chạmvới tank khác
					if (this.tankEnemy_1.collidesWith(mTankEnemySprite.getX()
							+ mTankEnemySprite.getWidth(),
							mTankEnemySprite.getY(),
							mTankEnemySprite.getX()
									+ mTankEnemySprite.getWidth(),
							mTankEnemySprite.getY()
									+ mTankEnemySprite.getHeight() - 30)) {
						huong = 3; // cho xoay xuống, tránh bị va cham bi ket
						statusMoveDown();
					}
				}
			} else {
				// Checked on every call between ticks, so a blocked up heading becomes right and a
				// blocked down heading becomes left.
				if (huong == 2) { // đi lên
					statusMoveUp();
					if (this.tankEnemy_1.collidesWith(
						mTankEnemySprite.getX() + 24,
						mTankEnemySprite.getY() - 8,
						mTankEnemySprite.getX() + mTankEnemySprite.getWidth() - 25,
						mTankEnemySprite.getY() - 8)) {
						huong = 1; // cho xoay sang phai, tránh bị va cham bi ket
						statusMoveRight();
					}
				} else if (huong == 3) { // xuong dưới
					statusMoveDown();
					// check body tank va chạmvới tank khác
					if (this.tankEnemy_1.collidesWith(
							mTankEnemySprite.getX() + 25,
							mTankEnemySprite.getY() + mTankEnemySprite.getHeight() + 5,

							mTankEnemySprite.getX() + mTankEnemySprite.getWidth() - 25,
							mTankEnemySprite.getY() + mTankEnemySprite.getHeight() + 5)) {
						huong = 0; // cho xoay sang trái, tránh bị va cham bi ket
						statusMoveLeft();
					}
				}
			}
			// ---------Kiem tra tank ra khỏi màn hình hay ra khỏi tank va
			// cham -----------//

			if (huong == 0) { // neu di chuyen qua trái
				// đi qua trái
				if (!this.tankEnemy_1.collidesWith(mTankEnemySprite.getX(),
						mTankEnemySprite.getY() + 10, mTankEnemySprite.getX(),
						mTankEnemySprite.getY() + mTankEnemySprite.getWidth()
								- 35)) {
					// Step only when the segment along the left edge is free. Afterwards the
					// helpers and health line are placed again, since moveRelativeXY moves only
					// the tank sprite.
					moveRelativeXY(-speed, 0); // di chuyển tank qua trái theo
												// tốc độ speed
					checkTankEnemySprite.setPosition(mTankEnemySprite.getX() - mTankEnemySprite.getHeight() / 2 + 15, mTankEnemySprite.getY() + mTankEnemySprite.getWidth() - 50);
					checkTankEnemySprite.setRotation(90);
					checkBodyEnemySprite.setPosition(mTankEnemySprite.getX() + 5, mTankEnemySprite.getY() );
					checkBodyEnemySprite.setRotation(0);
					
					mHeartTankEnemy.mLineHeartSprite.setPosition(
							mTankEnemySprite.getX() + 10,
							mTankEnemySprite.getY() - 10);
					// direction is the code given to Bullet.shoot: 2 left, 1 right, 4 up, 3
					// down.
					direction = 2;
					// Firing clears shooted and posts resetShooted on mHandler. A shot at t=0
					// therefore allows the next one only after t=1200 ms, whatever the heading.
					if (shooted) {
						bulletEnemy.shoot(mTankEnemySprite, 0, 0, direction, true);
						shooted = false;
						mHandler.postDelayed(resetShooted, 1200);
					}
				}

			} else if (huong == 1) {

				// The right-edge test uses x plus the sprite height plus 3 as its column.
				if (!this.tankEnemy_1.collidesWith(mTankEnemySprite.getX()
						+ mTankEnemySprite.getHeight() + 3,
						mTankEnemySprite.getY() + 5, mTankEnemySprite.getX()
								+ mTankEnemySprite.getHeight() + 3,
						mTankEnemySprite.getY() + mTankEnemySprite.getWidth()
								- 35)) {
					direction = 1;
					moveRelativeXY(speed, 0);
					checkTankEnemySprite.setPosition(mTankEnemySprite.getX() + mTankEnemySprite.getHeight() / 2 + 20, mTankEnemySprite.getY() + mTankEnemySprite.getWidth() - 50);
					checkTankEnemySprite.setRotation(-90);
					checkBodyEnemySprite.setPosition(mTankEnemySprite.getX() , mTankEnemySprite.getY() );
					checkBodyEnemySprite.setRotation(180);
					
					mHeartTankEnemy.mLineHeartSprite.setPosition(
							mTankEnemySprite.getX() + 10,
							mTankEnemySprite.getY() - 10);

					if (shooted) {
						bulletEnemy.shoot(mTankEnemySprite, 0, 0, direction, true);
						shooted = false;
						mHandler.postDelayed(resetShooted, 1200);
					}
				}
			} else if (huong == 2) {

				// Only the health line is moved here. The helpers are placed by statusMoveUp in
				// the steering part of the next call between ticks.
				if (!this.tankEnemy_1.collidesWith(mTankEnemySprite.getX() + 20,
						mTankEnemySprite.getY() - 5, mTankEnemySprite.getX()
								+ mTankEnemySprite.getWidth() - 30,
						mTankEnemySprite.getY() - 5)) {
					direction = 4;
					moveRelativeXY(0, -speed);
					
					mHeartTankEnemy.mLineHeartSprite.setPosition(
							mTankEnemySprite.getX() + 20,
							mTankEnemySprite.getY()
									+ mTankEnemySprite.getHeight() + 5);

					if (shooted) {
						bulletEnemy.shoot(mTankEnemySprite, 0, 0, direction, true);
						shooted = false;
						mHandler.postDelayed(resetShooted, 1200);
					}
				}
			} else if (huong == 3) {

				if (!this.tankEnemy_1.collidesWith(mTankEnemySprite.getX() + 20,
						mTankEnemySprite.getY()
								+ mTankEnemySprite.getHeight() + 5,

						mTankEnemySprite.getX() + mTankEnemySprite.getWidth() - 10,
						mTankEnemySprite.getY()
								+ mTankEnemySprite.getHeight() + 5)) {
					direction = 3;
					moveRelativeXY(0, speed);

					mHeartTankEnemy.mLineHeartSprite.setPosition(
							mTankEnemySprite.getX() + 20,
							mTankEnemySprite.getY() - 5);

					if (shooted) {
						bulletEnemy.shoot(mTankEnemySprite, 0, 0, direction, true);
						shooted = false;
						mHandler.postDelayed(resetShooted, 1200);
					}
				}
			}

		}
	}

	/**
	 * Holding the engine lock keeps the engine's update pass from running while the sprites are
	 * detached and disposed.
	 */
	public void deleteTankEnemy(Engine mEngine, final int i) {
		final Engine.EngineLock engineLock = mEngine.getEngineLock();
		engineLock.lock();
		mScene.getLastChild();
		mScene.detachChild(this.tankEnemy_1.tankEnemy[i].mTankEnemySprite);
		this.tankEnemy_1.tankEnemy[i].mTankEnemySprite.dispose();
		// From here on, that tank's sprite fields are null, so none of its status, move or hide
		// methods may run on it again.
		tankEnemy_1.tankEnemy[i].mTankEnemySprite = null;
		mScene.detachChild(this.tankEnemy_1.tankEnemy[i].checkTankEnemySprite);
		this.tankEnemy_1.tankEnemy[i].checkTankEnemySprite.dispose();
		tankEnemy_1.tankEnemy[i].checkTankEnemySprite = null;
		mScene.detachChild(this.tankEnemy_1.tankEnemy[i].checkBodyEnemySprite);
		this.tankEnemy_1.tankEnemy[i].checkBodyEnemySprite.dispose();
		tankEnemy_1.tankEnemy[i].checkBodyEnemySprite = null;
		
		tankEnemy_1.tankEnemy[i].mHeartTankEnemy.deleteLineHeart();
		engineLock.unlock();
	}
	
	/**
	 * Parks the sprite and both helpers at (-100,-100) and clears active, so moveAndshootRandom
	 * skips this tank until reset runs.
	 */
	public void hideTankEnemy(int i) {
		this.tankEnemy_1.tankEnemy[i].mTankEnemySprite.setVisible(false);
		this.tankEnemy_1.tankEnemy[i].mTankEnemySprite.setPosition(-100, -100);
		this.tankEnemy_1.tankEnemy[i].checkTankEnemySprite.setPosition(-100,-100);
		this.tankEnemy_1.tankEnemy[i].mHeartTankEnemy.deleteLineHeart();
		this.tankEnemy_1.tankEnemy[i].checkBodyEnemySprite.setPosition(-100, -100);
		this.tankEnemy_1.tankEnemy[i].active = false; // cho tank đang bị ẩn k cho check va cham voi bullet nap mad
	}
	int spawnPoint = 0, spawnX = 0, spawnY = 0;
	/**
	 * 0 means no respawn countdown is running.
	 */
	long time_reset = 0;
	public boolean boolean_reset = false;

	/**
	 * Does nothing until boolean_reset is set. The countdown starts only once the sprite is
	 * invisible, and the respawn happens more than 2500 ms after that first call.
	 */
	public void reset() { 
		if (boolean_reset == true) {
			if (!this.mTankEnemySprite.isVisible() && time_reset == 0) {
				time_reset = SystemClock.elapsedRealtime();
			}
			if (time_reset != 0 && SystemClock.elapsedRealtime() - time_reset > 2500) { // 1 khoảng thời gian 2.5 giây thì hẳng hồi tank
				active = true;
				// random1(0,5) yields 0 to 5, so exactly one of the six branches below sets the
				// spawn point.
				spawnPoint = random1(0, 5);
				if (spawnPoint == 0) {
					spawnX = 450;
					spawnY = 406;
				}
				if (spawnPoint == 1) {
					spawnX = 448;
					spawnY = 240;
				}
				if (spawnPoint == 2) {
					spawnX = 448;
					spawnY = 35;
				}
				if (spawnPoint == 3) {
					spawnX = 480;
					spawnY = 64;
				}
				if (spawnPoint == 4) {
					spawnX = 864;
					spawnY = 68;
				}
				if (spawnPoint == 5) {
					spawnX = 864;
					spawnY = 400;
				}
				this.mTankEnemySprite.setPosition(spawnX, spawnY);
				this.mTankEnemySprite.setVisible(true);
				
				
				// The helpers are placed next to the new position, but the tile index and huong
				// keep their previous values.
				checkTankEnemySprite.setPosition(mTankEnemySprite.getX() + 2,mTankEnemySprite.getY());
				checkTankEnemySprite.setRotation(180);
				checkBodyEnemySprite.setPosition(mTankEnemySprite.getX() , mTankEnemySprite.getY() );
				
				mHeartTankEnemy.setPositionXY(mTankEnemySprite.getX(), mTankEnemySprite.getY());
				mHeartTankEnemy.restoreLineHeart();
				mHeartTankEnemy.setVisible();
				// Restores full health from the stored heart value, then clears the countdown and
				// the flag so the respawn runs only once.
				mHeartTankEnemy.length = heart;
 				time_reset = 0;
				boolean_reset = false;
			}
		}
	}

	/**
	 * Inclusive of both ends. For (0,5) the product lies in [0,6): 0.999 gives 5.994, which
	 * truncates to 5, and 0.0 gives 0.
	 */
	public int random1(final int pMin, final int pMax) {
		return (int) (Math.random() * (pMax - pMin + 1)
				+ pMin);
	}
}
