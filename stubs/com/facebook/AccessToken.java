// Stand-in for the Facebook SDK (com.facebook): the signed-in user's token, holding what Graph knows of that user.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private static AccessToken current;
    final JSONObject user;

    public AccessToken(JSONObject user) {
        this.user = user;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * Memory only; the Facebook SDK also persists the token.
     */
    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    @Override
    public String toString() {
        return "AccessToken{userId=" + user.optString("id") + "}";
    }
}
