/* Stand-in for Facebook Audience Network (6.x): loads nothing and reports no fill. */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No Fill");

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Hands NO_FILL to the listener on the main thread, as the SDK calls back after a load. */
    static void noFill(Ad ad, AdListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(ad, NO_FILL);
            }
        });
    }
}
