/*
 * Places one level's 12 wall tiles, drawn from two 16x32 images, gfx/wall_1.png and
 * gfx/wall_2.png. onLoadResources loads each image into its own one-tile atlas and makes a region
 * per tile. onLoadScene builds the sprites from those regions and the saved vertex buffer manager,
 * then attaches them, so it depends on onLoadResources having run.
 */
package com.example.at.wall;

import android.content.Context;

import com.example.Interface.InterfaceSprite;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wall_Lv8 implements InterfaceSprite {
    /**
     * Lengths must match the loop bounds (4 and 8) and the number of sprites placed in
     * onLoadScene.
     */
    private ITextureRegion[] mWallRegion1 = new ITextureRegion[4];
    /**
     * Public; null until onLoadScene assigns its four entries.
     */
    public Sprite[] mWallSprite1 = new Sprite[4];
    /**
     * Eight wall_2 regions, one per wall_2 sprite; must match the loop bound of 8.
     */
    private ITextureRegion[] mWallRegion = new ITextureRegion[8];
    /**
     * Public; entries stay null before onLoadScene.
     */
    public Sprite[] mWallSprite = new Sprite[8];
    /**
     * Filled in onLoadResources; every Sprite in onLoadScene shares it.
     */
    private VertexBufferObjectManager mVertexBufferObjectManager;

    private BitmapTextureAtlas mWallTexture;

    private BitmapTextureAtlas mWallTexture1;

    /**
     * Intentionally empty body; no engine options are set here.
     */
    @Override
    public void onLoadEngineOptions() {

    }

    @Override
    public void onLoadResources(Engine mEngine, Context mContext) {
        this.mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
        // Static on the factory, so it also affects createFromAsset calls made later elsewhere.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // The atlas is one 16x32 tile. The 16 px x step and 32 px y step in onLoadScene rely on
        // this size.
        this.mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        for (int i = 0; i < 4 ; i++){
            // Each region maps the same image at (0, 0), so all four wall_1 regions are identical.
            this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
            // Runs on every pass for the same atlas; drawing the regions needs the atlas loaded.
            this.mWallTexture1.load();
        }

        this.mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        for (int i = 0; i < 8 ; i++){
            this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
            this.mWallTexture.load();
        }
    }

    /**
     * Two shapes of 2x2 wall_2 tiles, each closed by a wall_1 pair 32 px further in y. Left:
     * wall_2 at y 192 and 224, then wall_1 at 256. Right: wall_2 at y 32 and 64, then wall_1 at
     * 96.
     */
    @Override
    public void onLoadScene(Scene mScene) {
        //wall_1.png
        mWallSprite1[0] = new Sprite(256, 256, mWallRegion1[0], this.mVertexBufferObjectManager);
        // Attaching makes the tile a child of the scene so it is drawn.
        mScene.attachChild(mWallSprite1[0]);

        mWallSprite1[1] = new Sprite(272, 256, mWallRegion1[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[1]);

        // Right shape's closing pair, x 768 and 784, covering 768 to 800.
        mWallSprite1[2] = new Sprite(768, 96, mWallRegion1[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[2]);

        mWallSprite1[3] = new Sprite(784, 96, mWallRegion1[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[3]);

        //wall_2.png
        mWallSprite[0] = new Sprite(256, 192, mWallRegion[0], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[0]);

        mWallSprite[1] = new Sprite(272, 192, mWallRegion[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[1]);

        mWallSprite[2] = new Sprite(256, 224, mWallRegion[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[2]);

        mWallSprite[3] = new Sprite(272, 224, mWallRegion[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[3]);

        // Indices 4 to 7 form the right 2x2 block, closed by the wall_1 pair at y 96.
        mWallSprite[4] = new Sprite(768, 32, mWallRegion[4], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[4]);

        mWallSprite[5] = new Sprite(784, 32, mWallRegion[5], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[5]);

        mWallSprite[6] = new Sprite(768, 64, mWallRegion[6], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[6]);

        mWallSprite[7] = new Sprite(784, 64, mWallRegion[7], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[7]);
    }
}
