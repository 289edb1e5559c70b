// Part of the AndEngine stand-in: a scene laid over the camera, in camera coordinates (its own position counts).
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
