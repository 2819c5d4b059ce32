/*
 * Routes calls on the form's ModuleMethods back to domanda7. Each applyN method switches on the
 * method's selector and calls the matching form method, casting arguments and raising WrongType on
 * a bad type. Each matchN method checks arguments, stores them in the CallContext and returns 0,
 * or a negative code when an argument does not fit, and defers unknown selectors to ModuleBody.
 * Void form methods return Values.empty, and the selectors and arities here must agree with those
 * set in the domanda7 constructor, which also fills the form field.
 */
package valvadex.ai_valvai81.quiz_scienze;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class domanda7Frame extends ModuleBody
{

    public domanda7Frame()
    {
    }

    /**
     * One-argument calls: selector 1 logs, 3 looks a name up with the FALSE default, 5 tests
     * binding, 10 queues an after-creation thunk, 11 sends an error and 12 shows the exception
     * alert.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object x) throws Throwable
    {
        Symbol symbol;
        switch(moduleMethod.selector)
        {
        case 1:
            form.androidLogForm(x);
            return Values.empty;

        // Selector 3 also appears in apply2; with one argument the form's FALSE default is used.
        case 3:
            try
            {
                symbol = (Symbol)x;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "lookup-in-form-environment", 1, x);
            }
            return form.lookupInFormEnvironment(symbol);

        case 5:
            try
            {
                symbol = (Symbol)x;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "is-bound-in-form-environment", 1, x);
            }
            // Boxes the Java boolean so Scheme callers get TRUE or FALSE.
            return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;

        case 10:
            form.addToFormDoAfterCreation(x);
            return Values.empty;

        case 11:
            form.sendError(x);
            return Values.empty;

        case 12:
            form.processException(x);
            return Values.empty;

        default:
            return super.apply1(moduleMethod, x);
        }
    }

    /**
     * Prepares one-argument calls; selectors 3 and 5 reject non-symbols here before apply1 would
     * cast them.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object x, CallContext ctx)
    {
        switch(moduleMethod.selector)
        {
        default:
            return super.match1(moduleMethod, x, ctx);

        case 3:
        case 5:
            if (!(x instanceof Symbol))
                return -786431;
            ctx.value1 = x;
            ctx.proc = moduleMethod;
            ctx.pc = 1;
            return 0;

        // These selectors accept any argument.
        case 1:
        case 10:
        case 11:
            ctx.value1 = x;
            break;

        case 12:
            if (!(x instanceof Throwable))
                return -786431;
            ctx.value1 = x;
            break;
        }
        ctx.proc = moduleMethod;
        ctx.pc = 1;
        return 0;
    }

    /**
     * Two-argument calls: selectors 2 and 6 bind a symbol in the form or global environment, 3
     * looks up with a caller-given default, 7 and 9 queue events and globals, and 14 finds an
     * event handler.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object x, Object y) throws Throwable
    {
        Symbol symbol;
        switch(moduleMethod.selector)
        {
        case 2:
            try
            {
                symbol = (Symbol)x;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "add-to-form-environment", 1, x);
            }
            form.addToFormEnvironment(symbol, y);
            return Values.empty;

        case 3:
            try
            {
                symbol = (Symbol)x;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "lookup-in-form-environment", 1, x);
            }
            return form.lookupInFormEnvironment(symbol, y);

        case 6:
            try
            {
                symbol = (Symbol)x;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "add-to-global-var-environment", 1, x);
            }
            form.addToGlobalVarEnvironment(symbol, y);
            return Values.empty;

        case 7:
            form.addToEvents(x, y);
            return Values.empty;

        case 9:
            form.addToGlobalVars(x, y);
            return Values.empty;

        case 14:
            return form.lookupHandler(x, y);

        default:
            return super.apply2(moduleMethod, x, y);
        }
    }

    /**
     * Selectors 2, 3 and 6 need a Symbol first argument because apply2 casts it; 7, 9 and 14
     * accept any values.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object x, Object y, CallContext ctx)
    {
        switch(moduleMethod.selector)
        {
        case 4:
        case 8:
        case 10:
        case 11:
        case 12:
        case 13:
        default:
            return super.match2(moduleMethod, x, y, ctx);

        case 2:
        case 3:
        case 6:
            if (!(x instanceof Symbol))
                return -786431;
            ctx.value1 = x;
            ctx.value2 = y;
            ctx.proc = moduleMethod;
            ctx.pc = 2;
            return 0;

        case 7:
        case 9:
            ctx.value1 = x;
            ctx.value2 = y;
            break;

        case 14:
            ctx.value1 = x;
            ctx.value2 = y;
            break;
        }
        ctx.proc = moduleMethod;
        ctx.pc = 2;
        return 0;
    }

    /**
     * Four-argument calls: selector 13 casts its arguments and forwards them to dispatchEvent, and
     * selector 8 queues a component descriptor.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object x, Object y, Object z, Object w) throws Throwable
    {
        Component componentObject;
        String componentName;
        String eventName;
        Object args[];
        switch(moduleMethod.selector)
        {
        case 4:
        case 5:
        case 6:
        case 7:
        case 9:
        case 10:
        case 11:
        case 12:
        default:
            return super.apply4(moduleMethod, x, y, z, w);

        case 13:
            try
            {
                componentObject = (Component)x;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 1, x);
            }
            try
            {
                componentName = (String)y;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 2, y);
            }
            try
            {
                eventName = (String)z;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 3, z);
            }
            try
            {
                args = (Object[])w;
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "dispatchEvent", 4, w);
            }
            // Boxes dispatchEvent's boolean so the Scheme caller gets TRUE or FALSE.
            if(form.dispatchEvent(componentObject, componentName, eventName, args))
                return Boolean.TRUE;
            else
                return Boolean.FALSE;

        case 8:
            form.addToComponents(x, y, z, w);
            break;
        }
        return Values.empty;
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object x, Object y, Object z, Object w, CallContext ctx)
    {
        switch(moduleMethod.selector)
        {
        case 4:
        case 5:
        case 6:
        case 7:
        case 9:
        case 10:
        case 11:
        case 12:
        default:
            return super.match4(moduleMethod, x, y, z, w, ctx);

        case 13:
            if (!(x instanceof Component))
                return -786431;
            ctx.value1 = x;
            if (!(y instanceof String))
                return -786430;
            ctx.value2 = y;
            if (!(z instanceof String))
                return -786429;
            ctx.value3 = z;
            if (!(w instanceof Object[]))
                return -786428;
            ctx.value4 = w;
            break;

        // Selector 8 takes any four values.
        case 8:
            ctx.value1 = x;
            ctx.value2 = y;
            ctx.value3 = z;
            ctx.value4 = w;
            break;
        }
        ctx.proc = moduleMethod;
        ctx.pc = 4;
        return 0;
    }

    /**
     * Zero-argument calls: 15 is the null-value thunk, 16 is $define, and 17 to 30 are property
     * setters and TouchDown handlers; the handlers run on the form instance, while the setters are
     * static.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable
    {
        switch(moduleMethod.selector)
        {
        default:
            return super.apply0(moduleMethod);

        case 15:
            return domanda7.emptyThunk();

        case 16:
            form.$define();
            return Values.empty;

        case 17:
            return domanda7.setFormProperties();

        case 18:
            return domanda7.setLabel1Text();

        case 19:
            return domanda7.setLabel1TextAlt();

        case 20:
            return domanda7.setSbagliata2Text();

        case 21:
            return domanda7.setSbagliata2TextAlt();

        case 22:
            return form.sbagliata2$TouchDown();

        case 23:
            return domanda7.setGiustaText();

        case 24:
            return domanda7.setGiustaTextAlt();

        case 25:
            return form.giusta$TouchDown();

        case 26:
            return domanda7.setSbagliataText();

        case 27:
            return domanda7.setSbagliataTextAlt();

        case 28:
            return form.sbagliata$TouchDown();

        case 29:
            return domanda7.setCheckBox1Props();

        case 30:
            return domanda7.setCheckBox1PropsAlt();
        }
    }

    /**
     * Selectors 15 through 30 take no arguments, so each of them matches.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext ctx)
    {
        switch(moduleMethod.selector)
        {
        default:
            return super.match0(moduleMethod, ctx);

        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
            break;
        }
        ctx.proc = moduleMethod;
        ctx.pc = 0;
        return 0;
    }

    /**
     * Back reference set by the domanda7 constructor; every case that calls an instance method
     * reads it.
     */
    domanda7 form;
}
