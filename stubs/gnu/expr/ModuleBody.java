// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module's frame. Each ModuleMethod names its frame and a selector; the frame's matchN
 * checks a call's arguments and its applyN runs it. A selector the frame does not know ends here.
 */
public abstract class ModuleBody {
    /** matchN's answer when the frame has no method of that selector taking that many arguments. */
    public static final int NO_MATCH = -1;
    /** matchN's answer, or-ed with the 1-based position, for an argument of the wrong type. */
    public static final int NO_MATCH_BAD_TYPE = 0xfff40000;

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw noMethod(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw noMethod(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw noMethod(proc, 2);
    }

    public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw noMethod(proc, 3);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noMethod(proc, 4);
    }

    /** Runs a method of any number of arguments (see ModuleMethod's numArgs). */
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        throw noMethod(proc, args.length);
    }

    static IllegalArgumentException noMethod(ModuleMethod proc, int argCount) {
        return new IllegalArgumentException("call to '" + proc + "' (selector " + proc.selector
                + ") with " + argCount + " argument(s) has no method to run");
    }

    /** Ends a module body run: gives the context its consumer back and rethrows what the run threw. */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer savedConsumer) {
        ctx.consumer = savedConsumer;
        if (failure != null)
            ModuleBody.<RuntimeException>rethrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
