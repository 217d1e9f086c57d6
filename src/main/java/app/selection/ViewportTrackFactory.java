/*
 * Builds track entries for one group and marks which formats fit within the viewport. A first pass
 * finds the smallest pixel count among formats that nearly fill the largest viewport box with
 * their aspect ratio. A second pass allows only formats at or below that count, or allows every
 * format when no such count exists.
 */
package app.selection;

import android.graphics.Point;

import collect.ItemList;
import collect.ItemListBuilder;
import collect.ItemSequence;

import media.FormatGroup;
import media.StreamFormat;

import util.Numbers;

public final class ViewportTrackFactory implements TrackInfoFactory {
	public final SelectionParameters settings;
	public final String tag;
	public final int[] indices;
	public final Point viewport;

	public ViewportTrackFactory(SelectionParameters settings, String tag, int[] indices, Point viewport) {
		this.settings = settings;
		this.tag = tag;
		this.indices = indices;
		this.viewport = viewport;
	}

	@Override
	public final ItemSequence createTracks(int groupIndex, FormatGroup trackGroup, int[] formatSupport) {
		int manualGroupIndex = this.indices[groupIndex];
		SelectionParameters params = this.settings;
		// An explicit viewport overrides the sizes in the parameters. Integer.MAX_VALUE on either
		// axis skips the size limit entirely.
		int x = this.viewport != null ? this.viewport.x : params.viewportWidth;
		int y = this.viewport != null ? this.viewport.y : params.viewportHeight;
		int maxSize = Integer.MAX_VALUE;
		boolean orientationMayChange = params.viewportOrientationMayChange;

		if (x != Integer.MAX_VALUE && y != Integer.MAX_VALUE) {
			for (int trackIndex = 0; trackIndex < trackGroup.length; ++trackIndex) {
				StreamFormat format = trackGroup.formats[trackIndex];
				int formatWidth = format.width;
				int formatHeight = format.height;
				// Formats with unknown or non-positive dimensions cannot set the limit.
				if (formatWidth > 0 && formatHeight > 0) {
					int constrainedX;
					int constrainedY;
					// Swap the viewport axes when rotation may change and the orientations differ.
					if (orientationMayChange && (formatWidth > formatHeight) != (x > y)) {
						constrainedX = y;
						constrainedY = x;
					} else {
						constrainedX = x;
						constrainedY = y;
					}
					int product = formatWidth * constrainedY;
					int crossProduct = formatHeight * constrainedX;
					// Fits the format's aspect ratio inside the viewport. For example, a 1920x1080
					// viewport and a 1280x720 format give a box of 1920x1080, since 1280*1080
					// equals 720*1920.
					Point pixelBounds = product >= crossProduct
							? new Point(constrainedX, Numbers.ceilDivide(crossProduct, formatWidth))
							: new Point(Numbers.ceilDivide(product, formatHeight), constrainedY);
					int pixelCount = formatWidth * formatHeight;

					// The format must reach 98% of the box on both axes. A 1280x720 format fails
					// in a 1920x1080 box (1280 < 1881), while 1920x1080 passes and sets the limit
					// to 2073600.
					if (formatWidth >= (int)(pixelBounds.x * 0.98F)
							&& formatHeight >= (int)(pixelBounds.y * 0.98F)
							&& pixelCount < maxSize) {
						maxSize = pixelCount;
					}
				}
			}
		}

		ItemListBuilder builder = ItemList.builder();

		for (int i = 0; i < trackGroup.length; ++i) {
			StreamFormat format = trackGroup.formats[i];
			int width = format.width;
			int height = format.height;
			int baseSize = width != -1 && height != -1 ? width * height : -1;

			// Once a limit exists, formats of unknown size are not allowed.
			boolean allow = maxSize == Integer.MAX_VALUE || baseSize != -1 && baseSize <= maxSize;
			SizedTrackInfo track = new SizedTrackInfo(groupIndex, trackGroup, i,
					params, formatSupport[i],
					this.tag, manualGroupIndex, allow);
			builder.add(track);
		}

		return builder.build();
	}
}
