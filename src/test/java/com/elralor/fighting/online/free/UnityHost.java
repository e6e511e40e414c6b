/*
 * Replays the game's bridge calls from a system property against a fully built AppActivity and
 * prints a transcript to stdout. Lines already logged come first, then every new Log line is
 * streamed as it happens. Each call is found by name with one String parameter per word, invoked,
 * and followed by idling the main looper, answering any sign-in screen, printing the return value
 * and describing only the dialogs that call showed. A call that matches no method throws and ends
 * the run.
 */
package com.elralor.fighting.online.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * The start: Android launches AppActivity from the manifest, then the game's scripts call the methods named in
 * -Dcalls="name arg arg;name ...". After each call the main looper runs; the return value, the log, and the
 * dialogs shown are printed. A sign-in screen is answered with -Dsignin='{"id":..,"name":..,"friends":[{"id":..,"name":..}]}'
 * as the user would, or cancelled without it. Surefire's default patterns skip this class: run it with -Dtest=UnityHost.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() throws Exception {
        // Lines logged before the stream is set, such as the application's start-up, are printed
        // first; from here on ShadowLog writes new lines to stdout as they happen.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // How many shown dialogs are already printed, so each call prints only the ones it added.
        int dialogsSeen = 0;
        // Calls split on semicolons with any spaces around them: "login; isLogin" gives two calls;
        // an unset property or a trailing semicolon yields empty entries, which are skipped.
        for (String call : System.getProperty("calls", "").trim().split("\\s*;\\s*")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] words = call.split("\\s+");
            // Every parameter is taken as a String, one per word after the name: "pay SKU 1.99"
            // looks up pay(String, String); no match throws NoSuchMethodException.
            Class<?>[] types = new Class<?>[words.length - 1];
            Arrays.fill(types, String.class);
            Method method = AppActivity.class.getMethod(words[0], types);
            System.out.println("> " + call);
            // The cast makes the word array itself the argument array, one word per parameter.
            Object result = method.invoke(activity, (Object[]) Arrays.copyOfRange(words, 1, words.length));
            // Idling before the sign-in check lets posted work finish first.
            shadowOf(Looper.getMainLooper()).idle();
            answerSignIn(activity);
            // Void methods print nothing; a method such as videoAdIsReady prints "< true".
            if (method.getReturnType() != void.class) {
                System.out.println("< " + result);
            }
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (Dialog dialog : dialogs.subList(dialogsSeen, dialogs.size())) {
                System.out.println("dialog: " + describe(dialog));
            }
            dialogsSeen = dialogs.size();
        }
    }

    private static void answerSignIn(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Nothing is answered when no screen was started or the started one is not sign-in.
        if (started == null || !LoginManager.ACTION_SIGN_IN.equals(started.intent.getAction())) {
            return;
        }
        String user = System.getProperty("signin");
        System.out.println("sign-in screen answers " + (user == null ? "cancel" : user));
        shadowOf(activity).receiveResult(started.intent, user == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_USER, user));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String describe(Dialog dialog) {
        String text = dialog.getClass().getSimpleName();
        if (dialog instanceof AlertDialog) {
            AlertDialog alert = (AlertDialog) dialog;
            text += " \"" + shadowOf(alert).getMessage() + "\"";
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                // Buttons without text are left out; the exit dialog prints as AlertDialog "Exit
                // the game?" [Yes] [No] (showing).
                if (alert.getButton(which) != null && alert.getButton(which).getText().length() > 0) {
                    text += " [" + alert.getButton(which).getText() + "]";
                }
            }
        }
        return text + (dialog.isShowing() ? " (showing)" : " (closed)");
    }
}
