// Stand-in for AdWhirl's AdWhirlAdapter: the base class of the per-network adapters that the
// AdWhirl layout hosts.
package com.adwhirl.adapters;

import java.lang.ref.WeakReference;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.obj.Ration;

public abstract class AdWhirlAdapter {
	protected final WeakReference<AdWhirlLayout> adWhirlLayoutReference;

	/**
	 * The ration is dropped, while AdWhirl's adapter keeps it in a field.
	 */
	public AdWhirlAdapter(AdWhirlLayout adWhirlLayout, Ration ration) {
		adWhirlLayoutReference = new WeakReference<AdWhirlLayout>(adWhirlLayout);
	}

	/** Requests an ad from the adapter's network for the layout. */
	public abstract void handle();

	/** Called before the adapter is dropped. */
	public void willDestroy() {
	}
}
