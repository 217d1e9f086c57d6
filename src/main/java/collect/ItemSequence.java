package collect;

import java.util.AbstractList;

// Read-only ordered sequence.
public abstract class ItemSequence extends AbstractList<Object> {
}
