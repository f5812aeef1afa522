// Stand-in for mobile-ffmpeg's FFmpeg (not served): runs the ffmpeg program that org.bytedeco:ffmpeg ships with the
// given arguments, feeds Config's statistics callback from its progress lines, and returns its exit code
// (255 when the calling thread is interrupted, as mobile-ffmpeg returns for a cancelled command).
package com.arthenica.mobileffmpeg;

import org.bytedeco.javacpp.Loader;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public static int execute(String[] arguments) {
        StringBuilder output = new StringBuilder();
        Process process = null;
        try {
            List<String> command = new ArrayList<>();
            command.add(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class));
            command.addAll(Arrays.asList(arguments));
            process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            Reader reader = new InputStreamReader(process.getInputStream());
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                output.append(line).append('\n');
                Matcher m = TIME.matcher(line);
                if (m.find() && Config.statisticsCallback != null) {
                    int ms = ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                            + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(m.group(4)) * 10;
                    // Only the encoded time reaches the callback here, parsed from ffmpeg's
                    // progress text; the library's statistics also carry frame number, size,
                    // bitrate and speed.
                    Config.statisticsCallback.apply(new Statistics(ms));
                }
                line.setLength(0);
            }
            output.append(line);
            return process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            return 255;
        } catch (Exception e) {
            output.append(e);
            return 1;
        } finally {
            Config.lastCommandOutput = output.toString();
        }
    }
}
