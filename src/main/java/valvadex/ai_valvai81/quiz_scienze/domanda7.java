/*
 * Builds one quiz screen: a form holding a vertical arrangement with a question label and three
 * answer buttons, plus a hidden check box and a TinyDB. run(CallContext) declares each component,
 * its property thunk and its TouchDown handler. When the runtime's REPL flag is set it applies
 * them at once; otherwise it queues them in the form's lists. $define then calls run and drains
 * those queues in a fixed order: events, global variables, after-creation thunks, then component
 * creation, property setting and initialization. Touching giusta opens the screen
 * "rispostacorretta", and touching sbagliata or sbagliata2 opens "rispostasbagliata", while
 * domanda7Frame routes every ModuleMethod call back to this form by selector number.
 */
package valvadex.ai_valvai81.quiz_scienze;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Component fields such as giusta and Label1 stay null until the first component pass in $define
 * assigns them by name through SlotSet, so they must keep exactly the names of their declared
 * symbols.
 */
public class domanda7 extends Form
    implements Runnable
{

    /**
     * Both branches of each step test the runtime's REPL flag, so the same declarations either
     * take effect immediately in the REPL or are only recorded for $define to apply later; values
     * written to $result are dropped when this is called from run().
     */
    public final void run(CallContext $ctx) throws Throwable
    {
        Consumer $result = $ctx.consumer;
        // Requires and runs the youngandroid runtime module so its globals, including the REPL
        // flag read below, are set before use.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        ((Runnable)runtimeModule).run();
        debugForm = Boolean.FALSE;
        // The form environment is named after the form symbol "domanda7"; it maps component names
        // and handler names to objects and is what dispatchEvent and lookupHandler read.
        formEnvironment = Environment.make(misc.symbol$To$String(formNameSym));
        // Builds the global-variable environment's name, which here comes out as
        // "domanda7-global-vars".
        Object temp = strings.stringAppend(new Object[] {
            misc.symbol$To$String(formNameSym), "-global-vars"
        });
        globalVarEnvironment = Environment.make(temp != null ? temp.toString() : null);
        // The static instance pointer stays null until $define finishes calling this method.
        domanda7 = null;
        formNameSymbol = formNameSym;
        // All four queues start empty; the add-to methods cons onto their fronts, so they hold
        // entries newest first until $define reverses the ones it needs in order.
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        runtimeModule = require.find("com.google.youngandroid.runtime");
        ((Runnable)runtimeModule).run();
        // In the REPL, form properties are set right away and the last result written out;
        // otherwise formPropsThunk is wrapped in a Promise that $define forces before any
        // component exists.
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
        {
            runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "quizscienze", textSym);
            runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "", textSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "domanda7", textSym), $result);
        } else
        {
            addToFormDoAfterCreation(new Promise(formPropsThunk));
        }
        // Each component follows one pattern: clear its field, then either add it in the REPL or
        // queue a descriptor (container, type string, name symbol, init thunk or FALSE). A
        // container must be declared before its children because $define looks parents up in
        // creation order; VerticalArrangement1 sits on the form, and the label and buttons sit
        // inside it.
        VerticalArrangement1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, verticalArrangementType, verticalArrangement1Sym, Boolean.FALSE), $result);
        else
            addToComponents(formNameSym, verticalArrangementType2, verticalArrangement1Sym, Boolean.FALSE);
        Label1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, labelType, label1Sym, label1InitThunk), $result);
        else
            addToComponents(verticalArrangement1Sym, labelType2, label1Sym, label1InitThunkAlt);
        sbagliata2 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, sbagliata2ButtonType, sbagliata2Sym, sbagliata2InitThunk), $result);
        else
            addToComponents(verticalArrangement1Sym, sbagliata2ButtonType2, sbagliata2Sym, sbagliata2InitThunkAlt);
        // Binds the handler method under sbagliata2$TouchDown, the key lookupHandler later finds
        // for this component's TouchDown event.
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(sbagliata2TouchDownSym, sbagliata2TouchDownMethod);
        else
            addToFormEnvironment(sbagliata2TouchDownSym, sbagliata2TouchDownMethod);
        // Outside the REPL the (component . event) pair is queued and registered with
        // EventDispatcher later by $define.
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "sbagliata2", "TouchDown");
        else
            addToEvents(sbagliata2Sym, touchDownSym);
        giusta = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, giustaButtonType, giustaSym, giustaInitThunk), $result);
        else
            addToComponents(verticalArrangement1Sym, giustaButtonType2, giustaSym, giustaInitThunkAlt);
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(giustaTouchDownSym, giustaTouchDownMethod);
        else
            addToFormEnvironment(giustaTouchDownSym, giustaTouchDownMethod);
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "giusta", "TouchDown");
        else
            addToEvents(giustaSym, touchDownSym);
        sbagliata = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Sym, sbagliataButtonType, sbagliataSym, sbagliataInitThunk), $result);
        else
            addToComponents(verticalArrangement1Sym, sbagliataButtonType2, sbagliataSym, sbagliataInitThunkAlt);
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            runtime.addToCurrentFormEnvironment(sbagliataTouchDownSym, sbagliataTouchDownMethod);
        else
            addToFormEnvironment(sbagliataTouchDownSym, sbagliataTouchDownMethod);
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "sbagliata", "TouchDown");
        else
            addToEvents(sbagliataSym, touchDownSym);
        // CheckBox1 and TinyDB1 are children of the form itself, not of VerticalArrangement1; like
        // VerticalArrangement1, TinyDB1 is queued with FALSE instead of an init thunk.
        CheckBox1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, checkBoxType, checkBox1Sym, checkBox1InitThunk), $result);
        else
            addToComponents(formNameSym, checkBoxType2, checkBox1Sym, checkBox1InitThunkAlt);
        TinyDB1 = null;
        if(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addComponentWithinRepl(formNameSym, tinyDbType2, tinyDb1Sym, Boolean.FALSE), $result);
        else
            addToComponents(formNameSym, tinyDbType, tinyDb1Sym, Boolean.FALSE);
        // Runs once all declarations are made, in either branch.
        runtime.initRuntime();
    }

    /**
     * Wraps every form procedure in a ModuleMethod bound to one shared domanda7Frame; the integer
     * selector picks the case in the frame's apply and match switches, so each number here must
     * match its case there. The last argument packs the allowed argument counts, maximum in the
     * upper bits and minimum in the lower: 0x2002 means exactly two, and 0x2001 lets
     * lookupInFormEnvironmentMethod take one or two.
     */
    public domanda7()
    {
        ModuleInfo.register(this);
        domanda7Frame frame = new domanda7Frame();
        // The frame calls form methods through this back reference, so it must be set before any
        // ModuleMethod is invoked.
        frame.form = this;
        androidLogFormMethod = new ModuleMethod(frame, 1, androidLogFormSym, 0x1001);
        addToFormEnvironmentMethod = new ModuleMethod(frame, 2, addToFormEnvironmentSym, 0x2002);
        lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, lookupInFormEnvironmentSym, 0x2001);
        isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSym, 0x1001);
        addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSym, 0x2002);
        addToEventsMethod = new ModuleMethod(frame, 7, addToEventsSym, 0x2002);
        addToComponentsMethod = new ModuleMethod(frame, 8, addToComponentsSym, 0x4004);
        addToGlobalVarsMethod = new ModuleMethod(frame, 9, addToGlobalVarsSym, 0x2002);
        addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, addToFormDoAfterCreationSym, 0x1001);
        sendErrorMethod = new ModuleMethod(frame, 11, sendErrorSym, 0x1001);
        processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 0x1001);
        dispatchEventMethod = new ModuleMethod(frame, 13, dispatchEventSym, 0x4004);
        lookupHandlerMethod = new ModuleMethod(frame, 14, lookupHandlerSym, 0x2002);
        // Thunk 15 yields null; $define stores that result as the value of *the-null-value* in the
        // global-variable environment.
        ModuleMethod temp = new ModuleMethod(frame, 15, null, 0);
        temp.setProperty("source-location", "/tmp/runtime6631971800802782974.scm:542");
        nullValueThunk = temp;
        defineMethod = new ModuleMethod(frame, 16, "$define", 0);
        // Selectors 17 to 30 are zero-argument thunks: property setters for the form and for each
        // component in REPL and queued pairs, and the three TouchDown handlers.
        formPropsThunk = new ModuleMethod(frame, 17, null, 0);
        label1InitThunk = new ModuleMethod(frame, 18, null, 0);
        label1InitThunkAlt = new ModuleMethod(frame, 19, null, 0);
        sbagliata2InitThunk = new ModuleMethod(frame, 20, null, 0);
        sbagliata2InitThunkAlt = new ModuleMethod(frame, 21, null, 0);
        sbagliata2TouchDownMethod = new ModuleMethod(frame, 22, sbagliata2TouchDownSym, 0);
        giustaInitThunk = new ModuleMethod(frame, 23, null, 0);
        giustaInitThunkAlt = new ModuleMethod(frame, 24, null, 0);
        giustaTouchDownMethod = new ModuleMethod(frame, 25, giustaTouchDownSym, 0);
        sbagliataInitThunk = new ModuleMethod(frame, 26, null, 0);
        sbagliataInitThunkAlt = new ModuleMethod(frame, 27, null, 0);
        sbagliataTouchDownMethod = new ModuleMethod(frame, 28, sbagliataTouchDownSym, 0);
        checkBox1InitThunk = new ModuleMethod(frame, 29, null, 0);
        checkBox1InitThunkAlt = new ModuleMethod(frame, 30, null, 0);
    }

    /**
     * One-argument lookup that returns FALSE when the name is unbound; dispatchEvent,
     * lookupHandler and the component-creation pass use this form.
     */
    public Object lookupInFormEnvironment(Symbol symbol)
    {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Sets AppName, Sizing and Title on the form; the returned value is that of the last setting.
     */
    static Object setFormProperties() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(formNameSym, appNameSym, "quizscienze", textSym);
        runtime.setAndCoerceProperty$Ex(formNameSym, sizingSym, "", textSym);
        return runtime.setAndCoerceProperty$Ex(formNameSym, titleSym, "domanda7", textSym);
    }

    /**
     * Label1's Text setter; this and setLabel1TextAlt set the same value, one reached from the
     * REPL branch and one from the queued branch, and the button setters below come in the same
     * pairs.
     */
    static Object setLabel1Text() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Quale principio nutritivo è contenuto nella pasta", textSym);
    }

    static Object setLabel1TextAlt() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(label1Sym, textPropSym, "Quale principio nutritivo è contenuto nella pasta", textSym);
    }

    static Object setSbagliata2Text() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(sbagliata2Sym, textPropSym, "proteine", textSym);
    }

    static Object setSbagliata2TextAlt() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(sbagliata2Sym, textPropSym, "proteine", textSym);
    }

    /**
     * TouchDown handler for sbagliata2, reached through dispatchEvent under the key
     * sbagliata2$TouchDown.
     */
    public Object sbagliata2$TouchDown() throws Throwable
    {
        // Makes this form the runtime's current form before the screen-opening primitive runs.
        runtime.setThisForm();
        // Opens the screen "rispostasbagliata"; the location pair is passed to callYailPrimitive
        // as the call site of this block.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"), sbagliata2Location, "open another screen");
    }

    static Object setGiustaText() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(giustaSym, textPropSym, "carboidrati", textSym);
    }

    static Object setGiustaTextAlt() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(giustaSym, textPropSym, "carboidrati", textSym);
    }

    /**
     * Handler for giusta, the only one of the three buttons whose handler opens
     * "rispostacorretta".
     */
    public Object giusta$TouchDown() throws Throwable
    {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostacorretta"), giustaLocation, "open another screen");
    }

    static Object setSbagliataText() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(sbagliataSym, textPropSym, "acqua", textSym);
    }

    static Object setSbagliataTextAlt() throws Throwable
    {
        return runtime.setAndCoerceProperty$Ex(sbagliataSym, textPropSym, "acqua", textSym);
    }

    /**
     * Same steps as the sbagliata2 handler; both wrong-answer buttons lead to the same screen.
     */
    public Object sbagliata$TouchDown() throws Throwable
    {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"), sbagliataLocation, "open another screen");
    }

    /**
     * CheckBox1 gets the question text but Visible is set to FALSE, so it does not show on the
     * screen.
     */
    static Object setCheckBox1Props() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(checkBox1Sym, textPropSym, "Quale principio nutritivo è contenuto nella pasta?", textSym);
        return runtime.setAndCoerceProperty$Ex(checkBox1Sym, visibleSym, Boolean.FALSE, booleanSym);
    }

    static Object setCheckBox1PropsAlt() throws Throwable
    {
        runtime.setAndCoerceProperty$Ex(checkBox1Sym, textPropSym, "Quale principio nutritivo è contenuto nella pasta?", textSym);
        return runtime.setAndCoerceProperty$Ex(checkBox1Sym, visibleSym, Boolean.FALSE, booleanSym);
    }

    /**
     * Empty body: every message passed here, including the formatted ones built by the environment
     * methods, is discarded.
     */
    public void androidLogForm(Object message)
    {
    }

    /**
     * Binds or rebinds a name in the form environment; adding a name a second time replaces the
     * earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object value)
    {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] {
            name, formEnvironment, value
        }));
        formEnvironment.put(name, value);
    }

    /**
     * Guards against a null formEnvironment with bit arithmetic: missing is 1 when the environment
     * is null and 0 otherwise, the increment turns that into 2 or 1, and the low bit is set only
     * in the non-null case. For a null environment, 1+1=2 and 2&1=0, so present is false and
     * defaultValue comes back without touching the environment.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
    {
        boolean bound = formEnvironment != null && formEnvironment.isBound(name);
        return !bound ? defaultValue : formEnvironment.get(name);
    }

    /**
     * Has no null guard, so formEnvironment must already exist; run creates it before anything is
     * bound.
     */
    public boolean isBoundInFormEnvironment(Symbol name)
    {
        return formEnvironment.isBound(name);
    }

    /**
     * Same as addToFormEnvironment but for the global-variable environment; $define fills it from
     * globalVarsToCreate.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value)
    {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] {
            name, globalVarEnvironment, value
        }));
        globalVarEnvironment.put(name, value);
    }

    /**
     * Queues a (component . event) pair; $define walks this list without reversing it, so events
     * register newest first.
     */
    public void addToEvents(Object componentName, Object eventName)
    {
        eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }

    /**
     * Queues a four-element descriptor; $define reverses the list so components are created in
     * declaration order, which keeps each container ahead of its children.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object initThunk)
    {
        componentsToCreate = lists.cons(LList.list4(container, componentType, componentName, initThunk), componentsToCreate);
    }

    /**
     * Queues a (name thunk) list; $define reverses it and binds each name to the result of calling
     * its thunk.
     */
    public void addToGlobalVars(Object var, Object val)
    {
        globalVarsToCreate = lists.cons(LList.list2(var, val), globalVarsToCreate);
    }

    /**
     * Queues a thunk or Promise; $define reverses the list and forces the entries oldest first.
     */
    public void addToFormDoAfterCreation(Object thunk)
    {
        formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
    }

    /**
     * Passes the error's text to RetValManager, or null when the error is null.
     */
    public void sendError(Object error)
    {
        RetValManager.sendError(error != null ? error.toString() : null);
    }

    /**
     * Shows a runtime error alert for the exception: the message comes from calling its getMessage
     * through Kawa's named-part lookup, the title is the YailRuntimeError's type or "Runtime
     * Error", and the button reads "End Application".
     */
    public void processException(Object exception)
    {
        try
        {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSym));
            RuntimeErrorAlert.alert(this, message != null ? message.toString() : null, exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error", "End Application");
        }
        catch(Throwable undeclared)
        {
            // Errors raised while building the alert propagate unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the handler only when componentName is bound in the form environment to the very
     * component that fired the event, and returns true only if the handler completed. An unbound
     * name unregisters the delegation so later events for it stop being routed here; a name bound
     * to a different object returns false without unregistering.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object args[])
    {
        boolean result = false;
        SimpleSymbol sym = misc.string$To$Symbol(componentName);
        if(isBoundInFormEnvironment(sym))
        {
            if(lookupInFormEnvironment(sym) == componentObject)
            {
                Object handler = lookupHandler(componentName, eventName);
                try
                {
                    // Event arguments become a Scheme list and are spread as the handler's
                    // parameters; the TouchDown handlers here take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    result = true;
                }
              catch (Throwable e)
                {
                    // A failing handler is logged, its stack trace printed and an alert shown, and
                    // result stays false.
                    androidLogForm(e.getMessage());
                    e.printStackTrace();
                    processException(e);
                }
            }
        } else
        {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return result;
    }

    /**
     * Builds the full event name from the two names and looks it up, matching keys such as
     * giusta$TouchDown bound in run; an unbound name yields FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName)
    {
        String fullEventName = EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null);
        return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
    }

    /**
     * Builds the screen, and the order matters. run records everything; the form then binds itself
     * under its own name so top-level components can find their container; events are registered;
     * global variables and after-creation thunks run; finally components go through three passes.
     * A YailRuntimeError in the later stages is shown through processException, while other
     * throwables propagate.
     */
    @Override
    public void $define()
    {
        try
        {
            Language.setDefaults(Scheme.getInstance());
            try
            {
                // An Exception from run is reported but does not stop the build; $define continues
                // with whatever was queued before the failure.
                run();
            }
            catch (Exception e)
            {
                androidLogForm(e.getMessage());
                processException(e);
            }
            domanda7 = this;
            addToFormEnvironment(formNameSym, this);
            // Each entry is a (component . event) pair; car and cdr give the component and event
            // names, converted to strings for EventDispatcher.
            for(Object events = eventsToRegister; events != LList.Empty; events = ((Pair)events).getCdr())
            {
                Object currentEvent;
                try
                {
                    currentEvent = ((Pair)events).getCar();
                }
                catch(ClassCastException e)
                {
                    // A malformed list is reported as a Kawa WrongType naming the offending list
                    // cell.
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object component = lists.car.apply1(currentEvent);
                String componentName = component != null ? component.toString() : null;
                component = lists.cdr.apply1(currentEvent);
                String eventName = component != null ? component.toString() : null;
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }

            try
            {
                // Conses *the-null-value* onto the front, so after the reversal below it is bound
                // after any other globals; here no other globals are queued, so it is the only
                // one.
                addToGlobalVars(nullValueSym, nullValueThunk);
                for(Object globalVarsAndThunks = lists.reverse(globalVarsToCreate); globalVarsAndThunks != LList.Empty; globalVarsAndThunks = ((Pair)globalVarsAndThunks).getCdr())
                {
                    Object varAndThunk;
                    try
                    {
                        varAndThunk = ((Pair)globalVarsAndThunks).getCar();
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "arg0", -2, globalVarsAndThunks);
                    }
                    Object var = lists.car.apply1(varAndThunk);
                    Object thunk = lists.cadr.apply1(varAndThunk);
                    Symbol idsym;
                    try
                    {
                        idsym = (Symbol)var;
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // The thunk is called now and its result bound; for *the-null-value*, thunk 15
                    // gives null.
                    addToGlobalVarEnvironment(idsym, Scheme.applyToArgs.apply1(thunk));
                }

                // Here the only entry is the Promise around formPropsThunk, so form properties are
                // set before any component exists.
                for(Object thunk2 = lists.reverse(formDoAfterCreation); thunk2 != LList.Empty; thunk2 = ((Pair)thunk2).getCdr())
                    try
                    {
                        misc.force(((Pair)thunk2).getCar());
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "arg0", -2, thunk2);
                    }

                // Reversed once and shared by all three passes, so each pass sees
                // VerticalArrangement1, Label1, sbagliata2, giusta, sbagliata, CheckBox1 and
                // TinyDB1 in that order.
                LList componentDescriptors = lists.reverse(componentsToCreate);
                // First create every component, then run the init thunks, then initialize them
                for(Object componentsAndThunks = componentDescriptors; componentsAndThunks != LList.Empty; componentsAndThunks = ((Pair)componentsAndThunks).getCdr())
                {
                    Object component;
                    try
                    {
                        component = ((Pair)componentsAndThunks).getCar();
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "arg0", -2, componentsAndThunks);
                    }
                    // The descriptor layout is (container type name thunk): caddr is the name,
                    // cadr the type string and car the container.
                    Object componentName = lists.caddr.apply1(component);
                    lists.cadddr.apply1(component);
                    Object componentType = lists.cadr.apply1(component);
                    Object containerName = lists.car.apply1(component);
                    Symbol containerSym;
                    try
                    {
                        containerSym = (Symbol)containerName;
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: either the form, through its
                    // self-binding, or a component created earlier in this pass.
                    Object parent = lookupInFormEnvironment(containerSym);
                    // Instantiates the class named by the type string, passing the parent to its
                    // constructor; for example a Button is created inside VerticalArrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, parent);
                    // Stores the new object in the Java field that has the component's name, so
                    // field names must match the name symbols.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSym;
                    try
                    {
                        componentSym = (Symbol)componentName;
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // This binding is what dispatchEvent compares against when events arrive.
                    addToFormEnvironment(componentSym, componentObject);
                }

                // Second pass runs each property thunk once every component exists; FALSE marks
                // components without one, here VerticalArrangement1 and TinyDB1.
                for(Object componentsAndThunks = componentDescriptors; componentsAndThunks != LList.Empty; componentsAndThunks = ((Pair)componentsAndThunks).getCdr())
                {
                    Object component;
                    try
                    {
                        component = ((Pair)componentsAndThunks).getCar();
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "arg0", -2, componentsAndThunks);
                    }
                    lists.caddr.apply1(component);
                    Object initThunk = lists.cadddr.apply1(component);
                    if(initThunk != Boolean.FALSE)
                        Scheme.applyToArgs.apply1(initThunk);
                }

                // Third pass reads each component back from its field and hands it to
                // callInitialize, after all properties are set.
                for(Object components = componentDescriptors; components != LList.Empty; components = ((Pair)components).getCdr())
                {
                    Object component;
                    try
                    {
                        component = ((Pair)components).getCar();
                    }
                    catch(ClassCastException e)
                    {
                        throw new WrongType(e, "arg0", -2, components);
                    }
                    Object componentName = lists.caddr.apply1(component);
                    lists.cadddr.apply1(component);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
            }
            catch(YailRuntimeError e)
            {
                // A YailRuntimeError skips the remaining steps and is shown as an alert.
                processException(e);
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol; for example, symbols a and bc
     * give abc, and any argument that is not a symbol raises WrongType.
     */
    public static SimpleSymbol symbolAppend(Object $args[]) throws Throwable
    {
        LList args = LList.makeList($args, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList result = LList.Empty;
        for(Object arg = args; arg != LList.Empty; arg = ((Pair)arg).getCdr())
            try
            {
                Object car = ((Pair)arg).getCar();
                Symbol obj;
                try
                {
                    obj = (Symbol)car;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
                // Strings are collected in reverse; reverseInPlace restores argument order before
                // string-append joins them.
                result = Pair.make(misc.symbol$To$String(obj), result);
            }
            catch(ClassCastException e)
            {
                throw new WrongType(e, "arg0", -2, arg);
            }

        Object joined = apply.apply2(stringAppend, LList.reverseInPlace(result));
        CharSequence sequence;
        try
        {
            sequence = (CharSequence)joined;
        }
        catch(ClassCastException e)
        {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Body of thunk 15, the value source for *the-null-value*.
     */
    static Object emptyThunk()
    {
        return null;
    }

    /**
     * Runs run(CallContext) with output routed to VoidConsumer, so values written by the REPL
     * branches are dropped, then hands any thrown error and the original consumer to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run()
    {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try
        {
            run(instance);
            error = null;
        }
        catch(Throwable t)
        {
            error = t;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original throwable is thrown as it is; callers write
        // throw rethrow(...) only to satisfy the compiler, and the return never happens.
        throw (T) thrown;
    }

    /**
     * The fields from debugForm to eventsToRegister are reset on each run call; the four LList
     * queues are filled by the add-to methods and drained by $define.
     */
    public Boolean debugForm;
    public Environment formEnvironment;
    public Symbol formNameSymbol;
    public Environment globalVarEnvironment;
    public LList globalVarsToCreate;
    public LList formDoAfterCreation;
    public LList componentsToCreate;
    public LList eventsToRegister;
    public final ModuleMethod androidLogFormMethod;
    public final ModuleMethod addToFormEnvironmentMethod;
    public final ModuleMethod lookupInFormEnvironmentMethod;
    public final ModuleMethod isBoundInFormEnvironmentMethod;
    public final ModuleMethod addToGlobalVarEnvironmentMethod;
    public final ModuleMethod addToEventsMethod;
    public final ModuleMethod addToComponentsMethod;
    public final ModuleMethod addToGlobalVarsMethod;
    public final ModuleMethod addToFormDoAfterCreationMethod;
    public final ModuleMethod sendErrorMethod;
    public final ModuleMethod processExceptionMethod;
    public final ModuleMethod dispatchEventMethod;
    public final ModuleMethod lookupHandlerMethod;
    /**
     * Static pointer to the most recently defined instance, set by $define after run returns.
     */
    public static domanda7 domanda7;
    public final ModuleMethod defineMethod;
    public TinyDB TinyDB1;
    public CheckBox CheckBox1;
    /**
     * Each component has a pair of property thunks: the plain one is used in the REPL and the Alt
     * one is queued; both are assigned in the constructor.
     */
    static ModuleMethod checkBox1InitThunk;
    static ModuleMethod checkBox1InitThunkAlt;
    public final ModuleMethod sbagliataTouchDownMethod;
    public Button sbagliata;
    static ModuleMethod sbagliataInitThunk;
    static ModuleMethod sbagliataInitThunkAlt;
    public final ModuleMethod giustaTouchDownMethod;
    public Button giusta;
    static ModuleMethod giustaInitThunk;
    static ModuleMethod giustaInitThunkAlt;
    public final ModuleMethod sbagliata2TouchDownMethod;
    public Button sbagliata2;
    static ModuleMethod sbagliata2InitThunk;
    static ModuleMethod sbagliata2InitThunkAlt;
    public Label Label1;
    static ModuleMethod label1InitThunk;
    static ModuleMethod label1InitThunkAlt;
    static ModuleMethod formPropsThunk;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Symbols and type strings are created once in the static initializer; the type strings come
     * in equal pairs, one used by each branch of run.
     */
    static final SimpleSymbol lookupHandlerSym;
    static final SimpleSymbol dispatchEventSym;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final FString tinyDbType2;
    static final SimpleSymbol tinyDb1Sym;
    static final FString tinyDbType;
    static final FString checkBoxType2;
    static final SimpleSymbol booleanSym;
    static final SimpleSymbol visibleSym;
    static final SimpleSymbol checkBox1Sym;
    static final FString checkBoxType;
    static final SimpleSymbol sbagliataTouchDownSym;
    static final SimpleSymbol textSym;
    /**
     * Source-position pairs that the three TouchDown handlers pass to callYailPrimitive.
     */
    static final PairWithPosition sbagliataLocation;
    static final FString sbagliataButtonType2;
    static final SimpleSymbol sbagliataSym;
    static final FString sbagliataButtonType;
    static final SimpleSymbol giustaTouchDownSym;
    static final PairWithPosition giustaLocation;
    static final FString giustaButtonType;
    static final SimpleSymbol giustaSym;
    static final FString giustaButtonType2;
    static final SimpleSymbol touchDownSym;
    static final SimpleSymbol sbagliata2TouchDownSym;
    static final PairWithPosition sbagliata2Location;
    static final FString sbagliata2ButtonType;
    static final SimpleSymbol sbagliata2Sym;
    static final FString sbagliata2ButtonType2;
    static final FString labelType2;
    static final SimpleSymbol textPropSym;
    static final SimpleSymbol label1Sym;
    static final FString labelType;
    static final FString verticalArrangementType2;
    static final SimpleSymbol verticalArrangement1Sym;
    static final FString verticalArrangementType;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol sizingSym;
    static final SimpleSymbol appNameSym;
    static final SimpleSymbol nullValueSym;
    static ModuleMethod nullValueThunk;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol formNameSym;

    /**
     * Sets the thunk fields to null before any constructor assigns them, then interns every symbol
     * the form uses.
     */
    static 
    {
        nullValueThunk = null;
        giustaInitThunkAlt = null;
        giustaInitThunk = null;
        checkBox1InitThunkAlt = null;
        sbagliata2InitThunkAlt = null;
        sbagliataInitThunkAlt = null;
        sbagliata2InitThunk = null;
        sbagliataInitThunk = null;
        checkBox1InitThunk = null;
        label1InitThunkAlt = null;
        label1InitThunk = null;
        formPropsThunk = null;
        try
        {
            // readResolve returns the interned symbol for the name, so these compare by identity
            // with symbols of the same name elsewhere in the runtime.
            lookupHandlerSym = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
            dispatchEventSym = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
            sendErrorSym = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
            addToGlobalVarsSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
            addToComponentsSym = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
            addToEventsSym = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
            addToFormEnvironmentSym = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
            androidLogFormSym = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
            tinyDbType2 = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDb1Sym = (SimpleSymbol)(new SimpleSymbol("TinyDB1")).readResolve();
            tinyDbType = new FString("com.google.appinventor.components.runtime.TinyDB");
            checkBoxType2 = new FString("com.google.appinventor.components.runtime.CheckBox");
            booleanSym = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
            visibleSym = (SimpleSymbol)(new SimpleSymbol("Visible")).readResolve();
            checkBox1Sym = (SimpleSymbol)(new SimpleSymbol("CheckBox1")).readResolve();
            checkBoxType = new FString("com.google.appinventor.components.runtime.CheckBox");
            sbagliataTouchDownSym = (SimpleSymbol)(new SimpleSymbol("sbagliata$TouchDown")).readResolve();
            textSym = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
            sbagliataLocation = PairWithPosition.make(textSym, LList.Empty, "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_example_user/quiz_scienze/domanda7.yail", 217176);
            sbagliataButtonType2 = new FString("com.google.appinventor.components.runtime.Button");
            sbagliataSym = (SimpleSymbol)(new SimpleSymbol("sbagliata")).readResolve();
            sbagliataButtonType = new FString("com.google.appinventor.components.runtime.Button");
            giustaTouchDownSym = (SimpleSymbol)(new SimpleSymbol("giusta$TouchDown")).readResolve();
            giustaLocation = PairWithPosition.make(textSym, LList.Empty, "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_example_user/quiz_scienze/domanda7.yail", 180311);
            giustaButtonType = new FString("com.google.appinventor.components.runtime.Button");
            giustaSym = (SimpleSymbol)(new SimpleSymbol("giusta")).readResolve();
            giustaButtonType2 = new FString("com.google.appinventor.components.runtime.Button");
            touchDownSym = (SimpleSymbol)(new SimpleSymbol("TouchDown")).readResolve();
            sbagliata2TouchDownSym = (SimpleSymbol)(new SimpleSymbol("sbagliata2$TouchDown")).readResolve();
            sbagliata2Location = PairWithPosition.make(textSym, LList.Empty, "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_example_user/quiz_scienze/domanda7.yail", 143448);
            sbagliata2ButtonType = new FString("com.google.appinventor.components.runtime.Button");
            sbagliata2Sym = (SimpleSymbol)(new SimpleSymbol("sbagliata2")).readResolve();
            sbagliata2ButtonType2 = new FString("com.google.appinventor.components.runtime.Button");
            labelType2 = new FString("com.google.appinventor.components.runtime.Label");
            textPropSym = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
            label1Sym = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
            labelType = new FString("com.google.appinventor.components.runtime.Label");
            verticalArrangementType2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangement1Sym = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
            verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            titleSym = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
            sizingSym = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
            appNameSym = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
            // Name of the global that $define binds to the null-value thunk's result.
            nullValueSym = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
            getMessageSym = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
            // The form's own name, used for its environment, for its self-binding and as the
            // container of the top-level components.
            formNameSym = (SimpleSymbol)(new SimpleSymbol("domanda7")).readResolve();
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }
}
