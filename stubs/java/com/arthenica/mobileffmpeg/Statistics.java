// Stand-in for mobile-ffmpeg's Statistics (not served): the encoded time, in milliseconds, of a running command.
package com.arthenica.mobileffmpeg;

public class Statistics {
    public final int time;

    public Statistics(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
