/*
 * Places one level's 18 wall tiles taken from the 16x32 images gfx/wall_1.png and gfx/wall_2.png.
 * onLoadResources gives each image its own one-tile atlas and creates a region for every tile to
 * be placed. onLoadScene uses those regions, together with the vertex buffer manager saved
 * earlier, to build each Sprite at a fixed position and attach it. onLoadScene therefore has to
 * come after onLoadResources. The sprites can be read afterwards from the public arrays.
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

public class Wall_Lv9 implements InterfaceSprite {
    /**
     * Lengths must equal the loop bounds (4 and 14) and the sprites placed in onLoadScene. A
     * mismatch throws ArrayIndexOutOfBoundsException or leaves null entries.
     */
    private ITextureRegion[] mWallRegion1 = new ITextureRegion[4];
    /**
     * Public; the entries are null until onLoadScene runs.
     */
    public Sprite[] mWallSprite1 = new Sprite[4];
    /**
     * Fourteen wall_2 regions; the loop bound and the wall_2 sprite count in onLoadScene must
     * equal this.
     */
    private ITextureRegion[] mWallRegion = new ITextureRegion[14];
    /**
     * Public; null entries until onLoadScene assigns indices 0 to 13.
     */
    public Sprite[] mWallSprite = new Sprite[14];
    /**
     * Stored in onLoadResources and passed to each Sprite constructor in onLoadScene; null before
     * that.
     */
    private VertexBufferObjectManager mVertexBufferObjectManager;

    /**
     * Atlas backing every mWallRegion entry.
     */
    private BitmapTextureAtlas mWallTexture;

    private BitmapTextureAtlas mWallTexture1;

    /**
     * Empty, as no engine option is needed for these walls.
     */
    @Override
    public void onLoadEngineOptions() {

    }

    @Override
    public void onLoadResources(Engine mEngine, Context mContext) {
        this.mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
        // Static on the factory, so this base path stays set for later createFromAsset calls in
        // the program.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        // Exactly one 16x32 tile. onLoadScene steps 16 px in x and 32 px in y to match.
        this.mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        for (int i = 0; i < 4 ; i++){
            // All four regions take the same image at (0, 0) of one atlas, giving one identical
            // region per wall_1 sprite.
            this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1, mContext, "wall_1.png", 0, 0);
            // Drawing needs the atlas loaded; the call repeats on each pass for the same atlas.
            this.mWallTexture1.load();
        }

        this.mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
        // Bound 14 must equal mWallRegion's length and the wall_2 sprites set in onLoadScene.
        for (int i = 0; i < 14 ; i++){
            this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture, mContext, "wall_2.png", 0, 0);
            this.mWallTexture.load();
        }
    }

    /**
     * Two shapes whose wall_1 pairs share y 288. The left shape has three wall_2 rows (192, 224,
     * 256); the right has four (160 to 256). In both, the last wall_2 row is at 256, and 256 + 32
     * = 288.
     */
    @Override
    public void onLoadScene(Scene mScene) {
        //wall_1.png
        mWallSprite1[0] = new Sprite(224, 288, mWallRegion1[0], this.mVertexBufferObjectManager);
        // attachChild puts the tile in the scene; without it the sprite is never drawn.
        mScene.attachChild(mWallSprite1[0]);

        mWallSprite1[1] = new Sprite(240, 288, mWallRegion1[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[1]);

        // Right wall_1 pair at x 768 and 784, the same y as the left pair.
        mWallSprite1[2] = new Sprite(768, 288, mWallRegion1[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[2]);

        mWallSprite1[3] = new Sprite(784, 288, mWallRegion1[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite1[3]);

        //wall_2.png
        mWallSprite[0] = new Sprite(224, 192, mWallRegion[0], this.mVertexBufferObjectManager);
        // Indices 0 to 5: left shape's wall_2 rows at x 224 and 240.
        mScene.attachChild(mWallSprite[0]);

        mWallSprite[1] = new Sprite(240, 192, mWallRegion[1], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[1]);

        mWallSprite[2] = new Sprite(224, 224, mWallRegion[2], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[2]);

        mWallSprite[3] = new Sprite(240, 224, mWallRegion[3], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[3]);

        mWallSprite[4] = new Sprite(224, 256, mWallRegion[4], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[4]);

        mWallSprite[5] = new Sprite(240, 256, mWallRegion[5], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[5]);

        // Indices 6 to 13: right shape's four wall_2 rows at x 768 and 784, y 160 to 256.
        mWallSprite[6] = new Sprite(768, 160, mWallRegion[6], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[6]);

        mWallSprite[7] = new Sprite(784, 160, mWallRegion[7], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[7]);

        mWallSprite[8] = new Sprite(768, 192, mWallRegion[8], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[8]);

        mWallSprite[9] = new Sprite(784, 192, mWallRegion[9], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[9]);

        mWallSprite[10] = new Sprite(768, 224, mWallRegion[10], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[10]);

        mWallSprite[11] = new Sprite(784, 224, mWallRegion[11], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[11]);

        mWallSprite[12] = new Sprite(768, 256, mWallRegion[12], this.mVertexBufferObjectManager);
        mScene.attachChild(mWallSprite[12]);

        mWallSprite[13] = new Sprite(784, 256, mWallRegion[13], this.mVertexBufferObjectManager);
        // Once this returns, all 18 sprites are stored in the public arrays and attached.
        mScene.attachChild(mWallSprite[13]);
    }
}
