// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** The module instances of this process, by class name. */
public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object module) {
        instances.put(module.getClass().getName(), module);
    }

    /** The registered instance of the module class, made with its no-argument constructor if none is. */
    public static Object find(String className) throws ReflectiveOperationException {
        Object module = instances.get(className);
        if (module == null)
            register(module = Class.forName(className).getConstructor().newInstance());
        return module;
    }
}
