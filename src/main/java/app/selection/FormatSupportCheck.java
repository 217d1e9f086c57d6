package app.selection;

// Support check shared by the tracks of one group.
public final class FormatSupportCheck {
	public final SelectorCore selector;
	public final SelectionParameters params;

	/**
	 * Stores both as given; fields never change afterwards.
	 */
	public FormatSupportCheck(SelectorCore selector, SelectionParameters params) {
		this.selector = selector;
		this.params = params;
	}
}
