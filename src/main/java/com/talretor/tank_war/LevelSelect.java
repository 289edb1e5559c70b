/*
 * Builds the level picker as an AndEngine activity whose callbacks run in order:
 * onCreateEngineOptions sets up the 800x480 camera, the per-level arrays and the preferences
 * helper, onCreateResources loads every texture and the font, and onCreateScene lays out twenty
 * numbered tiles on a scrolling HUD layer. Each tile has a lock sprite on top, which is hidden for
 * levels up to the saved Level.UNLOCK_LEVEL. Tapping an unlocked tile saves it as the current
 * level, pauses the shared menu music and swaps this screen for Loading. Both the on-screen back
 * button and system back swap it for Menu.
 */
package com.talretor.tank_war;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AppEventsLogger;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * Touch handling lives in anonymous sprite subclasses created in onCreateScene; the activity
 * itself handles only lifecycle, back and music.
 */
public class LevelSelect extends SimpleBaseGameActivity {
    /**
     * These match the background atlas size and fix the back button's corner; the fill policy
     * below stretches this area to the screen.
     */
    private final int CAMERA_WIDTH = 800;
    private final int CAMERA_HEIGHT = 480;

    private Scene mScene;
    private SmoothCamera mCamera;
    /**
     * Parent of every tile, number and lock sprite; the tiles register their touch areas on it,
     * and it is installed as the camera HUD at the end of onCreateScene.
     */
    ScrollListCharts scrollListCharts;

    private Sprite mBackGroundSprite;
    private BitmapTextureAtlas mBackGround;
    private TextureRegion mBackGroundRegion;

    /**
     * Holds button_back.png cut into two frames side by side: frame 0 is the normal look and frame
     * 1 the pressed look.
     */
    private BuildableBitmapTextureAtlas mButtonBack;
    private TiledSprite mButtonBackSprite;
    private TiledTextureRegion mButtonRegion;
    // level
    private Sprite[] levelSprite;
    /**
     * Every entry shares the one image loaded into levelBitmap; the sprites built from them in
     * levelSprite are the tappable tiles, indexed by level number.
     */
    private TextureRegion[] levelRegion;
    private BitmapTextureAtlas levelBitmap;

    /**
     * Lock covers, one per level, each at the same spot as its tile and attached after the tile
     * and its number, so a visible cover hides both.
     */
    private Sprite[] unLevelSprite;
    private TextureRegion[] unLevelRegion;
    private BitmapTextureAtlas unLevelBitmap;

    /**
     * Created in onCreateEngineOptions; onCreateScene loads the saved levels through it, and the
     * tile handlers store the chosen level with it.
     */
    private MySharedPreferences mySharedPreferences;

    // font chu
    private Font mFont;
    /**
     * Level number labels; each holds at most two characters, which is enough for "20".
     */
    private Text[] mText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the window animation style to this activity's window.
        getWindow().getAttributes().windowAnimations = R.style.Animations_Activty;

        // Menu.musicBackground is a static that Menu.onCreate sets, so this relies on Menu having
        // been created earlier in the process; onResume makes the same choice again.
        if (Setting.isMusic) {
            Menu.musicBackground.playBack();
        } else {
            Menu.musicBackground.pauseBack();
        }
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The same camera is passed to ScrollListCharts and later receives it as its HUD; 2.0f, 0
        // and 1f are its maximum x speed, y speed and zoom change for smooth moves.
        mCamera = new SmoothCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, 2.0f, 0, 1f);
        // FillResolutionPolicy stretches the 800x480 view over the whole screen without keeping
        // the aspect ratio, and the true requests full screen.
        EngineOptions mEngineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new FillResolutionPolicy(), mCamera);
        // The arrays are sized 21 so a level number indexes them directly. Slot 0 of the sprites is
        // never filled, and Level.UNLOCK_LEVEL must stay at most 20.
        levelRegion = new TextureRegion[21];
        levelSprite = new Sprite[21];
        unLevelRegion = new TextureRegion[21];
        unLevelSprite = new Sprite[21];
        mText = new Text[21];

        // This must exist before onCreateScene, which reads the saved level values through it.
        mySharedPreferences = new MySharedPreferences(this);

        return mEngineOptions;
    }

    @Override
    protected void onCreateResources() {
        // The asset base path is static factory state, so the file names below resolve under gfx/.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The atlas is sized to the camera, so the 800x480 background fits exactly at 0,0.
        mBackGround = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT,
                TextureOptions.BILINEAR);
        mBackGroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackGround, this,
                "back_ground_select.png", 0, 0);
        mBackGround.load();

        // A 200x100 buildable atlas; createTiledFromAsset splits the image into 2 columns and 1
        // row, which gives the two button frames.
        mButtonBack = new BuildableBitmapTextureAtlas(this.getTextureManager(), 200, 100,
                TextureOptions.BILINEAR);
        mButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mButtonBack,
                this, "button_back.png", 2, 1);
        // A buildable atlas must be built, which packs its regions, before it is loaded; a failure
        // here is only logged, and scene creation still goes on.
        try {
            mButtonBack.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
                    0, 1, 0));
            mButtonBack.load();
        } catch (Exception e) {
            Debug.e(e);
        }

        // Every pass places bg_star.png at 0,0 of the same 136x136 atlas, so all 21 regions, slot
        // 0 included, show one image.
        levelBitmap = new BitmapTextureAtlas(getTextureManager(), 136, 136, TextureOptions.BILINEAR);
        for (int i = 0; i < 21; i++) {
            levelRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(levelBitmap,
                    this, "bg_star.png", 0, 0);
            levelBitmap.load();
        }

        // The lock image follows the same pattern: 21 regions over one picture in a 136x136 atlas.
        unLevelBitmap = new BitmapTextureAtlas(getTextureManager(), 136, 136,
                TextureOptions.BILINEAR);
        for (int i = 0; i < 21; i++) {
            unLevelRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(unLevelBitmap,
                    this, "bg_star_lock.png", 0, 0);
            unLevelBitmap.load();
        }

        FontFactory.setAssetBasePath("font/");
        // A 256x256 texture for the 30-pixel antialiased white font used by the level numbers.
        ITexture fontTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 256, 256,
                TextureOptions.BILINEAR);
        mFont = FontFactory.createFromAsset(mEngine.getFontManager(), fontTexture, getAssets(),
                "JerseyM54.ttf", 30, true, Color.WHITE_ABGR_PACKED_INT);
        mFont.load();
    }

    @Override
    protected Scene onCreateScene() {
        mScene = new Scene();
        // x and x1 are the running left edges of the top and bottom rows; y1 = 100 and y2 = 210
        // are the rows' tops, 110 apart, which leaves room for tiles drawn at 0.7 of 136, about 95
        // pixels.
        int x = 20;
        int x1 = 20;
        int y1 = 100;
        int y2 = 100 + 110;
        // These load Level.CURR_LEVEL and Level.UNLOCK_LEVEL; the lock state below reads the latter.
        mySharedPreferences.getLevelCurrent();
        mySharedPreferences.getLevelUnLock();

        // The background sits on mScene, below the HUD layer that carries the tiles.
        mBackGroundSprite = new Sprite(0, 0, mBackGroundRegion, getVertexBufferObjectManager());
        mScene.attachChild(mBackGroundSprite);

        // With the 200x100 atlas, the button's left edge is 800 - 100 = 700 and its top is 480 -
        // 100 = 380, so a 100-wide frame ends at the screen's bottom right corner.
        mButtonBackSprite = new TiledSprite(CAMERA_WIDTH - mButtonBack.getWidth() / 2, CAMERA_HEIGHT
                - mButtonBack.getHeight(), mButtonRegion, getVertexBufferObjectManager()) {
            // Only ACTION_DOWN counts, as on the level tiles. It shows the pressed frame, closes this
            // screen and reopens Menu once per tap.
            public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
                if (sceneTouchEvent.isActionDown()) {
                    mButtonBackSprite.setCurrentTileIndex(1);
                    finish();
                    Intent i = new Intent(LevelSelect.this, Menu.class);
                    startActivity(i);
                }
                return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            };
        };
        // The button starts on the normal frame; the handler switches it to frame 1 just before
        // the screen closes.
        mButtonBackSprite.setCurrentTileIndex(0);

        // Unlike the tiles, which register on scrollListCharts, this button registers its touch
        // area on mScene.
        mScene.registerTouchArea(mButtonBackSprite);
        mScene.attachChild(mButtonBackSprite);



        // Every tile, label and cover below is attached to this layer rather than to mScene.
        scrollListCharts = new ScrollListCharts(0, 0, mCamera, getVertexBufferObjectManager(), 2, 0,
                CAMERA_HEIGHT, 0, 0);

        // Levels 1-5 and 11-15 go on the top row, 6-10 and 16-20 on the bottom row
        for (int i = 1; i < 6; i++) {
            // A final copy is needed because the anonymous handler captures it, and the loop
            // variable i keeps changing.
            final int currentLevel = i;
            levelSprite[i] = new Sprite(x, y1, levelRegion[i], this.getVertexBufferObjectManager()) {
                public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if (sceneTouchEvent.isActionDown()) {
                        // Locked tiles still receive touches but do nothing, because the level is
                        // compared with Level.UNLOCK_LEVEL at tap time; the cover sprites are
                        // never registered as touch areas.
                        if (currentLevel <= Level.UNLOCK_LEVEL) {
                            // The chosen level is stored before this screen finishes and Loading
                            // starts.
                            mySharedPreferences.updateCurrentLevel(currentLevel);
                            finish();

                            // Pauses the shared music before the loading screen starts.
                            Menu.musicBackground.pauseBack();
                            Intent i = new Intent(LevelSelect.this, Loading.class);
                            startActivity(i);

                        }
                    }

                    return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
            // setScale shrinks how the tile is drawn, but getX and getWidth still return the
            // unscaled position and width, which the label and spacing math below relies on.
            levelSprite[i].setScale(0.7f);
            // For level 1 at x 20, y 100, a 136-pixel image puts the label at 20 + 68 - 10 = 78
            // and 100 + 68 - 10 = 158, near the tile's center; the 2 caps the text at two
            // characters.
            mText[i] = new Text(levelSprite[i].getX() + levelSprite[i].getWidth() / 2 - 10,
                    levelSprite[i].getY() + levelSprite[i].getHeight() / 2 - 10, mFont, "" + i, 2,
                    this.getVertexBufferObjectManager());

            // Attach order matters: the tile comes first, then its number, then its cover, so a
            // visible cover is drawn over both.
            scrollListCharts.attachChild(levelSprite[i]);
            scrollListCharts.registerTouchArea(levelSprite[i]);
            scrollListCharts.attachChild(mText[i]);

            // The cover has the same position and scale as the tile, so it hides the tile exactly;
            // it is not a touch area.
            unLevelSprite[i] = new Sprite(x, y1, unLevelRegion[i],
                    this.getVertexBufferObjectManager());
            unLevelSprite[i].setScale(0.7f);
            scrollListCharts.attachChild(unLevelSprite[i]);

            // With a 136-wide image, each step is 136 + 20 = 156, which gives top-row left edges
            // of 20, 176, 332, 488 and 644 for levels 1 to 5.
            x = (int) (x + levelSprite[i].getWidth() + 20);
        }
        // The bottom row sits at y2 = 210 and is laid out from x1 = 20 with the same 156 step, so
        // levels 6 to 10 sit under levels 1 to 5.
        for (int i = 6; i < 11; i++) {
            final int currentLevel = i;
            levelSprite[i] = new Sprite(x1, y2, levelRegion[i], this.getVertexBufferObjectManager()) {
                public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if (sceneTouchEvent.isActionDown()) {
                        if (currentLevel <= Level.UNLOCK_LEVEL) {
                            mySharedPreferences.updateCurrentLevel(currentLevel);
                            finish();
                            Menu.musicBackground.pauseBack();
                            Intent i = new Intent(LevelSelect.this, Loading.class);
                            startActivity(i);
                        }
                    }

                    return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
            levelSprite[i].setScale(0.7f);
            mText[i] = new Text(levelSprite[i].getX() + levelSprite[i].getWidth() / 2 - 10,
                    levelSprite[i].getY() + levelSprite[i].getHeight() / 2 - 10, mFont, "" + i, 2,
                    this.getVertexBufferObjectManager());
            scrollListCharts.attachChild(levelSprite[i]);
            scrollListCharts.registerTouchArea(levelSprite[i]);
            scrollListCharts.attachChild(mText[i]);

            unLevelSprite[i] = new Sprite(x1, y2, unLevelRegion[i],
                    this.getVertexBufferObjectManager());
            unLevelSprite[i].setScale(0.7f);
            scrollListCharts.attachChild(unLevelSprite[i]);

            x1 = (int) (x1 + levelSprite[i].getWidth() + 20);
        }

        // Continues the top row after level 5. With a 136-wide image, page2TopX = 644 + 156 =
        // 800, so levels 11-15 start just past the right edge of the screen.
        int page2TopX = (int) (levelSprite[5].getX() + levelSprite[5].getWidth() + 20);
        // With the same step, levels 11 to 15 start at 800, 956, 1112, 1268 and 1424 along the top
        // row.
        for (int i = 11; i < 16; i++) {
            final int currentLevel = i;
            levelSprite[i] = new Sprite(page2TopX, y1, levelRegion[i], this.getVertexBufferObjectManager()) {
                public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if (sceneTouchEvent.isActionDown()) {
                        if (currentLevel <= Level.UNLOCK_LEVEL) {
                            mySharedPreferences.updateCurrentLevel(currentLevel);
                            finish();
                            Menu.musicBackground.pauseBack();
                            Intent i = new Intent(LevelSelect.this, Loading.class);
                            startActivity(i);
                        }
                    }

                    return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
            levelSprite[i].setScale(0.7f);
            mText[i] = new Text(levelSprite[i].getX() + levelSprite[i].getWidth() / 2 - 10,
                    levelSprite[i].getY() + levelSprite[i].getHeight() / 2 - 10, mFont, "" + i, 2,
                    this.getVertexBufferObjectManager());
            scrollListCharts.attachChild(levelSprite[i]);
            scrollListCharts.registerTouchArea(levelSprite[i]);
            scrollListCharts.attachChild(mText[i]);

            unLevelSprite[i] = new Sprite(page2TopX, y1, unLevelRegion[i],
                    this.getVertexBufferObjectManager());
            unLevelSprite[i].setScale(0.7f);
            scrollListCharts.attachChild(unLevelSprite[i]);

            page2TopX = (int) (page2TopX + levelSprite[i].getWidth() + 20);
        }
        // Computed from level 10 the same way, so levels 16 to 20 also start at 800, on the bottom
        // row under levels 11 to 15.
        int page2BottomX = (int) (levelSprite[10].getX() + levelSprite[10].getWidth() + 20);
        for (int i = 16; i < 21; i++) {
            final int currentLevel = i;
            levelSprite[i] = new Sprite(page2BottomX, y2, levelRegion[i], this.getVertexBufferObjectManager()) {
                public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if (sceneTouchEvent.isActionDown()) {
                        if (currentLevel <= Level.UNLOCK_LEVEL) {
                            mySharedPreferences.updateCurrentLevel(currentLevel);
                            finish();
                            Menu.musicBackground.pauseBack();
                            Intent i = new Intent(LevelSelect.this, Loading.class);
                            startActivity(i);
                        }
                    }

                    return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
            levelSprite[i].setScale(0.7f);
            mText[i] = new Text(levelSprite[i].getX() + levelSprite[i].getWidth() / 2 - 10,
                    levelSprite[i].getY() + levelSprite[i].getHeight() / 2 - 10, mFont, "" + i, 2,
                    this.getVertexBufferObjectManager());
            scrollListCharts.attachChild(levelSprite[i]);
            scrollListCharts.registerTouchArea(levelSprite[i]);
            scrollListCharts.attachChild(mText[i]);

            unLevelSprite[i] = new Sprite(page2BottomX, y2, unLevelRegion[i],
                    this.getVertexBufferObjectManager());
            unLevelSprite[i].setScale(0.7f);
            scrollListCharts.attachChild(unLevelSprite[i]);

            page2BottomX = (int) (page2BottomX + levelSprite[i].getWidth() + 20);
        }


        // Only covers are hidden, and tiles never change: with Level.UNLOCK_LEVEL at 3, covers 1
        // to 3 vanish and 4 to 20 stay, and at 0 or below none are hidden.
        for (int i = 1; i <= Level.UNLOCK_LEVEL; i++) {
            unLevelSprite[i].setVisible(false);
        }

        // mScene holds only the background and the back button; all level content reaches the
        // screen through this HUD.
        mCamera.setHUD(scrollListCharts);
        return mScene;
    }

    /** Xu ly chuc nang nut back tren dien thoai. */
    public void onBackPressed() {
        finish();
        Intent i = new Intent(LevelSelect.this, Menu.class);
        startActivity(i);

        super.onBackPressed();
    }
    @Override
    protected synchronized void onResume() {
        // This runs on every return to the screen, so the current Setting.isMusic value is applied
        // each time.
        if (Setting.isMusic) {
            Menu.musicBackground.playBack();
        } else {
            Menu.musicBackground.pauseBack();
        }
        // Log facebook
        AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");
        super.onResume();
    }
}
