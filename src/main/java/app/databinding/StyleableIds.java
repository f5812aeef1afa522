package app.databinding;

import com.evnora.ticktock.R;

/**
 * The DottedSeekBar styleable of res/values/attrs.xml: index 0 the dot drawable, 1 the positions.
 */
public final class StyleableIds {
    public static final int[] DottedSeekBar = R.styleable.DottedSeekBar;
}
