/*
 * Keeps one process-wide map from name to object; get gives null for a name never put, and put
 * overwrites an existing name.
 */
package locator;

import java.util.HashMap;

public class ServiceLocator {

    private static final HashMap<String, Object> services = new HashMap<>();

    public static Object get(String name) {
        return services.get(name);
    }

    public static void put(String name, Object service) {
        services.put(name, service);
    }
}
