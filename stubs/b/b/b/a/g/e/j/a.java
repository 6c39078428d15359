// Stand-in for Play services' helper that adds a suppressed error to an earlier one.
package b.b.b.a.g.e.j;

public final class a {

    public static void a(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
