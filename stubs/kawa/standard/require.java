// Stand-in for the Kawa class of this name: only the members this app's screens call.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The instance of the module of that class name, made on first use. */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
