/*
 * Singleton whose methods run synchronously on the caller's thread, each first writing an Android
 * log line. The only state it keeps is the game-center callback: enterGameCenter runs it only if
 * regGameCenterOpen stored one earlier, and a later registration replaces it. A null listener
 * passed to doQuery, mcpay, exit or wl throws NullPointerException when it is called back.
 */
package com.fghfjhashf;

import java.util.Arrays;
import java.util.Locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fghfjhashf.brrrejy.ExitListener;
import com.fghfjhashf.brrrejy.PayListener;
import com.fghfjhashf.brrrejy.ReturnCallback;
import com.fghfjhashf.brrrejy.l;
import com.fghfjhashf.util.NormalCallBack;

/**
 * Stand-in for the ad, pay and platform SDK (the SDK is not rebuilt here). Every call is logged
 * under "McSdk" with its arguments. Pay and the order query answer onFalse, the reward video has
 * no fill (onFailed), other ads call nothing back, exit answers onExit, and the game center calls
 * the callback kept by regGameCenterOpen.
 */
public class McSdkManager {
	private static final McSdkManager INSTANCE = new McSdkManager();
	private NormalCallBack gameCenterOpen;

	public static McSdkManager getInstance() {
		return INSTANCE;
	}

	private static void log(String name, Object... args) {
		Log.i("McSdk", name + " " + Arrays.toString(args));
	}

	public void activityInit(Activity activity) { log("activityInit", activity); }
	public void onNewIntentInvoked(Intent intent) { log("onNewIntentInvoked", intent); }
	public void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult", requestCode, resultCode, data); }
	public void onStart() { log("onStart"); }
	public void onRestart() { log("onRestart"); }
	public void onResume() { log("onResume"); }
	public void onPause() { log("onPause"); }
	public void onStop() { log("onStop"); }
	public void onDestroy() { log("onDestroy"); }

	public void doQuery(PayListener listener) {
		log("doQuery", listener);
		listener.onFalse(0);
	}

	public void mcpay(int pointId, float price, String payName, PayListener listener) {
		log("mcpay", pointId, price, payName, listener);
		listener.onFalse(0);
	}

	public void regGameCenterOpen(NormalCallBack callBack) {
		log("regGameCenterOpen", callBack);
		gameCenterOpen = callBack;
	}

	public void enterGameCenter(Activity activity) {
		log("enterGameCenter", activity);
		if (gameCenterOpen != null) {
			gameCenterOpen.doCallBack();
		}
	}

	public void exit(ExitListener listener) {
		log("exit", listener);
		listener.onExit();
	}

	public void wl(l listener) {
		log("wl", listener);
		listener.onFailed("no fill");
	}

	public void more() { log("more"); }
	public void uw(Object param) { log("uw", param); }
	public void hideHengfObg() { log("hideHengfObg"); }
	public void e(Object param) { log("e", param); }
	public void eIdIndex(int index) { log("eIdIndex", index); }
	public void nativeCpingObg(int aliRule, int adRule, int adType, Object param) { log("nativeCpingObg", aliRule, adRule, adType, param); }
	public void hideNativeCpingObg() { log("hideNativeCpingObg"); }
	public void fsSpingObj(Object param) { log("fsSpingObj", param); }
	public void sendMessage(String msg, ReturnCallback callback) { log("sendMessage", msg, callback); }
	public void ysxy(Context context) { log("ysxy", context); }
	public void shilingtishi(Context context, int age, String content) { log("shilingtishi", context, age, content); }
	public void onEvent(String eventId) { log("onEvent", eventId); }
	public void onEventValue(String value) { log("onEventValue", value); }

	public int getLanguageType() {
		log("getLanguageType");
		return "zh".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
	}

	public int getGGValue() {
		log("getGGValue");
		return 0;
	}
}
