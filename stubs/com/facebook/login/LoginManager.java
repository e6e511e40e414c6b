// Stand-in for Facebook sign-in (com.facebook.login): starts a sign-in screen for a result. That screen answers OK
// with the user as JSON in the extra EXTRA_USER ({"id", "name", "friends": [{"id", "name"}]}), or is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final String ACTION_SIGN_IN = "com.facebook.login.SIGN_IN";
    public static final String EXTRA_USER = "user";
    public static final int REQUEST_CODE = 0xface;
    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Unlike the real SDK, the result comes from whatever activity answers ACTION_SIGN_IN, with
     * the user as JSON in EXTRA_USER. Any result other than OK, and any user without an id, is
     * reported as an error.
     */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(REQUEST_CODE, new CallbackManager.ResultHandler() {
            public void onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                    return;
                }
                JSONObject user;
                try {
                    user = new JSONObject(data == null ? "{}" : String.valueOf(data.getStringExtra(EXTRA_USER)));
                } catch (JSONException e) {
                    user = new JSONObject();
                }
                if (resultCode != Activity.RESULT_OK || user.optString("id").isEmpty()) {
                    callback.onError(new FacebookException("sign-in answered without a user id"));
                    return;
                }
                AccessToken token = new AccessToken(user);
                AccessToken.setCurrentAccessToken(token);
                Profile.setCurrentProfile(new Profile(user.optString("name")));
                callback.onSuccess(new LoginResult(token));
            }
        });
    }

    /**
     * This stub only starts an activity for the custom ACTION_SIGN_IN action, with the permissions
     * as an extra. The real call opens Facebook's own sign-in.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Log.i("LoginManager", "logInWithReadPermissions " + permissions);
        activity.startActivityForResult(new Intent(ACTION_SIGN_IN)
                .putStringArrayListExtra("permissions", new ArrayList<String>(permissions)), REQUEST_CODE);
    }

    public void logOut() {
        Log.i("LoginManager", "logOut");
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
