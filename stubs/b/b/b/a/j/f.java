// Stand-in for Play services' Task: ImageUrlStream holds one and calls none of its members.
package b.b.b.a.j;

public abstract class f<T> {
}
