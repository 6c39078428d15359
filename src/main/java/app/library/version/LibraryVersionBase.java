/*
 * Empty abstract type serving as the element type of library version sets.
 */
package app.library.version;

public abstract class LibraryVersionBase {
}
