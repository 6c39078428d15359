/*
 * Immutable pair of a library name and a version, both required non-null, compared and hashed by
 * both fields.
 */
package app.library.version;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersionBase)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion) obj;
        return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
    }

    /**
     * The name is checked first, so passing two nulls reports Null libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with the multiplier 1000003, letting int multiplication wrap
        // on overflow, so equal pairs always hash alike.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
