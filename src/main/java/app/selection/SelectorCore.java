package app.selection;

// The track selector that ranked track infos are checked against.
public final class SelectorCore {
}
