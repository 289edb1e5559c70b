/*
 * Declares three callbacks for an implementing sprite: engine options, resource loading, and scene
 * setup.
 */
package com.example.Interface;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public interface InterfaceSprite {
	public void onLoadEngineOptions();
	public void onLoadResources(Engine engine,Context mContext);
	public void onLoadScene(Scene mScene);
}
