package components;

// A component bound to the scope it was created in.
public class ScopedComponent {
    public final Object scope;

    public ScopedComponent(Object scope) {
        this.scope = scope;
    }
}
