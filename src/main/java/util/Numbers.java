package util;

// Integer helpers.
public final class Numbers {
	public static int ceilDivide(int numerator, int denominator) {
		// Rounds up: 7 and 2 give -floorDiv(-7, 2) = 4.
		return -Math.floorDiv(-numerator, denominator);
	}

	// lo wins when hi < lo.
	public static long constrain(long value, long lo, long hi) {
		return Math.max(lo, Math.min(value, hi));
	}
}
