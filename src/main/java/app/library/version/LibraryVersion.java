package app.library.version;

/**
 * Both fields are non-null once constructed, so equals, hashCode and toString need no null checks.
 */
public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersionBase)) {
            return false;
        }
        LibraryVersionBase libraryVersionBase = (LibraryVersionBase) obj;
        // Any LibraryVersionBase passed in must be a LibraryVersion, or this cast throws.
        if (!this.libraryName.equals(((LibraryVersion) libraryVersionBase).libraryName)) {
            return false;
        }
        if (!this.version.equals(((LibraryVersion) libraryVersionBase).version)) {
            equal = false;
        }
        return equal;
    }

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
        // Mixes both fields, so equal objects hash alike; the multiply wraps on int overflow.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        String name = this.libraryName;
        String versionText = this.version;
        // Only an initial capacity; the builder grows if the text is longer.
        StringBuilder stringBuilder = new StringBuilder(((name.length() + 36) + versionText.length()) 
                );
        stringBuilder.append("LibraryVersion{libraryName=");
        stringBuilder.append(name);
        stringBuilder.append(", version=");
        stringBuilder.append(versionText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
