/*
 * Holds the attribute ID array for the ColorSeekBar styleable, together with the index of each
 * attribute within it, for reading values from a TypedArray.
 */
package color.seekbar;

/**
 * Wrapper for statically generated styleables for color seek bar.
 */
public final class ColorSeekBarStyleable {
    
  /**
   * Thirteen attribute IDs in ascending order. The index constants below refer to positions in
   * this array, so reordering entries without renumbering them breaks every lookup.
   */
  public static final int[] ColorSeekBar = {
  0x7F040031,
  0x7F040059,
  0x7F04005B,
  0x7F04005C,
  0x7F04006C,
  0x7F0400D3, 0x7F0400E5, 0x7F04014C, 0x7F0401F0, 0x7F040294, 
  0x7F040358, 
  0x7F040360,
  0x7F0403DA };

  /**
   * Indices 0 to 12 pair with the array positions; for example, ColorSeekBar_showAlphaBar = 10
   * reads the eleventh entry.
   */
  public static final int ColorSeekBar_alphaBarPosition = 0;
  public static final int ColorSeekBar_barHeight = 1;
  public static final int ColorSeekBar_barMargin = 2;
  public static final int ColorSeekBar_barRadius = 3;
  public static final int ColorSeekBar_bgColor = 4;
  public static final int ColorSeekBar_colorBarPosition = 5;
  public static final int ColorSeekBar_colorSeeds = 6;
  public static final int ColorSeekBar_disabledColor = 7;
  public static final int ColorSeekBar_isVertical = 8;
  public static final int ColorSeekBar_maxPosition = 9;
  public static final int ColorSeekBar_showAlphaBar = 10;
  public static final int ColorSeekBar_showThumb = 11;
  public static final int ColorSeekBar_thumbHeight = 12;
}
