// Stand-in for AdWhirl's AdWhirlManager (the mediation layer's bookkeeping of which ad network the
// layout tries next; the real one reads its rations from AdWhirl's servers). It keeps how many
// networks the layout has rolled over since an ad was last shown.
package com.adwhirl;

public class AdWhirlManager {
	public int rolloverCount;

	/** A network served an ad: the next failure starts the rollover sequence again. */
	public void resetRollover() {
		rolloverCount = 0;
	}
}
