/*
 * Stateless shared factory whose a builds a LibraryVersionList from
 * container.c(LibraryVersionBase.class) and the registry singleton.
 */
package app.library.version;

public final class LibraryVersionComponent implements b.b.c.b.f {
    public static final LibraryVersionComponent INSTANCE = new LibraryVersionComponent();

    @Override
    public Object a(b.b.c.b.a_2 container) {
        return new LibraryVersionList(container.c(LibraryVersionBase.class), LibraryVersionRegistry.getInstance());
    }
}
