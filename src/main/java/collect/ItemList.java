/*
 * Fixed list over the array its builder copies out; get throws for an index outside 0 to size
 * minus 1.
 */
package collect;

// Immutable list in insertion order.
public final class ItemList extends ItemSequence {
	private final Object[] items;

	ItemList(Object[] items) {
		this.items = items;
	}

	public static ItemListBuilder builder() {
		return new ItemListBuilder();
	}

	@Override
	public Object get(int index) {
		return items[index];
	}

	@Override
	public int size() {
		return items.length;
	}
}
