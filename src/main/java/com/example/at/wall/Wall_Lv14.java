/*
 * Builds walls as six columns, each two tiles wide, in an AndEngine scene. onLoadResources has to
 * run first: it takes the engine's vertex buffer manager and makes twelve regions from wall_1.png
 * and thirty-two from wall_2.png, each image on its own 16 by 32 atlas. onLoadScene then turns
 * each region into a sprite at a fixed position, attaches it to the scene and stores it in the
 * public arrays. In every column the wall_2 tiles are stacked and a pair of wall_1 tiles sits one
 * 32-pixel step after the last wall_2 row.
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

public class Wall_Lv14 implements InterfaceSprite {
	
	/**
	 * Set only in onLoadResources; every Sprite built in onLoadScene gets this manager for its
	 * vertex buffers.
	 */
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	/**
	 * Atlas sized 16 by 32 that holds only the wall_1 image; all twelve regions point into it.
	 */
	private BitmapTextureAtlas mWallTexture1;
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[12];
	/**
	 * Public so other code can reach the sprites; entries stay null until onLoadScene runs, and a
	 * second call replaces them while the earlier sprites stay attached.
	 */
	public Sprite[] mWallSprite1 = new Sprite[12];
	
	private BitmapTextureAtlas mWallTexture;
	/**
	 * One region per wall_2 sprite; index i of this array feeds mWallSprite[i] only.
	 */
	private ITextureRegion[] mWallRegion = new ITextureRegion[32];
	/**
	 * Public; entries are null until onLoadScene fills indices 0 to 31.
	 */
	public Sprite[] mWallSprite = new Sprite[32];

	

	/**初始化
	 */
	@Override
	public void onLoadEngineOptions(){
	}
	
	
	/**读取资源
	 * 加载 wall_1 和 wall_2 的纹理区域
	 */
	@Override
	public void onLoadResources(Engine mEngine,Context mContext){
		// Must run before onLoadScene, which reads the twelve wall_1 regions, the thirty-two
		// wall_2 regions and this manager.
		this.mVertexBufferObjectManager=mEngine.getVertexBufferObjectManager();
		// Static setting on the factory, so it also affects asset loading elsewhere in the program
		// that follows this call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		// Loop bounds must equal the array lengths above, which must equal the highest sprite
		// index used in onLoadScene plus one.
		for(int i=0;i<12;i++){
			// Each call maps the whole image at atlas coordinates 0,0, so the twelve regions show
			// identical pixels.
			this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1,mContext,"wall_1.png", 0, 0);
			this.mWallTexture1.load();
		}
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i=0;i<32;i++){
			// Same for wall_2: all thirty-two regions cover the same 0,0 spot of their own atlas.
			this.mWallRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture,mContext,"wall_2.png", 0, 0);
			this.mWallTexture.load();
		}
	}
		

	/**创建场景
	 */
	@Override
	public void onLoadScene(final Scene mScene){
		
		//
				//上
				//
				this.mWallSprite1[0] = new Sprite(256, 128, this.mWallRegion1[0],this.mVertexBufferObjectManager);
				// The wall_1 sprites come in pairs 16 apart in x, one pair per column: 256/272 and
				// 736/752 at y 128, 448/464 and 800/816 at y 288, 352/368 and 704/720 at y 416.
				mScene.attachChild(this.mWallSprite1[0]);
				
				this.mWallSprite1[1] = new Sprite(272, 128, this.mWallRegion1[1],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[1]);
				
				this.mWallSprite1[2] = new Sprite(736, 128, this.mWallRegion1[2],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[2]);
				
				this.mWallSprite1[3] = new Sprite(752, 128, this.mWallRegion1[3],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[3]);
				
				this.mWallSprite1[4] = new Sprite(448, 288, this.mWallRegion1[4],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[4]);
				
				this.mWallSprite1[5] = new Sprite(464, 288, this.mWallRegion1[5],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[5]);
				
				this.mWallSprite1[6] = new Sprite(800, 288, this.mWallRegion1[6],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[6]);
				
				this.mWallSprite1[7] = new Sprite(816, 288, this.mWallRegion1[7],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[7]);
				
				this.mWallSprite1[8] = new Sprite(352, 416, this.mWallRegion1[8],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[8]);
				
				this.mWallSprite1[9] = new Sprite(368, 416, this.mWallRegion1[9],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[9]);
				
				this.mWallSprite1[10] = new Sprite(704, 416, this.mWallRegion1[10],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[10]);
				
				this.mWallSprite1[11] = new Sprite(720, 416, this.mWallRegion1[11],this.mVertexBufferObjectManager);
				// Index 11 fills the last of the twelve wall_1 slots.
				mScene.attachChild(this.mWallSprite1[11]);
				
				
				
				//
				//上墙
				//
				this.mWallSprite[0] = new Sprite(256, 32, this.mWallRegion[0],this.mVertexBufferObjectManager);
				// The first two columns sit at x 256/272 and 736/752, with three rows each at y
				// 32, 64 and 96; the next row, y 128, is where their wall_1 pairs were placed.
				mScene.attachChild(this.mWallSprite[0]);
				
				this.mWallSprite[1] = new Sprite(272, 32, this.mWallRegion[1],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[1]);
				
				this.mWallSprite[2] = new Sprite(256, 64, this.mWallRegion[2],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[2]);
				
				this.mWallSprite[3] = new Sprite(272, 64, this.mWallRegion[3],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[3]);
				
				this.mWallSprite[4] = new Sprite(256, 96, this.mWallRegion[4],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[4]);
				
				this.mWallSprite[5] = new Sprite(272, 96, this.mWallRegion[5],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[5]);
				
				this.mWallSprite[6] = new Sprite(736, 32, this.mWallRegion[6],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[6]);
				
				this.mWallSprite[7] = new Sprite(752, 32, this.mWallRegion[7],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[7]);
				
				this.mWallSprite[8] = new Sprite(736, 64, this.mWallRegion[8],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[8]);
				
				this.mWallSprite[9] = new Sprite(752, 64, this.mWallRegion[9],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[9]);
				
				this.mWallSprite[10] = new Sprite(736, 96, this.mWallRegion[10],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[10]);
				
				this.mWallSprite[11] = new Sprite(752, 96, this.mWallRegion[11],this.mVertexBufferObjectManager);
				// Index 11 ends those two columns; the next column continues from index 12, so the
				// array is filled without gaps.
				mScene.attachChild(this.mWallSprite[11]);
				
				//
				//左边墙壁
				//
				this.mWallSprite[12] = new Sprite(448, 192, this.mWallRegion[12],this.mVertexBufferObjectManager);
				// Indices 12 to 17 form a column at x 448/464 over y 192, 224 and 256, capped by
				// the wall_1 pair at y 288 (256 plus 32).
				mScene.attachChild(this.mWallSprite[12]);
				
				this.mWallSprite[13] = new Sprite(464, 192, this.mWallRegion[13],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[13]);
				
				
				this.mWallSprite[14] = new Sprite(448, 224, this.mWallRegion[14],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[14]);
				
				this.mWallSprite[15] = new Sprite(464, 224, this.mWallRegion[15],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[15]);
				
				
				this.mWallSprite[16] = new Sprite(448, 256, this.mWallRegion[16],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[16]);
				
				this.mWallSprite[17] = new Sprite(464, 256, this.mWallRegion[17],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[17]);

				
				
				//
				//右边墙壁
				//
				
				this.mWallSprite[18] = new Sprite(800, 192, this.mWallRegion[18],this.mVertexBufferObjectManager);
				// Indices 18 to 23 repeat the previous column 352 pixels further along x, at x
				// 800/816 over the same three rows.
				mScene.attachChild(this.mWallSprite[18]);
				
				this.mWallSprite[19] = new Sprite(816, 192, this.mWallRegion[19],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[19]);
				
				
				this.mWallSprite[20] = new Sprite(800, 224, this.mWallRegion[20],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[20]);
				
				this.mWallSprite[21] = new Sprite(816, 224, this.mWallRegion[21],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[21]);
				
				
				this.mWallSprite[22] = new Sprite(800, 256, this.mWallRegion[22],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[22]);
				
				this.mWallSprite[23] = new Sprite(816, 256, this.mWallRegion[23],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[23]);

				
				//
				//左下墙壁
				//
				this.mWallSprite[24] = new Sprite(352, 352, this.mWallRegion[24],this.mVertexBufferObjectManager);
				// Indices 24 to 27 form a shorter column of two rows, y 352 and 384, at x 352/368;
				// its wall_1 pair is at y 416.
				mScene.attachChild(this.mWallSprite[24]);
				
				this.mWallSprite[25] = new Sprite(368, 352, this.mWallRegion[25],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[25]);
				
				
				this.mWallSprite[26] = new Sprite(352, 384, this.mWallRegion[26],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[26]);
				
				this.mWallSprite[27] = new Sprite(368, 384, this.mWallRegion[27],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[27]);
				
				
				//
				//右下墙壁
				//
				this.mWallSprite[28] = new Sprite(704, 352, this.mWallRegion[28],this.mVertexBufferObjectManager);
				// Indices 28 to 31 repeat that column at x 704/720; index 31 fills the last of the
				// 32 slots.
				mScene.attachChild(this.mWallSprite[28]);
				
				this.mWallSprite[29] = new Sprite(720, 352, this.mWallRegion[29],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[29]);
				
				
				this.mWallSprite[30] = new Sprite(704, 384, this.mWallRegion[30],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[30]);
				
				this.mWallSprite[31] = new Sprite(720, 384, this.mWallRegion[31],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[31]);
	}
}
