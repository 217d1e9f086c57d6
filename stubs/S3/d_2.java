// Stand-in for the map-utils marker cache: marker to cluster item.
package S3;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
	public final Map b = new HashMap();
}
