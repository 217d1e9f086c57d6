// Stand-in for the map-utils cluster manager.
package S3;

public final class j_2 {
	public final f_2 mItemClickListener;
	public final d_2 mMarkerCache = new d_2();

	public j_2(f_2 mItemClickListener) {
		this.mItemClickListener = mItemClickListener;
	}
}
