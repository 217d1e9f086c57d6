package media;

// A group of formats of the same content.
public final class FormatGroup {
	public final int length;
	public final StreamFormat[] formats;

	/**
	 * Keeps the given array itself; length is fixed at construction.
	 */
	public FormatGroup(StreamFormat... formats) {
		this.length = formats.length;
		this.formats = formats;
	}
}
