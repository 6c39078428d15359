// Stand-in for the Firebase component runtime's container (the runtime itself is a host, not
// rebuilt): it holds the components it is given.
package b.b.c.b;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class a_2 {
    private final List<Object> components;

    public a_2(Object... components) {
        this.components = Arrays.asList(components);
    }

    /** The set of the held components of this type. */
    public <T> Set<T> c(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                set.add(type.cast(component));
            }
        }
        return set;
    }
}
