// Stand-in for the Facebook SDK (com.facebook): a Graph answer, its object or its error.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject object;
    private final String error;

    public GraphResponse(JSONObject object, String error) {
        this.object = object;
        this.error = error;
    }

    @Override
    public String toString() {
        return "GraphResponse{object=" + object + ", error=" + error + "}";
    }
}
