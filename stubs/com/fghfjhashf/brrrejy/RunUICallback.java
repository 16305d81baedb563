package com.fghfjhashf.brrrejy;

/** Stand-in for a listener type of the ad, pay and platform SDK (the SDK is not rebuilt here). */
public interface RunUICallback {
	void uiCallBack();
}
