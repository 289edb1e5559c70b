/*
 * Lays out one level's walls as 28 sprites built from the 16x32 images gfx/wall_1.png and
 * gfx/wall_2.png. onLoadResources creates one single-tile atlas per image and fills one region per
 * sprite. onLoadScene builds each Sprite from those regions and the stored vertex buffer manager
 * at fixed coordinates, then attaches it to the scene. For that reason onLoadResources has to be
 * called before onLoadScene. Other code reaches the tiles through the public sprite arrays.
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

public class Wall_Lv7 implements InterfaceSprite {
    /**
     * Array lengths must match the loop bounds in onLoadResources (8 and 20) and the sprites
     * placed in onLoadScene; otherwise indexing throws ArrayIndexOutOfBoundsException.
     */
    private ITextureRegion[] mWallRegion1 = new ITextureRegion[8];
    /**
     * Public; the entries are null until onLoadScene runs.
     */
    public Sprite[] mWallSprite1 = new Sprite[8];
    /**
     * Twenty wall_2 regions; the loop bound in onLoadResources and the sprite count in onLoadScene
     * must match this length.
     */
    private ITextureRegion[] mWallRegion = new ITextureRegion[20];
    /**
     * Public; null entries until onLoadScene fills indices 0 to 19.
     */
    public Sprite[] mWallSprite = new Sprite[20];
    /**
     * Set from the engine in onLoadResources and handed to every Sprite constructor in
     * onLoadScene.
     */
    private VertexBufferObjectManager mVertexBufferObjectManager;

    /**
     * Single-tile atlas behind all of mWallRegion.
     */
    private BitmapTextureAtlas mWallTexture;

    /**
     * Single-tile atlas behind all of mWallRegion1.
     */
    private BitmapTextureAtlas mWallTexture1;

    /**
     * Does nothing; these walls need no engine options.
     */
    @Override
    public void onLoadEngineOptions() {

    }

    @Override
    public void onLoadResources(Engine mEngine, Context mContext) {
        this.mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
        // Static setting of the factory, so it stays in force for createFromAsset calls made later
        // anywhere; the file names below become gfx/wall_1.png and gfx/wall_2.png.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // Each atlas holds one 16x32 tile. The 16 and 32 pixel steps in onLoadScene match this
        // size so the tiles butt together.
        this.mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        for (int i = 0; i < 8 ; i++){
            // All eight regions take the same asset at (0, 0) in one atlas, so they show identical
            // pixels, one entry per wall_1 sprite.
            this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
            // The atlas must be loaded before the regions can be drawn; this call repeats on each
            // pass for the same atlas.
            this.mWallTexture1.load();
        }

        this.mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        // Bound 20 ties to mWallRegion's length and to the twenty wall_2 sprites below.
        for (int i = 0; i < 20 ; i++){
            this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
            this.mWallTexture.load();
        }
    }

    /**
     * Builds three wall shapes on the right and one on the left. In each shape, two-wide rows of
     * wall_2 tiles 32 apart in y are followed by a wall_1 pair one step later. For example, wall_2
     * at y 320, 352 and 384 is followed by wall_1 at 384 + 32 = 416.
     */
    @Override
    public void onLoadScene(Scene mScene) {
        //wall_1.png
        mWallSprite1[0] = new Sprite(192, 320, mWallRegion1[0], this.mVertexBufferObjectManager);
        // Each attachChild adds the tile to the scene's children, the only way it gets drawn.
        mScene.attachChild(mWallSprite1[0]);

        // Left shape: this wall_1 pair at x 192 and 208, y 320, follows the wall_2 rows at y 224,
        // 256 and 288.
        mWallSprite1[1] = new Sprite(208, 320, mWallRegion1[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[1]);

        // Right column spans x 576 to 608, two 16 px tiles. Its wall_1 pairs sit at y 96, 256 and
        // 416, each after its own run of wall_2 rows.
        mWallSprite1[2] = new Sprite(576, 96, mWallRegion1[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[2]);

        mWallSprite1[3] = new Sprite(592, 96, mWallRegion1[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[3]);

        mWallSprite1[4] = new Sprite(576, 256, mWallRegion1[4], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[4]);

        mWallSprite1[5] = new Sprite(592, 256, mWallRegion1[5], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[5]);

        mWallSprite1[6] = new Sprite(576, 416, mWallRegion1[6], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[6]);

        mWallSprite1[7] = new Sprite(592, 416, mWallRegion1[7], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[7]);

        //wall_2.png
        mWallSprite[0] = new Sprite(192, 224, mWallRegion[0], this.mVertexBufferObjectManager);
        // Indices 0 to 5: the left shape's three wall_2 rows, two tiles each at x 192 and 208.
        mScene.attachChild(mWallSprite[0]);

        mWallSprite[1] = new Sprite(208, 224, mWallRegion[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[1]);

        mWallSprite[2] = new Sprite(192, 256, mWallRegion[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[2]);

        mWallSprite[3] = new Sprite(208, 256, mWallRegion[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[3]);

        mWallSprite[4] = new Sprite(192, 288, mWallRegion[4], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[4]);

        mWallSprite[5] = new Sprite(208, 288, mWallRegion[5], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[5]);

        // Indices 6 to 9: rows at y 32 and 64, closed by the wall_1 pair at y 96.
        mWallSprite[6] = new Sprite(576, 32, mWallRegion[6], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[6]);

        mWallSprite[7] = new Sprite(592, 32, mWallRegion[7], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[7]);

        mWallSprite[8] = new Sprite(576, 64, mWallRegion[8], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[8]);

        mWallSprite[9] = new Sprite(592, 64, mWallRegion[9], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[9]);

        // Indices 10 to 13: rows at y 192 and 224, closed by the wall_1 pair at y 256. The gap
        // between y 128 and 160 gets no tile.
        mWallSprite[10] = new Sprite(576, 192, mWallRegion[10], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[10]);

        mWallSprite[11] = new Sprite(592, 192, mWallRegion[11], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[11]);

        mWallSprite[12] = new Sprite(576, 224, mWallRegion[12], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[12]);

        mWallSprite[13] = new Sprite(592, 224, mWallRegion[13], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[13]);

        // Indices 14 to 19: rows at y 320, 352 and 384, closed by the wall_1 pair at y 416.
        mWallSprite[14] = new Sprite(576, 320, mWallRegion[14], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[14]);

        mWallSprite[15] = new Sprite(592, 320, mWallRegion[15], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[15]);

        mWallSprite[16] = new Sprite(576, 352, mWallRegion[16], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[16]);

        mWallSprite[17] = new Sprite(592, 352, mWallRegion[17], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[17]);

        mWallSprite[18] = new Sprite(576, 384, mWallRegion[18], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[18]);

        mWallSprite[19] = new Sprite(592, 384, mWallRegion[19], this.mVertexBufferObjectManager);
        // From here on, both public arrays hold all 28 attached sprites.
        mScene.attachChild(mWallSprite[19]);
    }
}
