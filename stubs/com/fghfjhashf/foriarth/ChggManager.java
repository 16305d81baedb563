package com.fghfjhashf.foriarth;

import java.util.Arrays;

import android.util.Log;

import com.fghfjhashf.brrrejy.ReturnCallback;

/** Stand-in for the SDK's self-drawn ad messages (the SDK is not rebuilt here): no ad fill, so it logs only. */
public class ChggManager {
	private static final ChggManager INSTANCE = new ChggManager();

	public static ChggManager getInstance() {
		return INSTANCE;
	}

	public void getMessage(String msg, ReturnCallback callback) {
		Log.i("McSdk", "getMessage " + Arrays.asList(msg, callback));
	}
}
