// Stand-in for the ad SDK (com.dorvalia.one): logs each call under the tag "SDKAgent"; the banner and the
// native ad are plain solid views on the activity; there are ads while the activity is between onCreate and onDestroy.
package com.dorvalia.one;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvalia.one.ads.model.AdBase;

/**
 * SDKAgent keeps the activity passed to onCreate, and hasNative, hasMore and hasVideo check only
 * that activity, ignoring the place. showVideo calls the listener's onRewarded at once, on the
 * calling thread, when both that activity and a listener are set. showBanner and showNative remove
 * the view they added last before adding a new one. setHomeShowInterstitial(false) makes
 * showInterstitial("home") log "stopped" and return early.
 */
public class SDKAgent {
    private static Activity activity;
    private static AdListener adListener;
    private static int nativeBackgroundColor = Color.WHITE;
    private static boolean homeShowInterstitial = true;
    private static View banner;
    private static View nativeAd;

    private static void log(String call) {
        Log.i("SDKAgent", call);
    }

    public static void setNativeBackgroundColor(int color) {
        log("setNativeBackgroundColor(#" + Integer.toHexString(color) + ")");
        nativeBackgroundColor = color;
    }

    public static void setDebug(boolean debug) {
        log("setDebug(" + debug + ")");
    }

    public static void setAdListener(AdListener listener) {
        log("setAdListener(" + listener + ")");
        adListener = listener;
    }

    public static void onCreate(Activity a) {
        log("onCreate(" + a + ")");
        activity = a;
    }

    public static void onPause(Activity a) {
        log("onPause(" + a + ")");
    }

    public static void onResume(Activity a) {
        log("onResume(" + a + ")");
    }

    public static void onDestroy(Activity a) {
        log("onDestroy(" + a + ")");
        if (activity == a) {
            activity = null;
        }
    }

    public static void showBanner(Activity a, int gravity) {
        log("showBanner(" + a + ", " + gravity + ")");
        hide(banner);
        banner = show(a, Color.BLUE, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * a.getResources().getDisplayMetrics().density), gravity));
    }

    public static void hideBanner(Activity a) {
        log("hideBanner(" + a + ")");
        hide(banner);
        banner = null;
    }

    public static void setHomeShowInterstitial(boolean show) {
        log("setHomeShowInterstitial(" + show + ")");
        homeShowInterstitial = show;
    }

    public static void showInterstitial(String place) {
        if ("home".equals(place) && !homeShowInterstitial) {
            log("showInterstitial(" + place + ") stopped");
            return;
        }
        log("showInterstitial(" + place + ")");
    }

    /** x or y of -1 centres the ad on that axis. */
    public static void showNative(Activity a, int width, int height, int x, int y, String place) {
        log("showNative(" + a + ", " + width + ", " + height + ", " + x + ", " + y + ", " + place + ")");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height,
                (x == -1 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT) | (y == -1 ? Gravity.CENTER_VERTICAL : Gravity.TOP));
        params.leftMargin = Math.max(x, 0);
        params.topMargin = Math.max(y, 0);
        hide(nativeAd);
        nativeAd = show(a, nativeBackgroundColor, params);
    }

    public static boolean hasNative(String place) {
        return activity != null;
    }

    public static void hideNative(Activity a) {
        log("hideNative(" + a + ")");
        hide(nativeAd);
        nativeAd = null;
    }

    public static void showMore() {
        log("showMore()");
    }

    public static boolean hasMore() {
        return activity != null;
    }

    public static void showVideo(String place) {
        log("showVideo(" + place + ")");
        if (activity != null && adListener != null) {
            adListener.onRewarded(new AdBase("video", place));
        }
    }

    public static boolean hasVideo(String place) {
        return activity != null;
    }

    public static void showExit(Activity a, final ExitListener listener) {
        log("showExit(" + a + ")");
        new AlertDialog.Builder(a).setMessage("Exit the game?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNo();
                    }
                }).show();
    }

    public static void exit(Activity a) {
        log("exit(" + a + ")");
        a.finish();
    }

    private static View show(Activity a, int color, FrameLayout.LayoutParams params) {
        View view = new View(a);
        view.setBackgroundColor(color);
        a.addContentView(view, params);
        return view;
    }

    private static void hide(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
