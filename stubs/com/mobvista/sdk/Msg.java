// Stand-in for the MobVista SDK's Msg: what the SDK reports with onAdError.
package com.mobvista.sdk;

public class Msg {
}
