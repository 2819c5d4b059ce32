// Stand-in for the component runtime's module of this name: only the members this app's screens call.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleInfo;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens' runtime: the form they run in, the REPL flag, and the calls that set properties,
 * make components and run primitives, each resolving component names in the current form.
 */
public class runtime implements Runnable {
    /** Not FALSE when the screens run live: each declaration is then applied at once. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    /** (open-another-screen name): starts the activity of that name in the current form's package. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Form form = (Form) $Stthis$Mnform$St;
            form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
            return null;
        }
    };

    public runtime() {
        ModuleInfo.register(this);
    }

    @Override
    public void run() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** The component a name stands for in the current form; the form's own name gives the form. */
    static Object lookupComponent(Object name) {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = form.lookupInFormEnvironment((Symbol) name);
        if (component == Boolean.FALSE && name.toString().equals(form.getClass().getSimpleName()))
            return form;
        return component;
    }

    /** The value in the type that a property or primitive asks for: "text" or "boolean". */
    static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                return value.toString();
            case "boolean":
                return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
            default:
                return value;
        }
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value,
                                                 Object type) throws Throwable {
        Object target = component instanceof Symbol ? lookupComponent(component) : component;
        Procedure property = (Procedure) GetNamedPart.getNamedPart.apply2(target, propertyName);
        return property.apply1(coerce(value, type));
    }

    /** Makes a component inside the named container, binds it by name, then runs its init thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object componentType,
                                                Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
        Form form = (Form) $Stthis$Mnform$St;
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE)
            ((Procedure) initThunk).apply0();
        return component;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /** Calls a primitive with its arguments, each first made the type that the types list names. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object description)
            throws Throwable {
        List<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(),
                type = ((Pair) type).getCdr())
            coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
        return ((Procedure) primitive).applyN(coerced.toArray());
    }
}
