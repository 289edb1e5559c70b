// Stand-in for the Facebook SDK 3.x install tracking (the served SDK posts to Facebook's
// servers). It only records the call and contacts nothing.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {
	/**
	 * These recording fields do not exist in the Facebook SDK.
	 */
	public static Context lastContext;
	public static String lastApplicationId;
	public static int activateCount;

	public static void activateApp(Context context, String applicationId) {
		lastContext = context;
		lastApplicationId = applicationId;
		activateCount++;
	}
}
