/*
 * Accumulates items in order, duplicates and nulls included; build copies them into a new ItemList
 * each time.
 */
package collect;

import java.util.ArrayList;

// Collects items for an ItemList.
public final class ItemListBuilder {
	private final ArrayList<Object> items = new ArrayList<>();

	public ItemListBuilder add(Object item) {
		items.add(item);
		return this;
	}

	public ItemList build() {
		return new ItemList(items.toArray());
	}
}
