/*
 * Places one level's walls in an AndEngine scene, using two single-image 16x32 atlases for the
 * wall_1 and wall_2 tiles. onLoadResources has to be called before onLoadScene. It saves the
 * engine's vertex buffer manager and creates the regions that onLoadScene turns into Sprites, one
 * per array index, attached to the passed scene. Positions advance by 16 in x and 32 in y, the
 * tile size, so neighbouring tiles touch. The result is three columns two tiles wide, each built
 * from wall_2 rows with a wall_1 pair at its largest y.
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

public class Wall_Lv3 implements InterfaceSprite{
	
	/**
	 * Assigned in onLoadResources; onLoadScene uses it for every Sprite, so it must not run before
	 * that.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	private BitmapTextureAtlas mWallTexture1;
	/**
	 * Six wall_1 regions, one per wall_1 sprite, matched by index.
	 */
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[6];
	/**
	 * Public, letting other classes reach the placed wall_1 sprites; each slot is null until
	 * onLoadScene assigns it.
	 */
	public Sprite[] mWallSprite1 = new Sprite[6];
	
	private BitmapTextureAtlas mWallTexture;
	/**
	 * Twenty wall_2 regions, read in onLoadScene by the same index as the sprite they draw.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[20];
	/**
	 * Public array of the twenty placed wall_2 sprites; entries stay null before onLoadScene.
	 */
	public Sprite[] mWallSprite = new Sprite[20];

	@Override
	public void onLoadEngineOptions() {

	}

	@Override
	public void onLoadResources(Engine mEngine, Context mContext) {
		// Stored because onLoadScene receives only a Scene and still needs this manager to
		// construct Sprites.
		mVertexBufferObjectManager = mEngine.getVertexBufferObjectManager();
		
		// The factory keeps this base path as static state, so setting it here makes wall_1.png
		// and wall_2.png resolve under gfx/ no matter what was set before.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		// The count of 6 must match the array length. onLoadScene reads the region with the same
		// index as each sprite. All regions cover 0,0 of one 16x32 atlas and show the same image.
		for(int i = 0; i < 6; i++){
			mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture1, mContext, "wall_1.png", 0, 0);
			mWallTexture1.load();
		}
		
		// Same 16x32 size as the first atlas; all twenty wall_2 regions point at its 0,0 corner.
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i = 0; i < 20; i++){
			mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWallTexture, mContext, "wall_2.png", 0, 0);
			mWallTexture.load();
		}

	}

	@Override
	public void onLoadScene(Scene mScene) {
		// wall_1
		mWallSprite1[0] = new Sprite(416, 288, mWallRegion1[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[0]);
		
		mWallSprite1[1] = new Sprite(432, 288, mWallRegion1[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[1]);
		
		// Second column base at x 704/720, y 416, just past the wall_2 row at y 384 (384 + 32 =
		// 416).
		mWallSprite1[2] = new Sprite(704, 416, mWallRegion1[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[2]);
		
		mWallSprite1[3] = new Sprite(720, 416, mWallRegion1[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[3]);
		
		// Third column base at x 896/912, y 160, just past the wall_2 row at y 128 (128 + 32).
		mWallSprite1[4] = new Sprite(896, 160, mWallRegion1[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[4]);
		
		mWallSprite1[5] = new Sprite(912, 160, mWallRegion1[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite1[5]);
		
		//wall_2
		mWallSprite[0] = new Sprite(416, 192, mWallRegion[0], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[0]);
		
		mWallSprite[1] = new Sprite(432, 192, mWallRegion[1], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[1]);
		
		mWallSprite[2] = new Sprite(416, 224, mWallRegion[2], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[2]);
		
		mWallSprite[3] = new Sprite(432, 224, mWallRegion[3], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[3]);
		
		mWallSprite[4] = new Sprite(416, 256, mWallRegion[4], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[4]);
		
		mWallSprite[5] = new Sprite(432, 256, mWallRegion[5], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[5]);
		
		
		// Second column: rows at y 320, 352 and 384 over x 704 to 736, indices 6 to 11.
		mWallSprite[6] = new Sprite(704, 320, mWallRegion[6], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[6]);
		
		mWallSprite[7] = new Sprite(720, 320, mWallRegion[7], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[7]);
		
		mWallSprite[8] = new Sprite(704, 352, mWallRegion[8], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[8]);
		
		mWallSprite[9] = new Sprite(720, 352, mWallRegion[9], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[9]);
		
		mWallSprite[10] = new Sprite(704, 384, mWallRegion[10], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[10]);
		
		mWallSprite[11] = new Sprite(720, 384, mWallRegion[11], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[11]);
		
		// Third column: four rows at y 32, 64, 96 and 128 over x 896 to 928, indices 12 to 19,
		// making it the tallest of the three.
		mWallSprite[12] = new Sprite(896, 32, mWallRegion[12], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[12]);
		
		mWallSprite[13] = new Sprite(912, 32, mWallRegion[13], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[13]);
		
		mWallSprite[14] = new Sprite(896, 64, mWallRegion[14], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[14]);
		
		mWallSprite[15] = new Sprite(912, 64, mWallRegion[15], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[15]);
		
		mWallSprite[16] = new Sprite(896, 96, mWallRegion[16], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[16]);
		
		mWallSprite[17] = new Sprite(912, 96, mWallRegion[17], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[17]);
		
		mWallSprite[18] = new Sprite(896, 128, mWallRegion[18], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[18]);
		
		mWallSprite[19] = new Sprite(912, 128, mWallRegion[19], mVertexBufferObjectManager);
		mScene.attachChild(mWallSprite[19]);

	}

}
