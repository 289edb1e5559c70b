/*
 * Launches SplashScreen under Robolectric, prints its name and every button label in its view
 * tree, then idles 3 s. It builds whichever activity the splash started from that intent and
 * prints that screen the same way. Nothing is asserted; the printout is the result.
 */
package com.talretor.tank_war;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app the way the launcher would, with Robolectric as the host: SplashScreen, then
 * whatever screen it opens after its 3 s. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		// The host's media framework: every sound resource plays for one second.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Activity screen = Robolectric.setupActivity(SplashScreen.class);
		show(screen);
		// After the splash's 3 s, exactly one launch is expected; a null intent would fail on the
		// next line.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// asSubclass fails unless the started class is an Activity. The intent is passed along so
		// the new screen sees any extras.
		screen = Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
		show(screen);
	}

	private static void show(Activity screen) {
		System.out.println("Showing: " + screen.getClass().getSimpleName());
		buttons(screen.getWindow().getDecorView());
	}

	/**
	 * Walks the tree depth first, printing each Button's text; children are reached only through
	 * ViewGroups.
	 */
	private static void buttons(View view) {
		if (view instanceof Button)
			System.out.println("  button: " + ((Button) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				buttons(((ViewGroup) view).getChildAt(i));
	}
}
