// Stand-in for the ad SDK's ad model (com.dorvalia.one): the kind of an ad and its place.
package com.dorvalia.one.ads.model;

public class AdBase {
    public String type;
    public String name;

    public AdBase(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
