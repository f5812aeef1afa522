/*
 * Converts density-independent lengths to whole pixels with the system display metrics, and
 * reports whether an active network exists and is connected.
 */
package com.google.helper.utils.common;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

/**
 * Small screen and network helpers shared by the template lists.
 */
public class AppUtils {

    /** dp to whole pixels at the display's density. */
    public static int dpToPx(double dp) {
        // The cast truncates toward zero: at density 2.75, 3 dp gives 8.25 and returns 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
