/*
 * Loads a TMX tile map from the app's assets folder "tmx/", using the engine's texture and vertex
 * buffer managers with bilinear filtering. It returns null after logging if loading fails.
 */
package com.example.at.map;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXProperties;
import org.andengine.extension.tmx.TMXTile;
import org.andengine.extension.tmx.TMXTileProperty;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.debug.Debug;

public class Maps {
	
	public static TMXTiledMap getTMXTileMap(Scene mScene,final Engine mEngine,final Context mContext,final String maps_name)
	{
		TMXTiledMap mTMXTiledMap;
		 try 
		  {
			 // The tile-property listener does nothing, so tile properties are only read later on
			 // demand, as Item.collisionWith does through getTMXTileProperties.
			 final TMXLoader tmxLoader = new TMXLoader(mContext, mEngine.getTextureManager(), TextureOptions.BILINEAR, mEngine.getVertexBufferObjectManager(), new TMXLoader.ITMXTilePropertiesListener()
		            {
						@Override
						public void onTMXTileWithPropertiesCreated(
								TMXTiledMap pTMXTiledMap, TMXLayer pTMXLayer,
								TMXTile pTMXTile,
								TMXProperties<TMXTileProperty> pTMXTileProperty) {
						}
		            });
							
			 // The name is joined to "tmx/" with no separator added, so callers pass a file name
			 // such as "map.tmx".
			 mTMXTiledMap = tmxLoader.loadFromAsset("tmx/"+maps_name);
			
		  } catch (final TMXLoadException tmxle) 
		  {
			  // The error is only logged, so every caller must handle a null map.
			  Debug.e(tmxle);
			  return null;
		  }
		 return mTMXTiledMap;
	}
}
