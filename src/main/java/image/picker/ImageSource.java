/*
 * Picture sources whose ordinals, CAMERA 0 and GALLERY 1, are sent as an intent extra.
 */
package image.picker;

public enum ImageSource {
    CAMERA, GALLERY
}
