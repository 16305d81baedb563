/*
 * Application subclass that only defers startup to the SDK base class.
 */
package com.game.common;

import com.fghfjhashf.McSdkApplication;

public class MyApplication extends McSdkApplication {

	
	
	@Override
	public void onCreate() {
		super.onCreate();
		
	}
	
	
}
