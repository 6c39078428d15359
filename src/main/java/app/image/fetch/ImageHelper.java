/*
 * Declares an empty final class with no fields or methods.
 */
package app.image.fetch;

public final class ImageHelper {
}
