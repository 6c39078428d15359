// Stand-in for the ads library's AdListener: d() is called when an ad has loaded.
package b.b.b.a.a;

public abstract class b_2 {

    public void d() {
    }
}
