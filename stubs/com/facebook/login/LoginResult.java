// Stand-in for Facebook sign-in (com.facebook.login): the token of a sign-in that succeeded.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * This stub holds only the token. The real result also carries the granted and denied permissions.
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
