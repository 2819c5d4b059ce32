// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.kawa.functions;

public class Format {
    /**
     * Formats like Scheme's format: each ~A is replaced by the next argument as display shows it,
     * and a tilde followed by anything else by that character. The screens pass 0 as the leading
     * number, which changes nothing here.
     */
    public static String formatToString(int port, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length()) {
                char directive = format.charAt(++i);
                if (directive == 'A' || directive == 'a')
                    out.append(args[next++]);
                else
                    out.append(directive);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
