/*
 * Activity base that hands itself to UtilActivity.requestWindowFeature before super.onCreate,
 * because window features must be requested before any content is added.
 */
package com.talretor.tank_war;

import android.app.Activity;
import android.os.Bundle;

import com.example.at.util.UtilActivity;

/**
 * The base of the menu screens: a window with no title, full screen.
 */
public class MyGame extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
	}
}
