// Stand-in for mobile-ffmpeg's Config (not served): the statistics callback and the last command's output.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class Config {
    public static StatisticsCallback statisticsCallback;
    public static String lastCommandOutput = "";

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static void printLastCommandOutput(int logPriority) {
        Log.println(logPriority, "mobile-ffmpeg", lastCommandOutput);
    }
}
