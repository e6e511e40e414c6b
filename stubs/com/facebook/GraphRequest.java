// Stand-in for Facebook's Graph (com.facebook): a "me" request answers, later on the main looper, from what the
// token holds of the signed-in user: the id and name, and the friends (friends.data) when the fields ask for them.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * No network call is made here: the answer is built from the token's own user JSON and posted
     * to the main looper, and name is always included. The real SDK queries the Graph API and
     * returns the requested fields.
     */
    public void executeAsync() {
        final String fields = parameters.getString("fields", "");
        Log.i("GraphRequest", "me?fields=" + fields);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (accessToken == null) {
                    callback.onCompleted(null, new GraphResponse());
                    return;
                }
                try {
                    JSONObject me = new JSONObject()
                            .put("id", accessToken.user.optString("id"))
                            .put("name", accessToken.user.optString("name"));
                    if (fields.contains("friends")) {
                        me.put("friends", new JSONObject().put("data", accessToken.user.optJSONArray("friends")));
                    }
                    callback.onCompleted(me, new GraphResponse());
                } catch (JSONException e) {
                    callback.onCompleted(null, new GraphResponse());
                }
            }
        });
    }
}
