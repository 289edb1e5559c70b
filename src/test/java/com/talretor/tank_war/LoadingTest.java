/*
 * Drives the Loading activity through Robolectric's main looper, whose clock only moves when the
 * test idles it. The test reads the private label by reflection and checks its text and position.
 * It then advances the clock in steps: no activity may start before 6 s, the label text must
 * change at 3, 4 and 5 s, and at 6 s MainGameActivity must be started and Loading must be
 * finishing.
 */
package com.talretor.tank_war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The loading screen between level select and the game. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

	@Test
	public void showsItsLabelThenOpensTheGame() {
		Loading loading = Robolectric.setupActivity(Loading.class);
		// The label is private, so it is read by field name; renaming the field in Loading breaks
		// this line.
		Text label = ReflectionHelpers.getField(loading, "loading");
		assertEquals("Loading...", label.getText().toString());
		// 80 px above the bottom of the 800x480 background, roughly centred.
		assertEquals(350, label.getX(), 0);
		assertEquals(400, label.getY(), 0);

		// 2900 ms is just short of the first change at 3 s, so the null check proves nothing
		// starts early.
		ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(loading).getNextStartedActivity());
		// From 3 s the label steps through three passes 1 s apart, the main thread free between
		// them, then the game opens at 6 s.
		long wait = 100;
		for (String step : new String[] { "Loading", "Loading.", "Loading.." }) {
			ShadowLooper.idleMainLooper(wait, TimeUnit.MILLISECONDS);
			assertEquals(step, label.getText().toString());
			assertNull(shadowOf(loading).getNextStartedActivity());
			// The first pass waits 100 ms, landing on 2900 + 100 = 3000 ms; each later pass adds
			// 1000 ms, giving 4000 and 5000 ms.
			wait = 1000;
		}
		// 5000 + 1000 = 6000 ms, the moment by which the game must have been started.
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
		Intent intent = shadowOf(loading).getNextStartedActivity();
		assertSame(MainGameActivity.class, shadowOf(intent).getIntentClass());
		assertTrue(loading.isFinishing());
	}
}
