package media;

// Video size of a format; -1 = unknown.
public final class StreamFormat {
	public final int width;
	public final int height;

	/**
	 * Either dimension may be -1 when the size is unknown.
	 */
	public StreamFormat(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
