/*
 * Checks that three track factories turn one format group and its per-format support levels into
 * per-track info objects. group builds formats from width-height pairs, sized feeds them to a
 * ViewportTrackFactory, and allowed keeps only each track's allowed flag, so the viewport tests
 * compare boolean lists in format order.
 */
package app.selection;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Point;
import collect.ItemSequence;
import java.util.List;
import java.util.stream.Collectors;
import media.FormatGroup;
import media.StreamFormat;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackFactoryTest {
	static final int MAX = Integer.MAX_VALUE;
	/**
	 * Entry i is the support level of format i, so the plain list's second track reports 3.
	 */
	static final int[] SUPPORT = {4, 3, 2, 1};

	static FormatGroup group(int... sizes) {
		// Integer division drops an odd trailing value, so five numbers give two formats.
		StreamFormat[] formats = new StreamFormat[sizes.length / 2];
		for (int i = 0; i < formats.length; i++) {
			formats[i] = new StreamFormat(sizes[2 * i], sizes[2 * i + 1]);
		}
		return new FormatGroup(formats);
	}

	static ItemSequence sized(int w, int h, boolean rotate, Point viewport, int... sizes) {
		// Group index 1 is passed, so the manual index array {0, 7} gives each track
		// manualGroupIndex 7, as viewportLimitedList asserts.
		return new ViewportTrackFactory(new SelectionParameters(w, h, rotate), "v", new int[]{0, 7}, viewport).createTracks(1, group(sizes), SUPPORT);
	}

	static List<Object> allowed(int w, int h, boolean rotate, Point viewport, int... sizes) {
		return sized(w, h, rotate, viewport, sizes).stream().map(t -> ((SizedTrackInfo) t).allowed).collect(Collectors.toList());
	}

	@Test
	public void plainAndRankedLists() {
		FormatGroup g = group(1920, 1080, 640, 360);
		SelectionParameters p = new SelectionParameters(MAX, MAX, false);
		PlainTrackInfo t = (PlainTrackInfo) new TaskDispatcher(3, p).createTracks(2, g, SUPPORT).get(1);
		assertTrue(t.format == g.formats[1] && t.support == 3 && t.groupIndex == 2);
		ItemSequence ranked = new AdaptiveTrackFactory(new SelectorCore(), p, true, new int[]{5, 9}).createTracks(1, g, SUPPORT);
		RankedTrackInfo r = (RankedTrackInfo) ranked.get(1);
		// Rank is read from the rank array at the group index, 9 for index 1, and both tracks hold
		// the very same check object.
		assertTrue(ranked.size() == 2 && r.rank == 9 && r.useMaxSize && r.check == ((RankedTrackInfo) ranked.get(0)).check);
		assertThrows(NullPointerException.class, () -> new AdaptiveTrackFactory(null, p, true, new int[]{0}).createTracks(0, g, SUPPORT));
	}

	@Test
	public void viewportLimitedList() {
		// Under a 1280x720 limit, 1920x1080 is rejected, the equal and smaller sizes pass, and the
		// unknown size -1x-1 is rejected.
		assertEquals(asList(false, true, true, false), allowed(1280, 720, false, null, 1920, 1080, 1280, 720, 640, 360, -1, -1));
		SizedTrackInfo t = (SizedTrackInfo) sized(1280, 720, false, null, 640, 360).get(0);
		assertTrue(t.manualGroupIndex == 7 && t.tag.equals("v"));
	}

	@Test // Point over params, no limit, orientation swap, 2% tolerance
	public void viewportRules() {
		assertEquals(asList(false, true), allowed(MAX, MAX, false, new Point(1280, 720), 1920, 1080, 1280, 720));
		// With MAX as the height limit, every format passes, even the 1920-wide one and the
		// unknown size.
		assertEquals(asList(true, true, true), allowed(1280, MAX, false, null, 1920, 1080, 640, 360, -1, -1));
		assertEquals(asList(false, true), allowed(720, 1280, false, null, 1280, 720, 800, 450));
		assertEquals(asList(true, true), allowed(720, 1280, true, null, 1280, 720, 800, 450));
		assertEquals(asList(false, true), allowed(1280, 720, false, null, 1920, 1080, 1260, 709));
	}
}
