package com.fghfjhashf;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fghfjhashf.brrrejy.RunUICallback;

/** Stand-in for the SDK's UI-thread helper (the SDK is not rebuilt here): posts the callback to the main looper. */
public class McUIManager {
	private static final McUIManager INSTANCE = new McUIManager();

	public static McUIManager getInstance() {
		return INSTANCE;
	}

	public void runUiThead(final RunUICallback callback) {
		Log.i("McSdk", "runUiThead [" + callback + "]");
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				callback.uiCallBack();
			}
		});
	}
}
