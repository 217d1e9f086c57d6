package app.selection;

// Selection constraints; Integer.MAX_VALUE on a viewport axis means no viewport.
public final class SelectionParameters {
	public final int viewportWidth;
	public final int viewportHeight;
	public final boolean viewportOrientationMayChange;

	/**
	 * Pass Integer.MAX_VALUE on an axis to leave it without a viewport limit.
	 */
	public SelectionParameters(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		this.viewportOrientationMayChange = viewportOrientationMayChange;
	}
}
