// Stand-in for the AppLovin SDK's AppLovinAdSize: the size of ad an AppLovinAdView shows.
package com.applovin.sdk;

public class AppLovinAdSize {
	/**
	 * Only BANNER, with no width or height, unlike the SDK's sizes.
	 */
	public static final AppLovinAdSize BANNER = new AppLovinAdSize();

	private AppLovinAdSize() {
	}
}
