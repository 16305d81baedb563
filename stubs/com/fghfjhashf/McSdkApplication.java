package com.fghfjhashf;

import android.app.Application;

/** Stand-in for the ad, pay and platform SDK's Application (the SDK is not rebuilt here): a plain Application. */
public class McSdkApplication extends Application {
}
