// Stand-in for Google Play billing's purchase (com.common.util): only a test's own call makes one.
package com.common.util;

public class Purchase {
    private final String sku;
    private final String token;
    private final String developerPayload;

    /**
     * Takes fields directly; the billing sample's Purchase parses purchase JSON.
     */
    public Purchase(String sku, String token, String developerPayload) {
        this.sku = sku;
        this.token = token;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
