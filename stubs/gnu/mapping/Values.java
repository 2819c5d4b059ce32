// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; the screens only ever return none of them (empty). */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /** Writes a result to out; empty writes nothing. */
    public static void writeValues(Object value, Consumer out) {
        if (!(value instanceof Values))
            out.writeObject(value);
    }
}
