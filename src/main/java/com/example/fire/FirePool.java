/*
 * Supplies reusable explosion sprites. A sprite is created and attached to the scene only when the
 * pool is empty. It is reset when obtained, and when recycled it is hidden with its modifiers and
 * update handlers cleared.
 */
package com.example.fire;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.GenericPool;

public class FirePool extends GenericPool<AnimatedSprite> {

	private AnimatedSprite FireAnimateSprite;
	private Scene mScene;
	private TiledTextureRegion mFireTextureRegion;
	private VertexBufferObjectManager mVertexBufferObjectManager;

	public FirePool(Scene mScene, TiledTextureRegion mTiledTextureRegion,
			VertexBufferObjectManager mVertexBufferObjectManager) {
		this.mScene = mScene;
		this.mFireTextureRegion = mTiledTextureRegion;
		this.mVertexBufferObjectManager = mVertexBufferObjectManager;
	}

	@Override
	protected AnimatedSprite onAllocatePoolItem() {
		FireAnimateSprite = new AnimatedSprite(0, 0, mFireTextureRegion,
				mVertexBufferObjectManager);
		// Attached without a z-index or sort, so it draws in attach order among the scene's
		// children.
		mScene.attachChild(FireAnimateSprite);
		return FireAnimateSprite;
	}

	protected void onHandleObtainItem(final AnimatedSprite pItem) {
		pItem.reset();
	}

	protected void onHandleRecycleItem(final AnimatedSprite pItem){
		pItem.setVisible(false);
		pItem.clearEntityModifiers();
		pItem.clearUpdateHandlers();
		// Ignoring updates also stops the frame animation from advancing while the sprite waits in
		// the pool.
		pItem.setIgnoreUpdate(true);
	}
}
