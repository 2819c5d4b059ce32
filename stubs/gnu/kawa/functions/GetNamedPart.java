// Stand-in for the Kawa class of this name: only the members this app's screens call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.beans.Expression;

public class GetNamedPart {
    /** (getNamedPart object name): the method of that name bound to object, as a procedure. */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object object = args[0];
            String methodName = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Exception {
                    return new Expression(object, methodName, methodArgs).getValue();
                }
            };
        }
    };
}
