// Part of the AndEngine stand-in: work run on every engine update while the engine runs.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	/** pSecondsElapsed is the time since the previous update, in seconds. */
	void onUpdate(float pSecondsElapsed);

	void reset();
}
