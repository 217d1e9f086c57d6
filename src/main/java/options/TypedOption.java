package options;

// An option identified by its type.
public class TypedOption {
    public final int type;

    /**
     * The type alone identifies the option; nothing else is kept.
     */
    public TypedOption(int type) {
        this.type = type;
    }
}
