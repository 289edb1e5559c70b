// Stand-in for the MobVista SDK's AdListener: what happens to an AdView's ad.
package com.mobvista.sdk.ad;

import com.mobvista.sdk.Msg;

public interface AdListener {
	void onAdError(Msg msg);

	void onAdClick();

	void onAdClose();

	void onAdShow();

	void onNoAd();
}
