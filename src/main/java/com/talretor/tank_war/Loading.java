/*
 * Shows a splash screen between level choice and game: onCreateResources loads a full-screen
 * background and a 40-pixel font, and onCreateScene puts a Loading label over them. A Runnable
 * posted on a main-thread Handler then changes the label a few times before it starts
 * MainGameActivity and finishes this activity. The Handler is created in onCreateEngineOptions,
 * which runs before onCreateScene posts to it. System back is ignored, so the timed switch is the
 * only way out.
 */
package com.talretor.tank_war;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.facebook.AppEventsLogger;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;

public class Loading extends SimpleBaseGameActivity {
	/**
	 * The camera size matches the 800x480 background atlas built in onCreateResources.
	 */
	private static int CAMERA_WIDTH = 800;
	private static int CAMERA_HEIGHT = 480;
	private BitmapTextureAtlas backgroundTexture;
	private ITextureRegion backgroundRegion;
	private Text loading;
	private Camera mCamera;
	private Scene mScene;
	private Sprite background;
	/**
	 * Created on the thread that runs onCreateEngineOptions, which is the main thread, so posted
	 * runnables run there.
	 */
	Handler handler;
	private Font mFont;
	private Thread loadingThread;
	private boolean isStop = false;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions mEngineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
		handler = new Handler();
		return mEngineOptions;
	}

	@Override
	protected void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		backgroundTexture = new BitmapTextureAtlas(mEngine.getTextureManager(),
				800, 480, TextureOptions.BILINEAR);
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundTexture, this,
						"screenloading.png", 0, 0);
		backgroundTexture.load();

		FontFactory.setAssetBasePath("font/");
		ITexture fontTexture = new BitmapTextureAtlas(mEngine.getTextureManager(),
				256, 256, TextureOptions.BILINEAR);
		mFont = FontFactory.createFromAsset(mEngine.getFontManager(), fontTexture,
				getAssets(), "JerseyM54.ttf", 40, true,
				Color.WHITE_ABGR_PACKED_INT);
		mFont.load();
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		background = new Sprite(0, 0, backgroundRegion,
				getVertexBufferObjectManager());
		// The label is placed at 800/2 - 50 = 350 and 480 - 80 = 400. It is created with
		// "Loading...", so it holds at most those 10 characters, and every later text is that long
		// or shorter.
		loading = new Text(background.getWidth() / 2 - 50,
				background.getHeight() - 80, mFont, "Loading...",
				getVertexBufferObjectManager());

		mScene.attachChild(background);
		mScene.attachChild(loading);

		// Starts after 3000 ms. It then runs three passes 1 s apart, each posted again on the
		// handler so the main thread never sleeps, and the game launches about 6 s after the
		// scene is created.
		handler.postDelayed(new Runnable() {
			// count picks the label text and passes counts runs; both are fields of the Runnable,
			// so they keep their values across reposts.
			int count = 0;
			int passes = 0;

			@Override
			public void run() {
				try {

					// Traced: the first three runs find count at 0, 1 and 2 and show Loading,
					// Loading. and Loading..; the fourth run finds passes at 3 and launches the
					// game.
					if (passes < 3) {
						if (count == 0) {
							loading.setText("Loading");
						} else if (count == 1) {
							loading.setText("Loading.");
						} else if (count == 2) {
							loading.setText("Loading..");
						} else if (count == 3) {
							loading.setText("Loading...");
							count = 0;
						}
						count++;
						passes++;
						// Reposting this same Runnable keeps count and passes, and the return ends
						// this run without launching the game.
						handler.postDelayed(this, 1000);
						return;
					}

					// The game starts before this activity finishes, which keeps Loading off the
					// back stack, so back from the game does not return here.
					Intent intent = new Intent(Loading.this,
							MainGameActivity.class);
					Loading.this.startActivity(intent);
					Loading.this.finish();
				} catch (Exception e) {
				}
			}
		}, 3000);

		return mScene;
	}

	public void theardShowTextLoading() {
		this.isStop = false;
		loadingThread = new Thread(new Runnable() {

			@Override
			public void run() {
				int count = 0;
				Log.d("Loading dang hoat dong", "Loading dang hoat dong");
				while (!Loading.this.isStop) {
					try {
						Thread.sleep(400);
						if (count == 0) {
							loading.setText("Loading");
						} else if (count == 1) {
							loading.setText("Loading.");
						} else if (count == 2) {
							loading.setText("Loading..");
						} else if (count == 3) {
							loading.setText("Loading...");
							count = 0;
						}
						count++;
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		});		
	
	}

	public void hideTextLoading() {
		this.isStop = true;
		loadingThread.stop();
	}

	/**
	 * Left empty, so system back does nothing while the timer runs.
	 */
	public void onBackPressed() {
	};

	@Override
	protected synchronized void onResume() {
		// Log facebook
		AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");
		super.onResume();
	}
}
