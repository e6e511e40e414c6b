// Stand-in for Adjust's purchase verification (com.adjust.sdk.purchase): its settings, an app token and an environment.
package com.adjust.sdk.purchase;

public class ADJPConfig {
    final String appToken;
    final String environment;

    public ADJPConfig(String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }
}
