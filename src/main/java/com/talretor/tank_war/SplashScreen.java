/*
 * Shows the splash layout for SPLASH_TIME milliseconds, then finishes and opens Language unless
 * the back key was pressed in the meantime; mIsBackButton carries that choice from onBackPressed
 * to the delayed runnable.
 */
package com.talretor.tank_war;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends MyGame {

	private int SPLASH_TIME = 3000;
	private boolean mIsBackButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tank);
		// The Handler is created in onCreate on the main thread, so the runnable also runs there
		// after the delay.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				finish();
				if (!mIsBackButton) {
					Intent intent = new Intent(SplashScreen.this,
							Language.class);
					startActivity(intent);
				}
				
			}
		}, SPLASH_TIME);
		// SPLASH_TIME = delay time
	}

	@Override
	public void onBackPressed() {
		mIsBackButton = true;
		super.onBackPressed();
	}
}
