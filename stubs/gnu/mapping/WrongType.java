// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.mapping;

/** An argument of the wrong type; argNumber counts from 1, or is negative for an internal value. */
public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procName, int argNumber, Object argValue) {
        super("Argument " + (argNumber > 0 ? "#" + argNumber + " " : "") + "'" + argValue + "' to '"
                + procName + "' has wrong type", cause);
    }
}
