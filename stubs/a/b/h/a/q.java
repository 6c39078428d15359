// Stand-in for the support library's FragmentManager: a() begins a transaction, a(String) finds a
// fragment by tag.
package a.b.h.a;

public abstract class q {

    public abstract D a();

    public abstract k a(String tag);
}
