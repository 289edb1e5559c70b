// Stand-in for the AppLovin SDK's AppLovinAd: one ad the SDK delivers to its load listener.
package com.applovin.sdk;

/**
 * No methods here; the SDK's AppLovinAd reports the ad's size and type.
 */
public interface AppLovinAd {
}
