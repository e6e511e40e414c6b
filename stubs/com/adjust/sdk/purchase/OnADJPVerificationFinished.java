// Stand-in for Adjust's purchase verification (com.adjust.sdk.purchase): receives the answer to a verification.
package com.adjust.sdk.purchase;

public interface OnADJPVerificationFinished {
    void onVerificationFinished(ADJPVerificationInfo verificationInfo);
}
