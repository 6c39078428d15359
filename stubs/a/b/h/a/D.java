// Stand-in for the support library's FragmentTransaction: a(k) attaches, b(k) detaches.
package a.b.h.a;

public abstract class D {

    public abstract D a(k fragment);

    public abstract D b(k fragment);
}
