package common.util.builder.helper;

/**
 * Message building and arithmetic shared by the binding mapper and the progress animation.
 */
public class StringBuildUtil {

    public static String concat(String text, Object value) {
        return text + value;
    }

    /** (a - b) * c + d: with a the end, b and d the start and c the fraction, the value between. */
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
