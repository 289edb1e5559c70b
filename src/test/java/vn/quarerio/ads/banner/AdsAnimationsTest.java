/*
 * Samples BlinkAnimation and ShakeAnimation at chosen times by calling getTransformation directly,
 * after fixing each animation to 1000 ms linear with a start time of 0. Sample times are therefore
 * elapsed milliseconds. Blink must change only alpha, on a fixed out-and-in pattern, and shake
 * only translation, within 5 px and varying between frames.
 */
package vn.quarerio.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner's blink and shake animations, frame by frame as a view would get them. */
@RunWith(RobolectricTestRunner.class)
public class AdsAnimationsTest {
	/**
	 * The animations get a real View inside an activity as their host.
	 */
	private final View view = new View(Robolectric.setupActivity(Activity.class));

	private Transformation frame(Animation animation, long ms) {
		// Setup runs only on the first sample of each animation. The duration, interpolator, sizes
		// (a 100x50 view in a 480x800 parent) and start time 0 overwrite the animation's own.
		if (!animation.isInitialized()) {
			animation.setDuration(1000);
			animation.setInterpolator(new LinearInterpolator());
			view.startAnimation(animation);
			animation.initialize(100, 50, 480, 800);
			animation.setStartTime(0);
		}
		Transformation t = new Transformation();
		animation.getTransformation(ms, t);
		return t;
	}

	@Test
	public void blinkFadesOutAndInOncePerCycleStartingOpaqueOrInReverseTransparent() {
		Animation blink = new BlinkAnimation(2, false);
		// The samples at 0, 250, 500, 750 and 1000 ms alternate between opaque and transparent, so
		// with 2 the 1000 ms hold two out-and-in cycles.
		float[] expected = {1, 0, 1, 0, 1};
		for (int i = 0; i < expected.length; i++) {
			Transformation t = frame(blink, i * 250);
			assertEquals(expected[i], t.getAlpha(), 0.01f);
			// An identity matrix means the blink never moves or scales the view.
			assertTrue(t.getMatrix().isIdentity());
		}
		Animation reverse = new BlinkAnimation(2, true);
		// With true the pattern inverts: transparent at 0 ms and opaque at 250 ms.
		assertEquals(0, frame(reverse, 0).getAlpha(), 0.01f);
		assertEquals(1, frame(reverse, 250).getAlpha(), 0.01f);
	}

	@Test
	public void shakeMovesTheViewUpToFivePixelsEachWayEachFrameKeepingItsAlpha() {
		Animation shake = new ShakeAnimation(view);
		Set<String> offsets = new HashSet<String>();
		float[] m = new float[9];
		// Ten samples, from 0 to 900 ms in 100 ms steps.
		for (int ms = 0; ms < 1000; ms += 100) {
			Transformation t = frame(shake, ms);
			t.getMatrix().getValues(m);
			assertTrue(Math.abs(m[Matrix.MTRANS_X]) <= 5 && Math.abs(m[Matrix.MTRANS_Y]) <= 5);
			assertEquals(1, t.getAlpha(), 0);
			offsets.add(m[Matrix.MTRANS_X] + "," + m[Matrix.MTRANS_Y]);
		}
		// More than five distinct offsets among the ten samples shows the shake keeps moving
		// rather than holding one place.
		assertTrue(offsets.size() > 5);
	}
}
