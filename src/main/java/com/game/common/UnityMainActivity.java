/*
 * Bridges a Unity game to an ad, payment and event SDK through a single activity. The activity's
 * lifecycle callbacks are forwarded to the McSdkManager singleton, and onCreate stores the
 * activity in a static field. The public static methods, presumably invoked from Unity, depend on
 * that field, so they must run only after onCreate. Most commands go to the SDK either as direct
 * calls or as "what:ad,msg:<name>,canshu:<args>" message strings. SDK results return to Unity
 * through UnityPlayer.UnitySendMessage, addressed to the ADManager object for ads and exit, or to
 * the PayManager object for payments.
 */
package com.game.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Toast;

import com.fghfjhashf.McSdkManager;
import com.fghfjhashf.McUIManager;
import com.fghfjhashf.brrrejy.ExitListener;
import com.fghfjhashf.brrrejy.PayListener;
import com.fghfjhashf.brrrejy.ReturnCallback;
import com.fghfjhashf.brrrejy.RunUICallback;
import com.fghfjhashf.brrrejy.l;
import com.fghfjhashf.foriarth.ChggManager;
import com.fghfjhashf.util.NormalCallBack;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class UnityMainActivity extends UnityPlayerActivity {
	/**
	 * Static so the static bridge methods can reach the activity; it stays null until onCreate
	 * runs, and those methods cast it to Activity.
	 */
	private static Context activityContext;
	long lastResultTime;
	int retryCount;
	private boolean _isRunning = true;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialised with this activity before anything else calls into it.
		McSdkManager.getInstance().activityInit(UnityMainActivity.this);
		activityContext = UnityMainActivity.this;
		
		// Two seconds after creation the SDK is queried for orders; only a success reaches Unity,
		// via orderSuccess with the returned code, while failure and cancel are ignored.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				McSdkManager.getInstance().doQuery(new PayListener() {
					
					@Override
					public void onSuccess(int code) {
						UnityMainActivity.orderSuccess(code);
					}
					
					@Override
					public void onFalse(int code) {
						
					}
					
					@Override
					public void onCancel(int code) {
						
					}
				});
			}
		}, 2000);
		
		System.out.println("===on create==");
		// When the SDK reports that its game center has opened, Unity's ADManager receives
		// enterVivoGameCenterSucccess with an empty argument.
		McSdkManager.getInstance().regGameCenterOpen(new NormalCallBack() {
			
			@Override
			public void doCallBack() {
				System.out.println("===enterVivoGameCenterSucccess==");
				UnityPlayer.UnitySendMessage("ADManager", "enterVivoGameCenterSucccess", "");
			}
		});
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Replacing the stored intent makes later getIntent calls return this newer intent rather
		// than the launching one.
		this.setIntent(intent);
		McSdkManager.getInstance().onNewIntentInvoked(intent);
	}
	
	protected void onDestroy() {
		
		// Each lifecycle override calls super first and then forwards the same event to the SDK.
		super.onDestroy();
		McSdkManager.getInstance().onDestroy();
	};
	
	protected void onRestart() {
		super.onRestart();
		McSdkManager.getInstance().onRestart();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		McSdkManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		McSdkManager.getInstance().onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		McSdkManager.getInstance().onStop();
	}
	
	/**
	 * The back key never reaches the superclass; ADManager is told to run exitGame and false is
	 * returned, while all other keys get the superclass result.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			flag = false;
			UnityPlayer.UnitySendMessage("ADManager", "exitGame", "");
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		
		return flag;
	}
	
	public static void enterVivoGameCenter() {
		McSdkManager.getInstance().enterGameCenter(
				(Activity) activityContext);
	}
	
	public static void more() {
		System.out.println("==more==");
		McSdkManager.getInstance().more();
	}
	
	public static void showNative(int aliRule, int adRule,int adType) {
		// The final argument is null, so no callback reports the result to Unity.
		McSdkManager.getInstance().nativeCpingObg(aliRule, adRule, adType,null);
		return;
	}
	
	public static void showInsertId(String insertId_content) {
		System.out.println("==showInsert==");
		// For example, insertId_content "abc" produces "what:ad,msg:nativeinsert_type,canshu:abc".
		String msg = "what:ad,msg:nativeinsert_type,canshu:" +insertId_content;
		McSdkManager.getInstance().sendMessage(msg, null);
		return;
	}
	public static void showInsertIdIndex(int index) {
		System.out.println("==showInsertIdIndex=="+index);
		McSdkManager.getInstance().eIdIndex(index);
		return;
	}
	public static void showNativeImage_self() {
		String msg = "what:ad,msg:nativeinsert_self,canshu:0";
		// ChggManager returns a string through uiCallBack, and it is passed on to
		// ADManager.onRetrurnBtnStr.
		ChggManager.getInstance().getMessage(msg, new ReturnCallback() {

			@Override
			public void uiCallBack(String str) {
				UnityPlayer.UnitySendMessage("ADManager", "onRetrurnBtnStr", str);	
				
			}
		});
		return;
	}
	public static void showNativeImage_selfId(String id,String adsp,String adbtnsp,int mcAd_type) {
		// For example, adsp "a", adbtnsp "b", mcAd_type 2 and id "x" give canshu "a--b;2--x".
		String canshu=adsp+"--"+adbtnsp+";"+mcAd_type+"--"+id;
		String msg = "what:ad,msg:nativeImage_self_v1,canshu:" +canshu;
		ChggManager.getInstance().getMessage(msg, null);
		return;
	}
	public static void nativeImageBtnClicked_self() {
		String msg = "what:ad,msg:clickAd_self,canshu:0";
		McSdkManager.getInstance().sendMessage(msg, null);
		return;
	}
	public static void showNativeImage(int aliRule, int adRule,int adType) {
		System.out.println("==showInsert==");
		// The three rules are joined with dashes, so 1, 2 and 3 produce canshu "1-2-3".
		String msg = "what:ad,msg:nativeinsert,canshu:"+ aliRule+"-"+adRule+"-"+adType;
		McSdkManager.getInstance().sendMessage(msg, new ReturnCallback() {

			@Override
			public void uiCallBack(String zhuanQianCpingAdStr) {
				// The string the SDK returns is logged and forwarded to ADManager.onRetrurnBtnStr.
				System.out.println("返回的按钮文字"+zhuanQianCpingAdStr);
				UnityPlayer.UnitySendMessage("ADManager", "onRetrurnBtnStr", zhuanQianCpingAdStr);	
				
			}
		});
		return;
	}
	public static void hideNativeImage() {
		String msg = "what:ad,msg:hideImage,canshu:0";
		McSdkManager.getInstance().sendMessage(msg, null);
		return;
	}
	public static void nativeImageBtnClicked() {
		String msg = "what:ad,msg:clickAd,canshu:0";
		McSdkManager.getInstance().sendMessage(msg, null);
		return;
	}
	public static void hideNative() {
		McSdkManager.getInstance().hideNativeCpingObg();
		return;
	}
	public static void hideBanner() {
		McSdkManager.getInstance().hideHengfObg();
		return;
	}
	public static void showInsert() {
		System.out.println("==showInsert==");
		McSdkManager.getInstance().e(null);
		return;
	}
	public static void showInsertSzie(int type) {
		System.out.println("==showInsert==");
		// type is appended as decimal text, so 2 produces "what:ad,msg:insert,canshu:2".
		McSdkManager.getInstance().sendMessage("what:ad,msg:insert,canshu:"+type, null);
		return;
	}
	public static void yszc() {
		McSdkManager.getInstance().ysxy(activityContext);
		return;
	}
	public static void showBanner() {
		System.out.println("==showBanner==");
		McSdkManager.getInstance().uw(null);
		
		
		return;
	}
	
	public static void showVideo() {
		System.out.println("==showVideo==");
		// Each reward-video outcome is reported to ADManager, except clicks, which are not
		// forwarded.
		McSdkManager.getInstance().wl(new l() {
			
			@Override
			public void onGgShow() {
				UnityPlayer.UnitySendMessage("ADManager", "onVideoShow", "");
			}
			
			@Override
			public void onFailed(String callBack) {
				UnityPlayer.UnitySendMessage("ADManager", "onVideoFailed", "");
			}
			
			@Override
			public void onClick() {
			}
			
			@Override
			public void onCompleteAward() {
				UnityPlayer.UnitySendMessage("ADManager", "onVideoComplete", "");
			}
			
			@Override
			public void onClose(boolean isFinish) {
				// onVideoClose is sent only when isFinish is false.
				if(!isFinish){
					UnityPlayer.UnitySendMessage("ADManager", "onVideoClose", "");
				}
				
			}
		});
		
		return;
	}
	public static void onEvent(String eventId) {
		System.out.println("onEvent:"+eventId);
		McSdkManager.getInstance().onEvent(eventId);
	}
	public static void onEventValue(String value) {
		McSdkManager.getInstance().onEventValue(value);
	}

	public static void FullScreenVideo() {
		System.out.println("FullScreenVideo");
		((Activity) activityContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				McSdkManager.getInstance().fsSpingObj(null);
			}
		});
		return;
	}
	
	public static void slts(final int age, final String content) {
		((Activity) activityContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// activityContext is read again when the runnable runs, not captured at call time.
				McSdkManager.getInstance().shilingtishi(activityContext, age, content);
			}
		});
	}
	
	public static void pay(final int pointId,float price,final String payName) {
		// The SDK's own UI-thread helper runs the payment.
		McUIManager.getInstance().runUiThead(new RunUICallback() {
			
			@Override
			public void uiCallBack() {
				McSdkManager.getInstance().mcpay(pointId, price, payName, new PayListener() {
					
					@Override
					public void onSuccess(int code) {
						// The listener passes pointId to Unity, not the code the SDK returns, so
						// Unity can match the result to the item it requested.
						UnityMainActivity.paySuccess(pointId);
					}
					
					@Override
					public void onFalse(int code) {
						// Failure and cancellation both arrive in Unity as payFalse.
						UnityMainActivity.payfalse(pointId);
					}
					
					@Override
					public void onCancel(int code) {
						UnityMainActivity.payfalse(pointId);						
					}
				});
			}
		});
		
		
	}
	
	
	public static void androidToast(final String str){
		((Activity) activityContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// A Toast needs a Looper thread, so it is shown from the UI thread.
				Toast.makeText(activityContext, str, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	
	public static void orderSuccess(int pointId){
		// pointId is sent as decimal text, so 5 becomes "5"; paySuccess and payfalse use the same
		// format.
		UnityPlayer.UnitySendMessage("PayManager", "orderSuccess", pointId+"");
	}
	
	
	
	
	public static void paySuccess(int pointId){
		UnityPlayer.UnitySendMessage("PayManager", "paySuccess", pointId+"");
	}
	public static void payfalse(int pointId){
		UnityPlayer.UnitySendMessage("PayManager", "payFalse", pointId+"");
	}
	
	public int getLanguageType(){
		return McSdkManager.getInstance().getLanguageType();
	}
	
	public void toastShow(final String content,final int type){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Only type 1 selects LENGTH_LONG; any other value falls back to LENGTH_SHORT.
				Toast.makeText(UnityMainActivity.this, content, type==1?Toast.LENGTH_LONG:Toast.LENGTH_SHORT).show();
			}
		});
	}
	public int getGGtype(){
		return McSdkManager.getInstance().getGGValue();
	}
	
	public String getGameVersion(){
		String packName = getPackageName();
		PackageManager packageManager = getPackageManager();
		String gameVersion = "0.0.0";
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(packName, 0);
			gameVersion = packageInfo.versionCode+"."+packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// If the package lookup throws NameNotFoundException, the default "0.0.0" is returned.
		return gameVersion;
	}
	public static void exitGame(){
		// Only a confirmed exit notifies Unity, through ADManager.unityExitGame; cancel merely
		// logs.
		McSdkManager.getInstance().exit(new ExitListener() {
			
			@Override
			public void onExit() {
				System.out.println("exit====");
				UnityPlayer.UnitySendMessage("ADManager", "unityExitGame", "");
				System.out.println("===exit====");
			}
			
			@Override
			public void onCancel() {
				System.out.println("cancel====");
			}
		});

	}
	
	protected void onResume() {
		super.onResume();
		McSdkManager.getInstance().onResume();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		McSdkManager.getInstance().onPause();
	}
	
	
	
	
}
