// Stand-in for the Firebase component runtime's factory: builds a component from the container.
package b.b.c.b;

public interface f {

    Object a(a_2 container);
}
