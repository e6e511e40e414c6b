/*
 * Robolectric tests that build AppActivity fully before each test and judge its bridge calls by
 * what they leave behind: views in the content frame, dialogs, toasts, started sign-in screens,
 * and Log lines read back by tag (SDKAgent, IabHelper, Unity, Plane, Adjust). Billing and
 * verification results arrive as main-looper posts, so a test calls idle() after each action that
 * answers later. The Adjust SDK adds its packages off the main looper, so Adjust checks poll its
 * log instead of idling. Tests index log lists from the end or search them, because setup has
 * already logged.
 */
package com.elralor.fighting.online.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.purchase.ADJPVerificationInfo;
import com.adjust.sdk.purchase.ADJPVerificationState;
import com.common.util.IabResult;
import com.common.util.Inventory;
import com.common.util.Purchase;
import com.facebook.login.LoginManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * First of the six SKUs the activity queries at start; tests buy it at 1.99, the price the
     * revenue event then reports.
     */
    private static final String SKU = "g7_tgba011806001.diamond.199";
    /**
     * The user as the sign-in screen returns it: id 1001 with friends 2002 and 2003, which tests
     * expect back as 1001|Alice and as the list 2002,2003,.
     */
    private static final String ALICE = "{\"id\":\"1001\",\"name\":\"Alice\",\"friends\":[{\"id\":\"2002\",\"name\":\"Bob\"},{\"id\":\"2003\",\"name\":\"Carol\"}]}";
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void launch() {
        // Logging out first makes each test start with no Facebook token, so the first sign-in
        // call opens the sign-in screen.
        LoginManager.getInstance().logOut();
        // setup() drives create, start, resume and visible, so onCreate's ad, billing and Unity
        // setup has run before any test body.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, where billing and verification results are
        // delivered; without it those results never arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Messages come in logging order, including those from setup, so callers either search the
     * list or index it from the end.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private ViewGroup content() {
        // Child 0 is the UnityPlayer; ad views added with addContentView follow it, so a shown
        // banner or native ad is child 1.
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** Answers the sign-in screen that the last call opened; null user: cancelled. */
    private void answerSignIn(String user) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Checks that the started screen is the sign-in one before answering it.
        assertEquals(LoginManager.ACTION_SIGN_IN, started.intent.getAction());
        // A null user becomes RESULT_CANCELED; the user JSON travels in EXTRA_USER either way.
        shadowOf(activity).receiveResult(started.intent, user == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_USER, user));
        idle();
    }

    /** Starts Adjust as the game's side does, with a token of the test's own and nothing sent. */
    private static void startAdjust() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        AdjustConfig config = new AdjustConfig(RuntimeEnvironment.getApplication(), "t3stt0k3n123", AdjustConfig.ENVIRONMENT_SANDBOX);
        // Verbose logging makes Adjust print the "Added package" lines that assertAdjustEvent
        // waits for.
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(config);
        // Offline mode keeps packages queued, so events are logged as added but never sent.
        Adjust.setOfflineMode(true);
    }

    private static void assertAdjustEvent(String label) throws InterruptedException {
        // Polls because Adjust adds packages off the main looper: 200 rounds of 50 ms give it up
        // to 10 seconds.
        for (int i = 0; i < 200; i++) {
            for (String message : logs("Adjust")) {
                // The whole message must match, with the label quoted literally: event'61bt01'
                // matches "Added package 4 (event'61bt01')" for any package number.
                if (message.matches("Added package \\d+ \\(" + java.util.regex.Pattern.quote(label) + "\\)")) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        fail("Adjust queued no " + label + ": " + logs("Adjust"));
    }

    @Test
    public void startShowsUnityAndSetsUpAdsAndBilling() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // Purchase verification has been started before any test body, with the placeholder token
        // in sandbox; the tests' own Adjust token is set only by startAdjust.
        assertTrue(logs("AdjustPurchase").contains("init YOUR_ADJUST_APP_TOKEN (sandbox)"));
        assertTrue(content().getChildAt(0) instanceof UnityPlayer);
        assertTrue(logs("SDKAgent").contains("onCreate(" + activity + ")"));
        // All six diamond SKUs are queried at start, in exactly this order.
        assertTrue(logs("IabHelper").contains("queryInventoryAsync [g7_tgba011806001.diamond.199, g7_tgba011806001.diamond.399, "
                + "g7_tgba011806001.diamond.999, g7_tgba011806001.diamond.1999, g7_tgba011806001.diamond.2999, g7_tgba011806001.diamond.3999]"));
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        activity.showBanner();
        // The banner is a second child of the content frame pinned to the bottom; hiding removes
        // it again.
        assertEquals(2, content().getChildCount());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) content().getChildAt(1).getLayoutParams()).gravity);
        activity.hideBanner();
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void interstitialsShowUntilTheHomeOneIsStopped() {
        // Expected log tail: home, main, pause, then one unchecked entry from
        // hideHomeInterstitial, then home stopped and main; the game page's place is main.
        activity.showInterstitialForHomepage();
        activity.showInterstitialForGamePage();
        activity.showInterstitialForPausePage();
        activity.hideHomeInterstitial();
        activity.showInterstitialForHomepage();
        activity.showInterstitialForGamePage();
        List<String> shown = logs("SDKAgent");
        assertEquals("showInterstitial(home)", shown.get(shown.size() - 6));
        assertEquals("showInterstitial(main)", shown.get(shown.size() - 5));
        assertEquals("showInterstitial(pause)", shown.get(shown.size() - 4));
        assertEquals("showInterstitial(home) stopped", shown.get(shown.size() - 2));
        assertEquals("showInterstitial(main)", shown.get(shown.size() - 1));
    }

    @Test
    public void nativeAdShowsScaledAndCentredInRedAndHides() {
        // Readiness comes back as the String "true", not a boolean.
        assertEquals("true", activity.nativeAdIsReady());
        activity.showNative();
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content().getChildAt(1).getLayoutParams();
        // Each axis is scaled from a 1080×1920 design to the screen and truncated: a 540×960
        // screen gives 290×180, a 1080×1920 one 580×360.
        assertEquals((int) (580 * (screen.widthPixels / 1080.0f)), params.width);
        assertEquals((int) (360 * (screen.heightPixels / 1920.0f)), params.height);
        // Gravity.CENTER is CENTER_HORIZONTAL | CENTER_VERTICAL, which SDKAgent sets only when x
        // and y are both -1.
        assertEquals(Gravity.CENTER, params.gravity);
        // Red shows the activity set the native background colour, since SDKAgent's default is
        // white.
        assertEquals(Color.RED, ((ColorDrawable) content().getChildAt(1).getBackground()).getColor());
        activity.hideNative();
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void moreGamesAreReadyAndShow() {
        assertEquals("true", activity.moreAdIsReady());
        activity.showMoreAd();
        assertTrue(logs("SDKAgent").contains("showMore()"));
    }

    @Test
    public void rewardedVideoSendsTheRewardToTheGame() {
        assertEquals("true", activity.videoAdIsReady());
        activity.showVideo();
        // The reward reaches the game as exactly one Unity message, logged as
        // object.method(argument).
        assertEquals(1, logs("Unity").size());
        assertEquals("Platform.VideoReward(OK)", logs("Unity").get(0));
    }

    @Test
    public void exitDialogNoKeepsTheGameAndYesExits() {
        // Back opens the exit dialog; No must leave the activity running.
        activity.Back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.Back();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Yes both finishes the activity and kills the process.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void signInSendsTheUserAndIsLoginThenAnswersAtOnce() {
        // With no token, isLogin opens the sign-in screen; once it is answered, the second isLogin
        // must send the result without starting another screen.
        activity.isLogin();
        answerSignIn(ALICE);
        activity.isLogin();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(2, logs("Unity").size());
        // The second Unity message carries the user as id|name.
        assertEquals("EventListener.FacebookLoginResult(1001|Alice)", logs("Unity").get(1));
    }

    @Test
    public void cancelledOrIdlessSignInSendsNothing() {
        activity.login();
        answerSignIn(null);
        activity.login();
        answerSignIn("{\"name\":\"Alice\"}");
        // A cancelled sign-in logs "facebook login cancel" and a user without an id logs "facebook
        // login error"; neither sends anything to Unity.
        assertTrue(logs("Plane").contains("facebook login cancel"));
        assertTrue(logs("Plane").contains("facebook login error"));
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void logoutDialogSignsOut() {
        activity.login();
        answerSignIn(ALICE);
        // Logout asks first; only its Yes clears the sign-in, which the next isLogin proves by
        // opening the sign-in screen again.
        activity.logout();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        activity.isLogin();
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void friendListSendsTheFriendsIds() {
        activity.login();
        answerSignIn(ALICE);
        AppActivity.getFriendList();
        idle();
        // Each friend id is followed by a comma, so Bob and Carol give 2002,2003,; index 1 skips
        // the message the sign-in sent.
        assertEquals("EventListener.FacebookFriendListResult(2002,2003,)", logs("Unity").get(1));
    }

    @Test
    public void unpaidPurchaseClosesTheDialogAndPaysNothing() {
        // Billing here fails the purchase flow, so the progress dialog pay opened ends closed and
        // no PayResult reaches Unity.
        activity.pay(SKU, "1.99");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertFalse(dialog.isShowing());
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void madePurchaseIsConsumedPaidAndVerifiedAndAFailedConsumeIsNot() throws Exception {
        startAdjust();
        // The listener is called directly with a purchase that has a token, so the consume
        // succeeds: a success toast, PayResult with the SKU and an Adjust event.
        activity.m_PurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase(SKU, "token", ""));
        idle();
        assertEquals("Buy Success!", ShadowToast.getTextOfLatestToast());
        assertEquals("Platform.PayResult(" + SKU + ")", logs("Unity").get(0));
        assertAdjustEvent("event'61bt01'");
        // An empty token fails the consume: a failure toast and PayResult with an empty argument.
        activity.m_PurchaseFinishedListener.onIabPurchaseFinished(new IabResult(0, "OK"), new Purchase(SKU, "", ""));
        idle();
        assertEquals("Buy Failed!", ShadowToast.getTextOfLatestToast());
        assertEquals("Platform.PayResult()", logs("Unity").get(1));
    }

    @Test
    public void eachVerificationStatePicksItsAdjustEvent() throws Exception {
        startAdjust();
        // pay runs first so the activity holds the 1.99 price, which the revenue event reports as
        // 1.99000 USD.
        activity.pay(SKU, "1.99");
        idle();
        // Every state is fed in; each check below searches the whole log, so their order says
        // nothing about which state gave which event.
        for (ADJPVerificationState state : ADJPVerificationState.values()) {
            activity.adjpVerificationFinishedListener.onVerificationFinished(new ADJPVerificationInfo(state));
        }
        assertAdjustEvent("event(1.99000 USD, 'cfbzsl')");
        assertAdjustEvent("event'61bt01'");
        assertAdjustEvent("event'tjw5g9'");
        assertAdjustEvent("event'3o83pt'");
    }

    @Test
    public void ownedPurchasesAreConsumedAtStart() {
        // An owned purchase in the start-up inventory is consumed and paid out like a new one.
        Inventory inventory = new Inventory();
        inventory.addPurchase(new Purchase(SKU, "token", ""));
        activity.queryInventoryFinishedListener.onQueryInventoryFinished(new IabResult(0, "OK"), inventory);
        idle();
        assertEquals("Platform.PayResult(" + SKU + ")", logs("Unity").get(0));
    }

    @Test
    public void progressDialogShowsAndCloses() {
        activity.ShowProgressDialog();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.CloseProgressDialog();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void retentionEventsReachAdjust() throws Exception {
        startAdjust();
        // Each retention call queues its own Adjust event.
        activity.TomorrowTurnOn();
        activity.FiveDaysTurnOn();
        assertAdjustEvent("event'99yp17'");
        assertAdjustEvent("event'jd1upx'");
    }

    @Test
    public void lifecycleReachesTheAdSdk() {
        // Exactly one SDKAgent line must fall between the last onResume and onDestroy, so of pause
        // and stop only one reaches the SDK after the second pause.
        controller.pause().resume().pause().stop().destroy();
        List<String> calls = logs("SDKAgent");
        assertTrue(calls.contains("onPause(" + activity + ")"));
        assertEquals("onResume(" + activity + ")", calls.get(calls.size() - 3));
        assertEquals("onDestroy(" + activity + ")", calls.get(calls.size() - 1));
        // After onDestroy the SDK holds no activity, so video readiness turns "false".
        assertEquals("false", activity.videoAdIsReady());
    }
}
