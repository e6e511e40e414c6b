// Stand-in for Google Play billing's result (com.common.util): a response code (0 is success) and a message.
package com.common.util;

public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    /**
     * Given as passed; the sample's IabResult appends the response description.
     */
    public String getMessage() {
        return message;
    }
}
