// Stand-in for the bundled ad SDK's Callback (not in this repository): told by PollThread
// once the device is online.
package vn.quarerio.ads.net;

interface Callback {
	void onConnected();
}
