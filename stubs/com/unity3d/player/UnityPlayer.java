package com.unity3d.player;

import android.util.Log;

/** Stand-in for the Unity engine (not rebuilt here): a message to the scene is logged under "Unity". */
public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
