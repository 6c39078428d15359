package app.library.version;

/**
 * What LibraryVersionList provides: the library versions in use.
 */
public interface VersionInfoProvider {
}
