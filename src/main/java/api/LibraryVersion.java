/*
 * Resolves a library's version from a properties resource on the classpath and caches the answer
 * per name in a shared concurrent map, so each resource is read at most once.
 */
package api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

// Library versions, read once from the "<library>.properties" resource ("UNKNOWN" without one).
public class LibraryVersion {
    public static final LibraryVersion instance = new LibraryVersion();
    private final Map<String, String> versions = new ConcurrentHashMap<>();

    public String getVersion(String library) {
        // The cached value includes the UNKNOWN default, so a missing resource is never retried;
        // for example "core" reads /core.properties and returns its version key.
        return versions.computeIfAbsent(library, name -> {
            Properties props = new Properties();
            try (InputStream in = LibraryVersion.class.getResourceAsStream("/" + name + ".properties")) {
                if (in != null) {
                    props.load(in);
                }
            } catch (IOException e) {
                // unreadable counts as missing
            }
            return props.getProperty("version", "UNKNOWN");
        });
    }
}
