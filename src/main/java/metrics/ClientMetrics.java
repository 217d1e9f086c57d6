package metrics;

import java.util.List;

// Client metrics: app namespace and dropped-event counts per log source.
public final class ClientMetrics {
	public final String appNamespace;
	public final List<SourceDrops> sources;

	/**
	 * The raw list is stored as given; its entries are SourceDrops.
	 */
	public ClientMetrics(String appNamespace, List sources) {
		this.appNamespace = appNamespace;
		this.sources = sources;
	}
}
