/* Stand-in for Appnext ads: loads nothing and reports "No Ads" through the listener. */
package com.appnext.core;

public class AppnextError {
    public static final String NO_ADS = "No Ads";

    public final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
