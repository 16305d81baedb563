/*
 * Drives UnityMainActivity under Robolectric the way Unity would: it sets the activity up, lets
 * 2000 ms of main-looper time pass, runs each ";"-separated call from the "unity" property in
 * order, then pauses, stops and destroys it. A call is either "back", sent as a key down and up
 * pair, or a method name with arguments that invoke matches by reflection.
 */
package com.game.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import android.view.KeyEvent;

/**
 * The start (see README): Robolectric plays Android and starts the app from its manifest; this
 * class plays Unity, calling UnityMainActivity's public methods as listed in the system property
 * "unity" ("name arg arg;name;back"), and prints what reaches the SDK and Unity stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		// Without this, the Log.i lines the stubs write under "McSdk" and "Unity" would not be
		// printed.
		ShadowLog.stream = System.out;
		ActivityController<UnityMainActivity> controller = Robolectric.buildActivity(UnityMainActivity.class).setup();
		UnityMainActivity activity = controller.get();
		// Lets work posted with a delay at launch run before the script starts; the tests show the
		// order query firing at 2000 ms.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		// With the property unset, "" splits into one empty call, which the isEmpty check below
		// skips, as it does the middle of "a;;b".
		for (String call : System.getProperty("unity", "").split(";")) {
			// Trimming first keeps a leading space from making an empty first word, so "pay 3 6.0
			// Gold" gives ["pay", "3", "6.0", "Gold"].
			String[] words = call.trim().split(" +");
			if (words[0].equals("back")) {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else if (!words[0].isEmpty()) {
				Object result = invoke(activity, words);
				// Runs what the call posted to the main looper, such as pay's UI-thread work,
				// before any result is printed.
				ShadowLooper.idleMainLooper();
				// Method.invoke gives null for void methods, so only methods with a value print a
				// line.
				if (result != null) {
					System.out.println(words[0] + " returned " + result);
				}
			}
		}
		controller.pause().stop().destroy();
	}

	/**
	 * The first declared public method whose name and parameter count match is used. If overloads
	 * share a count, which one is found first depends on getDeclaredMethods order. Inherited
	 * methods are never searched.
	 */
	private static Object invoke(UnityMainActivity activity, String[] words) throws Exception {
		for (Method method : UnityMainActivity.class.getDeclaredMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(words[0]) || types.length != words.length - 1
					|| !Modifier.isPublic(method.getModifiers())) {
				continue;
			}
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				String word = words[i + 1];
				// int and float words are parsed, so "x" for an int throws NumberFormatException;
				// any other parameter type is given the word as a String.
				args[i] = types[i] == int.class ? Integer.valueOf(word) : types[i] == float.class ? Float.valueOf(word) : word;
			}
			// Static methods get a null receiver.
			return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : activity, args);
		}
		throw new IllegalArgumentException("UnityMainActivity has no public " + words[0] + " with " + (words.length - 1) + " arguments");
	}
}
