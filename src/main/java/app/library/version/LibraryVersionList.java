/*
 * Turns a set of library versions into one formatted string at construction and keeps it alongside
 * the given registry.
 */
package app.library.version;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionList implements VersionInfoProvider {
    public final String libraryList;
    public final LibraryVersionRegistry registry;

    // Joins the entries as "name/version", separated by single spaces.
    public static String formatLibraries(Set<LibraryVersionBase> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersionBase> iterator = set.iterator();
        while (iterator.hasNext()) {
            // Every element must be a LibraryVersion. Entries (a, 1) and (b, 2) give "a/1 b/2", in
            // set iteration order.
            LibraryVersion library = (LibraryVersion) iterator.next();
            builder.append(library.libraryName);
            builder.append('/');
            builder.append(library.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public LibraryVersionList(Set<LibraryVersionBase> set, LibraryVersionRegistry libraryVersionRegistry) {
        // The string is built once, so later changes to the set are not reflected.
        this.libraryList = formatLibraries(set);
        this.registry = libraryVersionRegistry;
    }
}
