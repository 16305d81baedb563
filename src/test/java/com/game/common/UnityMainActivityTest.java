/*
 * Each test starts from a freshly set-up activity and reads outcomes from ShadowLog: lines under
 * "McSdk" show what the SDK stubs received, and lines under "Unity" show messages sent to the
 * scene. Tests that need to play SDK callbacks replace getInstance with a Mockito mock through
 * mockInstance, capture the listener the activity passes, and call it by hand. Delays and
 * UI-thread posts are driven through ShadowLooper.
 */
package com.game.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.Toast;

import com.fghfjhashf.McSdkManager;
import com.fghfjhashf.brrrejy.ExitListener;
import com.fghfjhashf.brrrejy.PayListener;
import com.fghfjhashf.brrrejy.ReturnCallback;
import com.fghfjhashf.brrrejy.l;
import com.fghfjhashf.foriarth.ChggManager;

/** Each job of the activity as Unity and Android call it, through the SDK and Unity stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class UnityMainActivityTest {
	private ActivityController<UnityMainActivity> controller;
	private UnityMainActivity activity;
	/**
	 * Uptime taken just before setup, so the launch test can idle to an exact offset from it.
	 */
	private long created;
	/**
	 * Static mocks stay active until closed, so each one is closed after its test to keep it from
	 * reaching the next test.
	 */
	private final List<MockedStatic<?>> mocks = new ArrayList<>();

	@Before
	public void launch() {
		created = SystemClock.uptimeMillis();
		controller = Robolectric.buildActivity(UnityMainActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void closeMocks() {
		mocks.forEach(MockedStatic::close);
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// Keeps only the message text, in logged order, so tests can compare against List.of.
		ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
		return messages;
	}

	private static List<String> unity() {
		return logs("Unity");
	}

	private static boolean sdkGot(String call) {
		// Prefix matching skips the listener objects' printed identities; expected prefixes carry
		// " [" where needed, so "e [null]" does not match "eIdIndex [4]".
		return logs("McSdk").stream().anyMatch(message -> message.startsWith(call));
	}

	private static void assertSdkGot(String... calls) {
		for (String call : calls) {
			// On failure the message lists every McSdk line, which shows what arrived instead.
			assertTrue(call + " not in " + logs("McSdk"), sdkGot(call));
		}
	}

	/** Makes getInstance() of an SDK class answer a mock, so a test can play the SDK's callbacks. */
	private <T> T mockInstance(Class<T> type, MockedStatic.Verification getInstance) {
		T instance = mock(type);
		MockedStatic<T> mocked = mockStatic(type);
		mocked.when(getInstance).thenReturn(instance);
		// Registered here so closeMocks closes it after the test.
		mocks.add(mocked);
		return instance;
	}

	private McSdkManager mockSdk() {
		return mockInstance(McSdkManager.class, McSdkManager::getInstance);
	}

	@Test
	public void launchInitsTheSdkAndQueriesOrdersAfter2000ms() {
		assertTrue(activity.getApplication() instanceof MyApplication);
		assertSdkGot("activityInit [" + activity, "regGameCenterOpen", "onStart", "onResume");
		// Idles to 1999 ms after created, so any time already spent in setup is subtracted; the
		// query must not have run yet, and one more millisecond reaches 2000 ms and must start it.
		ShadowLooper.idleMainLooper(created + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
		assertFalse(sdkGot("doQuery"));
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertSdkGot("doQuery");
		// The stub's doQuery answers onFalse, so an empty list shows a failed query sends nothing.
		assertEquals(List.of(), unity());
	}

	@Test
	public void onlyAFoundOrderReachesUnity() {
		// The mock is installed after launch, yet verify below sees doQuery, so the delayed query
		// fetches getInstance only when it runs.
		McSdkManager sdk = mockSdk();
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		ArgumentCaptor<PayListener> listener = ArgumentCaptor.forClass(PayListener.class);
		verify(sdk).doQuery(listener.capture());
		// Failure and cancel send nothing; only onSuccess forwards its code, giving
		// orderSuccess(12).
		listener.getValue().onFalse(1);
		listener.getValue().onCancel(2);
		listener.getValue().onSuccess(12);
		assertEquals(List.of("PayManager.orderSuccess(12)"), unity());
	}

	@Test
	public void lifecycleReachesTheSdkAndTheNewIntentIsKept() {
		Intent intent = new Intent("next");
		controller.newIntent(intent);
		// getIntent returning the new intent shows the activity keeps it rather than only passing
		// it on.
		assertEquals(intent, activity.getIntent());
		activity.startActivityForResult(intent, 5);
		// Delivers the result for request 5 with RESULT_OK, which is -1, hence "5, -1, null"
		// below.
		shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
		controller.pause().stop().restart().destroy();
		assertSdkGot("onNewIntentInvoked [Intent { act=next", "onActivityResult [5, -1, null]", "onPause", "onStop", "onRestart", "onDestroy");
	}

	@Test
	public void backAsksUnityToExitAndOtherKeysKeepTheDefault() {
		// Back returns false yet sends one exitGame message; KEYCODE_1 also returns false and adds
		// nothing.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(List.of("ADManager.exitGame()"), unity());
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1)));
		assertEquals(List.of("ADManager.exitGame()"), unity());
	}

	@Test
	public void exitTellsUnityToQuit() {
		// The stub's exit answers onExit, which is what sends unityExitGame.
		UnityMainActivity.exitGame();
		assertEquals(List.of("ADManager.unityExitGame()"), unity());
	}

	@Test
	public void exitCancelledSendsNothing() {
		McSdkManager sdk = mockSdk();
		UnityMainActivity.exitGame();
		ArgumentCaptor<ExitListener> listener = ArgumentCaptor.forClass(ExitListener.class);
		verify(sdk).exit(listener.capture());
		// Only onCancel is played, and it sends nothing.
		listener.getValue().onCancel();
		assertEquals(List.of(), unity());
	}

	@Test
	public void gameCenterOpensAndTellsUnity() {
		// Success reaches Unity because the stub's enterGameCenter calls the callback the activity
		// registered at launch through regGameCenterOpen.
		UnityMainActivity.enterVivoGameCenter();
		assertSdkGot("enterGameCenter [" + activity);
		assertEquals(List.of("ADManager.enterVivoGameCenterSucccess()"), unity());
	}

	@Test
	public void moreGames() {
		UnityMainActivity.more();
		assertSdkGot("more");
	}

	@Test
	public void banner() {
		UnityMainActivity.showBanner();
		UnityMainActivity.hideBanner();
		assertSdkGot("uw [null]", "hideHengfObg");
	}

	@Test
	public void interstitial() {
		UnityMainActivity.showInsert();
		UnityMainActivity.showInsertSzie(2);
		UnityMainActivity.showInsertId("x,y:z");
		UnityMainActivity.showInsertIdIndex(4);
		// The size and id are passed inside a "what:ad,msg:…,canshu:…" string; the id text goes
		// through unchanged, commas and colon included.
		assertSdkGot("e [null]", "sendMessage [what:ad,msg:insert,canshu:2, null]",
				"sendMessage [what:ad,msg:nativeinsert_type,canshu:x,y:z, null]", "eIdIndex [4]");
	}

	@Test
	public void nativeAd() {
		UnityMainActivity.showNative(1, 2, 3);
		UnityMainActivity.hideNative();
		assertSdkGot("nativeCpingObg [1, 2, 3, null]", "hideNativeCpingObg");
	}

	@Test
	public void nativeImage() {
		UnityMainActivity.showNativeImage(1, 2, 3);
		UnityMainActivity.nativeImageBtnClicked();
		UnityMainActivity.hideNativeImage();
		// The first prefix stops after ", " because a callback object follows; the three ints are
		// joined with "-", as in "1-2-3".
		assertSdkGot("sendMessage [what:ad,msg:nativeinsert,canshu:1-2-3, ", "sendMessage [what:ad,msg:clickAd,canshu:0, null]",
				"sendMessage [what:ad,msg:hideImage,canshu:0, null]");
	}

	@Test
	public void selfDrawnNativeImage() {
		UnityMainActivity.showNativeImage_self();
		UnityMainActivity.showNativeImage_selfId("7", "a", "b", 2);
		UnityMainActivity.nativeImageBtnClicked_self();
		// showNativeImage_selfId("7", "a", "b", 2) builds "a--b;2--7".
		assertSdkGot("getMessage [what:ad,msg:nativeinsert_self,canshu:0, ", "getMessage [what:ad,msg:nativeImage_self_v1,canshu:a--b;2--7, null]",
				"sendMessage [what:ad,msg:clickAd_self,canshu:0, null]");
	}

	@Test
	public void adButtonTextsReachUnity() {
		McSdkManager sdk = mockSdk();
		ChggManager chgg = mockInstance(ChggManager.class, ChggManager::getInstance);
		ArgumentCaptor<ReturnCallback> callback = ArgumentCaptor.forClass(ReturnCallback.class);
		UnityMainActivity.showNativeImage(1, 2, 3);
		verify(sdk).sendMessage(anyString(), callback.capture());
		callback.getValue().uiCallBack("Play");
		UnityMainActivity.showNativeImage_self();
		// The captor keeps every value, and getValue gives the latest, so each uiCallBack goes to
		// the callback just captured.
		verify(chgg).getMessage(anyString(), callback.capture());
		callback.getValue().uiCallBack("Get");
		assertEquals(List.of("ADManager.onRetrurnBtnStr(Play)", "ADManager.onRetrurnBtnStr(Get)"), unity());
	}

	@Test
	public void videoWithoutFillFails() {
		UnityMainActivity.showVideo();
		// The stub's wl answers onFailed, which is what reaches Unity as onVideoFailed.
		assertEquals(List.of("ADManager.onVideoFailed()"), unity());
	}

	@Test
	public void videoEventsEachSendTheirOwnMessage() {
		McSdkManager sdk = mockSdk();
		UnityMainActivity.showVideo();
		ArgumentCaptor<l> listener = ArgumentCaptor.forClass(l.class);
		verify(sdk).wl(listener.capture());
		listener.getValue().onGgShow();
		listener.getValue().onClick();
		listener.getValue().onCompleteAward();
		listener.getValue().onClose(true);
		// After four events only two messages exist, so two of those events send nothing.
		assertEquals(List.of("ADManager.onVideoShow()", "ADManager.onVideoComplete()"), unity());
		listener.getValue().onClose(false);
		// A later onClose(false) then adds onVideoClose as the third message.
		assertEquals("ADManager.onVideoClose()", unity().get(2));
	}

	@Test
	public void fullScreenVideoPrivacyAndAgeNotice() {
		UnityMainActivity.FullScreenVideo();
		UnityMainActivity.yszc();
		UnityMainActivity.slts(12, "Notice");
		assertSdkGot("fsSpingObj [null]", "ysxy [" + activity, "shilingtishi [" + activity + ", 12, Notice]");
	}

	@Test
	public void payRunsOnTheUiThreadAndFailsUnpaid() {
		UnityMainActivity.pay(3, 6.0f, "Gold");
		// pay posts its work, so mcpay has not run until the main looper idles.
		assertFalse(sdkGot("mcpay"));
		ShadowLooper.idleMainLooper();
		// The stub's mcpay answers onFalse, giving payFalse(3).
		assertSdkGot("mcpay [3, 6.0, Gold, ");
		assertEquals(List.of("PayManager.payFalse(3)"), unity());
	}

	@Test
	public void payResultsSendThePointIdNotTheCode() {
		McSdkManager sdk = mockSdk();
		ArgumentCaptor<PayListener> listener = ArgumentCaptor.forClass(PayListener.class);
		UnityMainActivity.pay(3, 6.0f, "Gold");
		ShadowLooper.idleMainLooper();
		verify(sdk).mcpay(eq(3), eq(6.0f), eq("Gold"), listener.capture());
		listener.getValue().onSuccess(90);
		listener.getValue().onFalse(91);
		listener.getValue().onCancel(92);
		// The SDK codes 90, 91 and 92 are dropped; each message carries point id 3, and cancel is
		// reported as payFalse.
		assertEquals(List.of("PayManager.paySuccess(3)", "PayManager.payFalse(3)", "PayManager.payFalse(3)"), unity());
	}

	@Test
	public void analytics() {
		UnityMainActivity.onEvent("level_1");
		UnityMainActivity.onEventValue("42");
		assertSdkGot("onEvent [level_1]", "onEventValue [42]");
	}

	@Test
	public void toasts() throws InterruptedException {
		UnityMainActivity.androidToast("Hi");
		assertEquals("Hi", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		// A second argument of 1 gives LENGTH_LONG and 2 gives LENGTH_SHORT.
		activity.toastShow("Long", 1);
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		activity.toastShow("Short", 2);
		assertEquals("Short", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		Thread player = new Thread(() -> activity.toastShow("From Unity's thread", 2));
		player.start();
		player.join();
		ShadowLooper.idleMainLooper();
		// A call from another thread shows its toast once the main looper idles.
		assertEquals("From Unity's thread", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void queries() {
		// Expects 1, which the stub's getLanguageType gives whenever the default locale's language
		// is not "zh".
		assertEquals(1, activity.getLanguageType());
		assertEquals(0, activity.getGGtype());
		assertEquals("1.1.0", activity.getGameVersion());
	}
}
