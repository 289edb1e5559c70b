/*
 * Switches an activity to a title-less, full-screen window; call it before the activity sets its
 * content view.
 */
package com.example.at.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class UtilActivity {
	public static void requestWindowFeature (Activity act){
		act.requestWindowFeature(Window.FEATURE_NO_TITLE);
		act.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
