package common.util.builder.helper;

/**
<<<<<<< HEAD
 * Outlined helpers shared by the binder mapper and the progress animation.
=======
 * Message building and arithmetic shared by the binding mapper and the progress animation.
>>>>>>> models
 */
public class StringBuildUtil {

    public static String concat(String text, Object value) {
        return text + value;
    }

<<<<<<< HEAD
    // (to - from) * fraction + offset
    public static float interpolate(float to, float from, float fraction, float offset) {
        return (to - from) * fraction + offset;
=======
    /** (a - b) * c + d: with a the end, b and d the start and c the fraction, the value between. */
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
>>>>>>> models
    }
}
