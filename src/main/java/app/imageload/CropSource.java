/*
 * Marker interface with no members for crop inputs such as BitmapCropSource.
 */
package app.imageload;

public interface CropSource {
}
