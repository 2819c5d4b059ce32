// Stand-in for the Kawa interface of this name: only the members this app's screens call.
package gnu.lists;

/** Where a module body's results are written. */
public interface Consumer {
    void writeObject(Object value);
}
