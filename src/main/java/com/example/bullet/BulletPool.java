/*
 * Supplies reusable bullet sprites. A new sprite is built only when the pool is empty and is
 * attached to the scene once, where it stays. After that it is only reset on obtain, and hidden
 * and frozen on recycle.
 */
package com.example.bullet;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class BulletPool extends GenericPool<AnimatedSprite>{
	
	private AnimatedSprite mBullets;
	private Scene mScene;
	private TiledTextureRegion mTextureRegion;
	private VertexBufferObjectManager mVertexBufferObjectManager;


	public BulletPool(Scene pScene , TiledTextureRegion pTextureRegion , VertexBufferObjectManager pVertexBufferObjectManager ){
		this.mScene = pScene;
		this.mTextureRegion = pTextureRegion;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
	}

	
   protected AnimatedSprite onAllocatePoolItem(){
	   // Each new sprite starts at (0, 0) and loops its frames every 200 ms; z-index 1 with a
	   // re-sort draws it above children with a lower z-index.
	   mBullets = new AnimatedSprite(0, 0, mTextureRegion, mVertexBufferObjectManager);
	   mBullets.setZIndex(1);
	   mScene.attachChild(mBullets);
	   mScene.sortChildren();
	   mBullets.animate(200, true);
	   return mBullets;
   }
   
   protected void onHandleObtainItem(final AnimatedSprite b){
		 b.reset();
   }
   
   protected void onHandleRecycleItem(final AnimatedSprite b){
	   b.clearEntityModifiers();
	   b.clearUpdateHandlers();
	   b.setVisible(false);
	   b.setIgnoreUpdate(true);
   }

}
