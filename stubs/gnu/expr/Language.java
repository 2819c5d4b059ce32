// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.expr;

/** A programming language whose rules the running code follows. */
public abstract class Language {
    private static volatile Language defaultLanguage;

    /** Makes language the one in force. */
    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
