/*
 * Builds a fixed block of wall tiles in an AndEngine scene from two small images. onLoadResources
 * must be called first: it stores the engine's vertex buffer manager and fills two region arrays,
 * four regions from wall_1.png and eight from wall_2.png, each image on its own 16 by 32 atlas.
 * onLoadScene then creates one sprite per region, attaches it to the given scene and keeps it in
 * the public sprite arrays, so each region array and its sprite array must stay the same length.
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

public class Wall_Lv13 implements InterfaceSprite {
	
	private VertexBufferObjectManager mVertexBufferObjectManager;
	
	private BitmapTextureAtlas mWallTexture1;
	private ITextureRegion[] mWallRegion1 = new ITextureRegion[4];
	public Sprite[] mWallSprite1 = new Sprite[4];
	
	private BitmapTextureAtlas mWallTexture;
	private ITextureRegion[] mWallRegion = new ITextureRegion[8];
	public Sprite[] mWallSprite = new Sprite[8];

	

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
		// Must run before onLoadScene, which reads the regions and this manager; before this they
		// are null.
		this.mVertexBufferObjectManager=mEngine.getVertexBufferObjectManager();
		// The base path is static on the factory, so it applies to every later createFromAsset
		// call in the program, not only those here; the file names below resolve under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mWallTexture1 = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i=0;i<4;i++){
			// Every pass places the whole image at atlas position 0,0, so the four regions all
			// cover the same pixels and differ only as separate objects, one per sprite.
			this.mWallRegion1[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mWallTexture1,mContext,"wall_1.png", 0, 0);
			this.mWallTexture1.load();
		}
		mWallTexture = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 32, TextureOptions.BILINEAR);
		for(int i=0;i<8;i++){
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
				this.mWallSprite1[0] = new Sprite(224, 224, this.mWallRegion1[0],this.mVertexBufferObjectManager);
				// The wall_1 sprites form one row at y 224, with x stepping by 16 from 224 to 272,
				// matching the 16-pixel atlas width.
				mScene.attachChild(this.mWallSprite1[0]);
				
				this.mWallSprite1[1] = new Sprite(240, 224, this.mWallRegion1[1],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[1]);
				
				this.mWallSprite1[2] = new Sprite(256, 224, this.mWallRegion1[2],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[2]);
				
				this.mWallSprite1[3] = new Sprite(272, 224, this.mWallRegion1[3],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite1[3]);
		
				
				//
				//下
				//
				this.mWallSprite[0] = new Sprite(224, 160, this.mWallRegion[0],this.mVertexBufferObjectManager);
				// The wall_2 sprites fill two rows at y 160 and 192, stepping 32 in y to match the
				// atlas height, over the same four x positions; with the wall_1 row at 224 they
				// make a block four tiles wide and three tall.
				mScene.attachChild(this.mWallSprite[0]);
				
				this.mWallSprite[1] = new Sprite(240, 160, this.mWallRegion[1],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[1]);
				
				this.mWallSprite[2] = new Sprite(256, 160, this.mWallRegion[2],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[2]);
				
				this.mWallSprite[3] = new Sprite(272, 160, this.mWallRegion[3],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[3]);
				
				this.mWallSprite[4] = new Sprite(224, 192, this.mWallRegion[4],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[4]);
				
				this.mWallSprite[5] = new Sprite(240, 192, this.mWallRegion[5],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[5]);
				
				this.mWallSprite[6] = new Sprite(256, 192, this.mWallRegion[6],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[6]);
				
				this.mWallSprite[7] = new Sprite(272, 192, this.mWallRegion[7],this.mVertexBufferObjectManager);
				mScene.attachChild(this.mWallSprite[7]);

				
	}
}
