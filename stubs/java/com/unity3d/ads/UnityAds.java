/* Stand-in for Unity Ads (3.x): no ad is ever ready; a show ends at once with an error finish. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public static IUnityAdsListener listener;

    public static void addListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static boolean isReady() {
        return false;
    }

    /** Nothing is shown: the listener hears an error finish on the main thread. */
    public static void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onUnityAdsFinish(null, FinishState.ERROR);
            }
        });
    }
}
