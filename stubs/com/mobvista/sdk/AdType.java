// Stand-in for the MobVista SDK's AdType: the kind of ad an AdView shows.
package com.mobvista.sdk;

public enum AdType {
	banner
}
