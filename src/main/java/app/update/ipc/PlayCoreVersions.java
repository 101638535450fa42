/*
 * Holds static tables of supported feature types and platforms plus a lazily built, synchronized
 * cache of version numbers keyed by feature and platform.
 */
package app.update.ipc;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PlayCoreVersions {
    public static final Set SUPPORTED_TYPES = new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
    public static final Set PLATFORMS = new HashSet(Arrays.asList(new String[]{"native", "unity"}));
    public static final Map versionCache = new HashMap();
    public static final PlayCoreLogger logger = new PlayCoreLogger("PlayCoreVersion");

    public static synchronized Map getVersionMap(String type) {
        // The map is built on the first call and reused afterwards; the static synchronized method
        // makes concurrent first calls create it once.
        if (!versionCache.containsKey("app_update")) {
            Map versionMap = new HashMap();
            versionMap.put("java", 11004);
            versionCache.put("app_update", versionMap);
        }

        return (Map)versionCache.get("app_update");
    }
}
