package com.fghfjhashf.brrrejy;

/** Stand-in for a listener type of the ad, pay and platform SDK (the SDK is not rebuilt here). */
public interface l {
	void onGgShow();
	void onFailed(String callBack);
	void onClick();
	void onCompleteAward();
	void onClose(boolean isFinish);
}
