/*
 * Two stateless helpers: one appends a value's string form to text, the other blends two floats
 * linearly.
 */
package common.util.builder.helper;

/**
 * Helpers shared by the binder mapper and the progress animation.
 */
public class StringBuildUtil {

    public static String concat(String text, Object value) {
        return text + value;
    }

    // (to - from) * fraction + offset
    public static float interpolate(float to, float from, float fraction, float offset) {
        // With to 10, from 4, fraction 0.5 and offset 4, this gives 6 × 0.5 + 4 = 7.
        return (to - from) * fraction + offset;
    }
}
