/*
 * Hosts the Unity player and bridges calls from Unity scripts to Facebook login and friend
 * queries, Google Play billing through IabHelper, ads through SDKAgent, and Adjust event and
 * purchase-verification tracking. onCreate wires ads, screen scale factors, billing and Facebook
 * in that order, and billing setup queries the product list and consumes anything already owned. A
 * purchase runs pay, then m_PurchaseFinishedListener, then m_ConsumeFinishedListener, which starts
 * Adjust verification and sends the sku to the Unity object "Platform". Verification then reads
 * the price that pay stored. Every result goes back to Unity through UnitySendMessage, and a
 * shared progress dialog is shown and dismissed through tipsHandler.
 */
package com.elralor.fighting.online.free;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.purchase.ADJPVerificationInfo;
import com.adjust.sdk.purchase.ADJPVerificationState;
import com.adjust.sdk.purchase.AdjustPurchase;
import com.adjust.sdk.purchase.OnADJPVerificationFinished;
import com.common.util.IabHelper;
import com.common.util.IabResult;
import com.common.util.Inventory;
import com.common.util.Purchase;
import com.common.util.SkuDetails;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dorvalia.one.AdListener;
import com.dorvalia.one.ExitListener;
import com.dorvalia.one.SDKAgent;
import com.dorvalia.one.ads.model.AdBase;
import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppActivity extends UnityPlayerActivity {
    /**
     * Tag for every log line in this class, including those written through myLog.
     */
    private static String TAG = "Plane";
    /**
     * Adjust event tokens: the first four are chosen by adjpVerificationFinishedListener, one per
     * verification outcome, and the last two are sent by TomorrowTurnOn and FiveDaysTurnOn.
     */
    private static final String ADJUST_EVENT_PASSED = "cfbzsl";
    private static final String ADJUST_EVENT_FAILED = "61bt01";
    private static final String ADJUST_EVENT_UNKONW = "tjw5g9";
    private static final String ADJUST_EVENT_OTHER = "3o83pt";
    private static final String ADJUST_EVENT_TOMORROW = "99yp17";
    private static final String ADJUST_EVENT_FIVEDAYS = "jd1upx";
    /**
     * Passed to the IabHelper constructor in initPayment.
     */
    private static final String bill64key = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    /**
     * Read permissions that login asks Facebook for; the list stays empty until FacebookInit
     * replaces it.
     */
    private List<String> permissions = Collections.emptyList();
    private CallbackManager callbackManager;
    private Handler networkHandler;
    private LoginManager loginManager;
    private IabHelper iabHelper;
    /**
     * Filled in the billing setup callback and walked again by queryInventoryFinishedListener, so
     * both use the same ids; it is appended to on each successful setup and never cleared.
     */
    private ArrayList<String> m_ProductIDArrayList = new ArrayList<String>();

    /**
     * Screen size in pixels, set once by InitNativeWidthAndHeight.
     */
    private int screenWidth, screenHeigth;
    /**
     * Ratios of the screen to a 1080x1920 reference layout; showNative multiplies its sizes by
     * them.
     */
    private float xScale, yScale;
    /**
     * Set by pay and read later as USD revenue when verification passes, so a second pay before
     * that verification finishes replaces the amount reported for the first.
     */
    private  double price;
    /** 视频监听 */
    private AdListener videoListener = new AdListener() {
        public void onAdLoadSucceeded(AdBase adApi) {

        }

        public void onAdNoFound(AdBase adApi) {

        }

        public void onAdError(AdBase adApi, String error, Exception e) {
        }

        @Override
        public void onRewarded(AdBase ad) {
            super.onRewarded(ad);
            //在这里处理获取将励的方法
            myLog("+++++"+ad.type);
            myLog("+++++"+ad.name);
            // Tells the Unity object "Platform" to run VideoReward with "OK" once the ad grants
            // its reward.
            UnityPlayer.UnitySendMessage("Platform", "VideoReward", "OK");

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //原生广告背景颜色
        SDKAgent.setNativeBackgroundColor(Color.RED);
        SDKAgent.setDebug(false);
        SDKAgent.setAdListener(videoListener);
        /****不管在哪初始化SDK，请确保在游戏主窗口的onCreate方法中都调用此方法***/
        SDKAgent.onCreate(this);
        // Scale factors are computed here, before Unity can call showNative, which reads them.
        InitNativeWidthAndHeight();
        // Billing setup also builds pd, which ShowProgressDialog and every purchase listener
        // depend on.
        initPayment();
        FacebookInit();
    }

    private   void InitView()
    {
        LinearLayout  linearLayout  = new LinearLayout(this);
        LinearLayout.LayoutParams lps = new
                                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(lps);

        Button btn  = new Button(this);
        btn.setText("Login FB");
        LinearLayout.LayoutParams  btnlp     = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,80);
        btn.setLayoutParams(btnlp);

        linearLayout.addView(btn);

        setContentView(linearLayout);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLogin();
            }
        });
    }

    //region  Facebook
    private ProgressDialog pd;
    /**
     * Builds a progress dialog that neither a back press nor an outside touch can close, then
     * starts billing setup, which runs asynchronously. On success it registers six product ids and
     * queries the inventory for them, and the result goes to queryInventoryFinishedListener.
     */
    private void initPayment() {
        pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.setMessage("Please waiting.....");
        iabHelper = new IabHelper(this,bill64key);
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult iabResult) {
                // A failed setup only logs; no ids are added and no query runs.
                if (!iabResult.isSuccess()) {
                    Log.e(TAG, "iab init failed===>" + iabResult.getMessage());
                    return;
                }
                if (iabHelper != null) {
                    Log.e(TAG, "iab init success===>" + iabResult.getMessage());
                    try {
                        m_ProductIDArrayList.add("g7_tgba011806001.diamond.199");
                        m_ProductIDArrayList.add("g7_tgba011806001.diamond.399");
                        m_ProductIDArrayList.add("g7_tgba011806001.diamond.999");
                        m_ProductIDArrayList.add("g7_tgba011806001.diamond.1999");
                        m_ProductIDArrayList.add("g7_tgba011806001.diamond.2999");
                        m_ProductIDArrayList.add("g7_tgba011806001.diamond.3999");
                        //查询
                        iabHelper.queryInventoryAsync(true, m_ProductIDArrayList, null, queryInventoryFinishedListener);
                    } catch (IabHelper.IabAsyncInProgressException e) {
                        Log.e(TAG, "iab init error===>" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Initialises the Facebook SDK, creates callbackManager and registers the login callback:
     * success fetches the profile through getLoginInfo, while cancel and error only log. The
     * callback fires only because onActivityResult forwards the login result to callbackManager.
     */
    private void FacebookInit() {
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        getLoginManager().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                Log.e(TAG, "registerCallback");
                getLoginInfo(accessToken);
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "facebook login cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.e(TAG, "facebook login error");
            }
        });
        // Set before Unity can call login, which passes this list to logInWithReadPermissions.
        permissions = Arrays.asList("public_profile", "user_friends");
        requestResultHandler();
    }

    /**
     * Example: a 540x960 screen gives xScale 0.5 and yScale 0.5, so showNative asks for a 290x180
     * ad.
     */
    private void InitNativeWidthAndHeight() {
        //获取手机屏幕大小
        DisplayMetrics dis = getResources().getDisplayMetrics();
        screenWidth = dis.widthPixels;
        screenHeigth = dis.heightPixels;
        xScale = screenWidth / 1080.0f;
        yScale = screenHeigth / 1920.0f;
    }

    //--------------------生命周期----------------------------//

    @Override
    protected void onPause() {
        super.onPause();
        /***不管在哪init 或者展示广告，请确保在游戏主窗口的onPause方法中都调用此方法***/
        SDKAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /***不管在哪init 或者展示广告，请确保在游戏主窗口的onResume方法中都调用此方法***/
        SDKAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        /***不管在哪init 或者展示广告，请确保在游戏主窗口的onDestroy方法中都调用此方法***/
        SDKAgent.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }

    public void login() {
        // The outcome arrives in the callback registered in FacebookInit.
        getLoginManager().logInWithReadPermissions(AppActivity.this, permissions);
    }

    /**
     * Reuses a cached access token to fetch the profile directly; without one it starts the login
     * flow, whose success also ends in getLoginInfo, so both paths report through
     * FacebookLoginResult.
     */
    public void isLogin() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        Log.e(TAG, "accessToken==>" + accessToken);
        if (accessToken != null) {
            getLoginInfo(accessToken);
        } else {
            login();
        }
    }

    /**
     * Shows a dialog naming the current profile, or a fixed text when there is none; only the
     * positive button logs out, and cancel just closes the dialog.
     */
    public void logout() {
        String logout = "Logout";
        String cancel = "cancel";
        String message;
        Profile profile = Profile.getCurrentProfile();
        if (profile != null && profile.getName() != null) {
            message = String.format("Logged in as %s", profile.getName());
        } else {
            message ="using faceebok";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setCancelable(true).setPositiveButton(logout, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                getLoginManager().logOut();
            }
        }).setNegativeButton(cancel, null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends an asynchronous Graph "me" request for the listed fields. When a JSON object comes
     * back, Unity's EventListener.FacebookLoginResult gets "id|name"; optString yields "" for a
     * missing field, so id 42 with no name sends "42|". A null object sends nothing.
     */
    public void getLoginInfo(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (object != null) {
                    String id = object.optString("id");
                    String name = object.optString("name");
                    Log.e(TAG, "id==>" + id);
                    Log.e(TAG, "name==>" + name);
                    UnityPlayer.UnitySendMessage("EventListener", "FacebookLoginResult", id + "|" + name);
                    try {
                        URLEncoder.encode(name, "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    }

                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Uses the current access token to request the user's friends and sends their ids to Unity's
     * EventListener.FacebookFriendListResult. Each id is followed by a comma, so friends 7 and 9
     * give "7,9,". An empty array sends "", and a response without friends data sends nothing.
     */
    public static void getFriendList() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                String friendIds = "";
                JSONObject friends = object != null ? object.optJSONObject("friends") : null;
                JSONArray friendArray = friends != null ? friends.optJSONArray("data") : null;
                if (friendArray == null) {
                    return;
                }
                for (int i = 0; i < friendArray.length(); i++) {
                    JSONObject user = friendArray.optJSONObject(i);
                    friendIds += user.optString("id") + ",";
                }
                UnityPlayer.UnitySendMessage("EventListener", "FacebookFriendListResult", friendIds);

            }

        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "friends{id,name}");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Builds a handler on the calling thread's looper that expects a String in msg.obj: what 200
     * logs it as a result, 404 logs a failure, and other codes are ignored.
     */
    private void requestResultHandler() {
        networkHandler  = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String result = (String) msg.obj;
                switch (msg.what) {
                    case 200:
                        Log.e("TAG", "返回参数===" + result);
                        break;
                    case 404:
                        Log.e("TAG", "请求失败!");
                        break;
                }
            }
        };
    }
    /**
     * Caches the LoginManager singleton on first use so that registering the callback and logging
     * in or out all use one instance.
     */
    private LoginManager getLoginManager() {
        if (loginManager == null) {
            loginManager = LoginManager.getInstance();
        }
        return loginManager;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    //endregion

    //region video ad

    public void Back()
    {
        // Asks SDKAgent to show its exit prompt; on confirmation it lets the SDK exit and then
        // kills the process, and on refusal nothing happens and the game carries on.
        SDKAgent.showExit(this, new ExitListener() {
            @Override
            public void onExit() {
                /***SDK询问是否退出游戏，游戏需要在此释放自己的资源***/
                SDKAgent.exit(AppActivity.this);
                //杀死当前游戏进程
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            @Override
            public void onNo() {

            }
        });
    }
    public void showBanner()
    {
        myLog("showBanner");
        // Banner is placed at the bottom of the screen.
        SDKAgent.showBanner(this, Gravity.BOTTOM);
    }

    public void hideBanner()
    {
        SDKAgent.hideBanner(this);
    }

    public void hideHomeInterstitial()
    {
        // Turns off the interstitial that SDKAgent shows on the home screen.
        SDKAgent.setHomeShowInterstitial(false);
    }


    public void showInterstitialForHomepage()
    {
        // "home", "main" and "pause" are the placement names passed to SDKAgent; the native and
        // video methods below all use "main".
        SDKAgent.showInterstitial("home");
    }

    public void showInterstitialForGamePage()
    {
        SDKAgent.showInterstitial("main");
    }

    public void showInterstitialForPausePage()
    {
        SDKAgent.showInterstitial("pause");
    }


    public void showNative()
    {
        // Asks for 580x360 reference pixels, scaled to this screen and truncated to int; the two
        // -1 values are passed through as they stand.
        SDKAgent.showNative(this, (int)(580*xScale),(int)(360*yScale),-1,-1, "main");
    }

    public String nativeAdIsReady()
    {
        // String.valueOf returns "true" or "false", the form the other ready checks below also
        // return.
        return String.valueOf(SDKAgent.hasNative("main"));
    }

    public void hideNative()
    {
        SDKAgent.hideNative(this);
    }


    public void showMoreAd()
    {
        SDKAgent.showMore();
    }
    public String moreAdIsReady()
    {
        return  String.valueOf(SDKAgent.hasMore());
    }


    public void showVideo()
    {
        SDKAgent.showVideo("main");
    }

    public String videoAdIsReady()
    {
        return  String.valueOf(SDKAgent.hasVideo("main"));
    }



    //endregion

    //region pay
    public void ShowProgressDialog() {
        tipsHandler.sendEmptyMessage(0);
    }

    public void CloseProgressDialog() {
        tipsHandler.sendEmptyMessage(1);
    }

    /**
     * what 0 shows pd and 1 dismisses it; pd must already exist, so initPayment must have run
     * first.
     */
    private Handler tipsHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    pd.dismiss();
                    break;
                case 0:
                    pd.show();
                    break;
            }
        }
    };

    IabHelper.OnIabPurchaseFinishedListener m_PurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // On failure, or with no helper, it only closes the dialog; a successful purchase is
        // consumed right away, so the same product can be bought again, and the result continues
        // in m_ConsumeFinishedListener.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (iabHelper == null) {
                CloseProgressDialog();
                return;
            }
            if (result.isFailure()) {
                CloseProgressDialog();
                return;
            }
            try {
                iabHelper.consumeAsync(purchase, m_ConsumeFinishedListener);
            } catch (IabHelper.IabAsyncInProgressException e) {
                myLog("Error consuming gas. Another async operation in progress.");
            }
        }
    };
    IabHelper.OnConsumeFinishedListener m_ConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        // This one listener handles consumes from both new purchases and inventory recovery.
        // Success closes the dialog, shows a toast, starts Adjust verification and sends the sku
        // to Unity's Platform.PayResult. Failure sends an empty string instead.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            if (iabHelper == null) {
                CloseProgressDialog();
                return;
            }
            if (result.isSuccess()) {
                CloseProgressDialog();
                showToast("Buy Success!");
                Log.d(TAG,purchase.getSku());
                // Verification runs asynchronously, and its result goes to
                // adjpVerificationFinishedListener, which reads the price stored by pay.
                AdjustPurchase.verifyPurchase(purchase.getSku(), purchase.getToken(), purchase.getDeveloperPayload(), adjpVerificationFinishedListener);
                UnityPlayer.UnitySendMessage("Platform", "PayResult", purchase.getSku());
            } else {
                CloseProgressDialog();
                showToast("Buy Failed!");
                UnityPlayer.UnitySendMessage("Platform", "PayResult", "");
            }
        }
    };

    IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
        // Runs after billing setup. On success it walks m_ProductIDArrayList, and each product the
        // user already owns is consumed and therefore reported to Unity through
        // m_ConsumeFinishedListener, just like a new purchase.
        @Override
        public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {
            Log.e(TAG, "IabResult===>" + iabResult.getMessage());
            if (iabHelper == null) {
                CloseProgressDialog();
                return;
            }
            if (iabResult.isFailure()) {
                CloseProgressDialog();
            } else {
                String payInfoString = "";
                for (int i = 0; i < m_ProductIDArrayList.size(); i++) {
                    String id = m_ProductIDArrayList.get(i);
                    SkuDetails details = inventory.getSkuDetails(id);
                    if(details!=null) {
                        payInfoString +=details.getSku() + ";"+ details.getPrice() + "|";
                    }
                    Purchase purchase = inventory.getPurchase(id);
                    // Because only one async operation may run at a time, a second owned product
                    // found while the first consume is still running throws and is only logged.
                    if (purchase != null) {
                        try {
                            //consume
                            iabHelper.consumeAsync(inventory.getPurchase(id), m_ConsumeFinishedListener);
                        } catch (IabHelper.IabAsyncInProgressException e) {
                            myLog("Error consuming " + id + ". Another async operation in progress.");
                        }
                    }
                }
            }
        }
    };
    //adjust 内购验证
    OnADJPVerificationFinished adjpVerificationFinishedListener = new OnADJPVerificationFinished() {
        @Override
        public void onVerificationFinished(ADJPVerificationInfo verificationInfo) {
            // Picks one of four Adjust events by verification state; only the passed event carries
            // revenue, using price in USD.
            if (verificationInfo.getVerificationState() == ADJPVerificationState.ADJPVerificationStatePassed) {
                AdjustEvent event = new AdjustEvent(ADJUST_EVENT_PASSED);
                event.setRevenue(price, "USD");
                Adjust.trackEvent(event);
            } else if (verificationInfo.getVerificationState() == ADJPVerificationState.ADJPVerificationStateFailed) {
                AdjustEvent event = new AdjustEvent(ADJUST_EVENT_FAILED);
                Adjust.trackEvent(event);
            } else if (verificationInfo.getVerificationState() == ADJPVerificationState.ADJPVerificationStateUnknown) {
                AdjustEvent event = new AdjustEvent(ADJUST_EVENT_UNKONW);
                Adjust.trackEvent(event);
            } else {
                AdjustEvent event = new AdjustEvent(ADJUST_EVENT_OTHER);
                Adjust.trackEvent(event);
            }
        }

    };
    //endregion

    public void  pay(String paycode,String price){
        this.price  = Double.parseDouble(price);
        ShowProgressDialog();
        try {
            iabHelper.launchPurchaseFlow(this, paycode,1,m_PurchaseFinishedListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            e.printStackTrace();
        }
    }

    // 第二天开机
    public  void  TomorrowTurnOn()
    {
      // Tracked on every call; nothing here stops repeats.
      AdjustEvent   event  = new AdjustEvent(ADJUST_EVENT_TOMORROW);
        Adjust.trackEvent(event);
    }

    // 每五天用户开机
    public void   FiveDaysTurnOn()
    {
        // Tracked on every call, with no check against repeats.
        AdjustEvent   event  = new AdjustEvent(ADJUST_EVENT_FIVEDAYS);
        Adjust.trackEvent(event);
    }

    public void   myLog(String msg)
    {
        // Logs at error level under TAG.
        Log.e(TAG,msg);
    }

    private void showToast(String msg) {
        // Shows the message for the long toast duration.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
