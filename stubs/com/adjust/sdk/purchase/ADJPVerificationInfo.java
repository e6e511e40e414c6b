// Stand-in for Adjust's purchase verification (com.adjust.sdk.purchase): the answer to one verification.
package com.adjust.sdk.purchase;

public class ADJPVerificationInfo {
    private final ADJPVerificationState verificationState;

    public ADJPVerificationInfo(ADJPVerificationState verificationState) {
        this.verificationState = verificationState;
    }

    public ADJPVerificationState getVerificationState() {
        return verificationState;
    }
}
