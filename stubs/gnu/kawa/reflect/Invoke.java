// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.beans.Expression;

public class Invoke {
    /** (make class-name args...): a new instance of the named class, by the constructor that fits args. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Exception {
            Object[] constructorArgs = new Object[args.length - 1];
            System.arraycopy(args, 1, constructorArgs, 0, constructorArgs.length);
            return new Expression(Class.forName(args[0].toString()), "new", constructorArgs).getValue();
        }
    };
}
