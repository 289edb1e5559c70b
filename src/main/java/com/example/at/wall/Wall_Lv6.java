/*
 * Builds one level's fixed wall layout from two 16x32 tile images. onLoadResources loads
 * gfx/wall_1.png and gfx/wall_2.png into one atlas each and fills one region per tile to be
 * placed. onLoadScene then makes a Sprite for each region at hard-coded coordinates and attaches
 * it to the given scene. onLoadScene reads the regions and the vertex buffer manager that
 * onLoadResources stores, so onLoadResources must run first. The placed sprites stay reachable
 * through the two public arrays.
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

public class Wall_Lv6 implements InterfaceSprite {
    /**
     * Each region array's length must equal its loop bound in onLoadResources and the number of
     * sprites placed in onLoadScene. Placing a seventh wall_1 tile would throw
     * ArrayIndexOutOfBoundsException.
     */
    private ITextureRegion[] mWallRegion1 = new ITextureRegion[6];
    /**
     * Public, but every entry stays null until onLoadScene has run.
     */
    public Sprite[] mWallSprite1 = new Sprite[6];
    /**
     * Same length rule as mWallRegion1, here 20: filled in onLoadResources and read once per
     * wall_2 sprite in onLoadScene.
     */
    private ITextureRegion[] mWallRegion = new ITextureRegion[20];
    /**
     * Public; stays null-filled until onLoadScene assigns all 20 entries.
     */
    public Sprite[] mWallSprite = new Sprite[20];
    /**
     * Null until onLoadResources runs; every Sprite in onLoadScene is built with this manager.
     */
    private VertexBufferObjectManager mVertexBufferObjectManager;

    /**
     * Holds the wall_2 image that every entry of mWallRegion points into.
     */
    private BitmapTextureAtlas mWallTexture;

    private BitmapTextureAtlas mWallTexture1;

    /**
     * Empty: nothing in this class depends on engine options.
     */
    @Override
    public void onLoadEngineOptions() {

    }

    @Override
    public void onLoadResources(Engine mEngine, Context mContext) {
        this.mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
        // The base path is static factory state, so it also applies to later createFromAsset calls
        // elsewhere; here "wall_1.png" resolves to gfx/wall_1.png.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // The atlas is exactly one 16x32 tile. The 16 px steps in x and 32 px steps in y in
        // onLoadScene match this size, so neighbouring tiles touch without gaps.
        this.mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        for (int i = 0; i < 6 ; i++){
            // Each pass puts the same asset at (0, 0) of the same atlas, so all six regions show
            // the same pixels; each sprite still receives its own array entry.
            this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
            // The regions can only be drawn once their atlas is loaded; this runs on every pass
            // with the same atlas.
            this.mWallTexture1.load();
        }

        this.mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        // Bound 20 must equal mWallRegion's length and the wall_2 sprites placed in onLoadScene.
        for (int i = 0; i < 20 ; i++){
            this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
            this.mWallTexture.load();
        }
    }

    /**
     * Places 26 tiles at fixed scene coordinates. Tiles in a row are 16 apart in x and rows are 32
     * apart in y, which is the tile size. Each wall_2 block is closed by one wall_1 row at the
     * next 32 px step in y.
     */
    @Override
    public void onLoadScene(Scene mScene) {
        //wall_1.png
        mWallSprite1[0] = new Sprite(192, 320, mWallRegion1[0], this.mVertexBufferObjectManager);
        // Attaching adds the sprite to the scene; a sprite that is built but not attached is not
        // drawn.
        mScene.attachChild(mWallSprite1[0]);

        // Left wall_1 row: x 192, 208, 224 and 240 span 192 to 256, the same width as the 4x4
        // wall_2 block. That block's last row is at y 288, and 288 + 32 = 320.
        mWallSprite1[1] = new Sprite(208, 320, mWallRegion1[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[1]);

        mWallSprite1[2] = new Sprite(224, 320, mWallRegion1[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[2]);

        mWallSprite1[3] = new Sprite(240, 320, mWallRegion1[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[3]);

        // Right wall_1 pair at x 608 and 624 and y 192, one step after the wall_2 rows at y 128
        // and 160 (160 + 32 = 192).
        mWallSprite1[4] = new Sprite(608, 192, mWallRegion1[4], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[4]);

        mWallSprite1[5] = new Sprite(624, 192, mWallRegion1[5], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[5]);

        //wall_2.png
        mWallSprite[0] = new Sprite(192, 192, mWallRegion[0], this.mVertexBufferObjectManager);
        // Indices 0 to 15 fill the left block row by row, four per row at x 192 to 240, for y 192,
        // 224, 256 and 288.
        mScene.attachChild(mWallSprite[0]);

        mWallSprite[1] = new Sprite(208, 192, mWallRegion[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[1]);

        mWallSprite[2] = new Sprite(224, 192, mWallRegion[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[2]);

        mWallSprite[3] = new Sprite(240, 192, mWallRegion[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[3]);

        mWallSprite[4] = new Sprite(192, 224, mWallRegion[4], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[4]);

        mWallSprite[5] = new Sprite(208, 224, mWallRegion[5], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[5]);

        mWallSprite[6] = new Sprite(224, 224, mWallRegion[6], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[6]);

        mWallSprite[7] = new Sprite(240, 224, mWallRegion[7], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[7]);

        mWallSprite[8] = new Sprite(192, 256, mWallRegion[8], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[8]);

        mWallSprite[9] = new Sprite(208, 256, mWallRegion[9], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[9]);

        mWallSprite[10] = new Sprite(224, 256, mWallRegion[10], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[10]);

        mWallSprite[11] = new Sprite(240, 256, mWallRegion[11], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[11]);

        mWallSprite[12] = new Sprite(192, 288, mWallRegion[12], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[12]);

        mWallSprite[13] = new Sprite(208, 288, mWallRegion[13], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[13]);

        mWallSprite[14] = new Sprite(224, 288, mWallRegion[14], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[14]);

        mWallSprite[15] = new Sprite(240, 288, mWallRegion[15], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[15]);

        // Indices 16 to 19 form the 2x2 block over x 608 and 624 that the wall_1 pair at y 192
        // closes off.
        mWallSprite[16] = new Sprite(608, 128, mWallRegion[16], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[16]);

        mWallSprite[17] = new Sprite(624, 128, mWallRegion[17], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[17]);

        mWallSprite[18] = new Sprite(608, 160, mWallRegion[18], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[18]);

        mWallSprite[19] = new Sprite(624, 160, mWallRegion[19], this.mVertexBufferObjectManager);
        // After this call every entry of both public arrays is non-null and attached to mScene.
        mScene.attachChild(mWallSprite[19]);
    }
}
