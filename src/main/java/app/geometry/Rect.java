/*
 * Mutable holder of four integer edge coordinates, with no ordering enforced between them.
 */
package app.geometry;

public class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
