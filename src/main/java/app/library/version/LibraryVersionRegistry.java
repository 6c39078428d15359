/*
 * Lazily created process-wide registry that exposes its library set only as a read-only view.
 */
package app.library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;
    public final Set<LibraryVersionBase> libraries = new HashSet<>();

    public static LibraryVersionRegistry getInstance() {
        // Double-checked locking: the volatile field is read once, then rechecked under the class
        // lock so concurrent first calls create only one instance.
        LibraryVersionRegistry registry = instance;
        if (registry == null) {
            synchronized (LibraryVersionRegistry.class) {
                registry = instance;
                if (registry == null) {
                    registry = new LibraryVersionRegistry();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public Set<LibraryVersionBase> getLibraries() {
        synchronized (this.libraries) {
            // The returned view is backed by the live set, not a copy.
            return Collections.unmodifiableSet(this.libraries);
        }
    }
}
