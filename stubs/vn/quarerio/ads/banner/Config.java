// Stand-in for the bundled ad SDK's Config (not in this repository): the two switches its
// banner classes read. Both stay false, the normal path.
package vn.quarerio.ads.banner;

class Config {
	static boolean controlFlag;
	static boolean bypass;
}
