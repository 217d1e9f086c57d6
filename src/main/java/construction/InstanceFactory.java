package construction;

// Creates instances of one type.
public interface InstanceFactory {
	Object createInstance();
}
