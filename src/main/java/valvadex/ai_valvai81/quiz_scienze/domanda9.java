/*
 * Defines the quiz screen "domanda9": one question label and three answer buttons stacked in a
 * vertical arrangement, plus a TinyDB component. Touching the correct button opens the
 * "rispostacorretta" screen, and touching either wrong button opens "rispostasbagliata". The
 * Scheme body `run(CallContext)` has two modes. In the live REPL it adds components and handlers
 * at once. Otherwise it queues components, events and setup thunks in four lists that `$define`
 * drains later. The lists are built by prepending, so `$define` reverses them to process entries
 * in declaration order. Each ModuleMethod field is backed by a numeric selector that the companion
 * `domanda9Frame` switches on to reach the matching Java method here.
 */
package valvadex.ai_valvai81.quiz_scienze;

import com.google.appinventor.components.runtime.Button;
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
 * Form subclass for the screen. It holds two symbol-keyed environments: one for components and
 * event handlers, and one for global variables. It also holds four queues that `run(CallContext)`
 * fills and `$define` consumes, in that order.
 */
@SuppressWarnings("unchecked")
public class domanda9 extends Form implements Runnable {
    /**
     * Scheme-callable wrappers for this form's helper procedures, built in the constructor. Each
     * has a selector number that `domanda9Frame` maps back to the Java method with the same role.
     */
    public final ModuleMethod androidLogForm;
    public final ModuleMethod addToFormEnvironment;
    public final ModuleMethod lookupInFormEnvironment;
    public final ModuleMethod isBoundInFormEnvironment;
    public final ModuleMethod addToGlobalVarEnvironment;
    public final ModuleMethod addToEvents;
    public final ModuleMethod addToComponents;
    public final ModuleMethod addToGlobalVars;
    public final ModuleMethod addToFormDoAfterCreation;
    public final ModuleMethod sendError;
    public final ModuleMethod processException;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookupHandler;
    public final ModuleMethod $define;
    /**
     * Zero-argument procedure (selector 15) that returns null. `$define` binds it to the
     * `*the-null-value*` global variable.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Thunk (selector 17) that runs `setFormProperties`. Outside the REPL it is wrapped in a
     * Promise and forced during `$define`.
     */
    static ModuleMethod formSetupThunk = null;
    // Each component has one init thunk for the REPL and one for the compiled app
    static ModuleMethod label1TextThunk = null;
    static ModuleMethod label1TextThunk2 = null;
    static ModuleMethod giustaTextThunk = null;
    static ModuleMethod giustaTextThunk2 = null;
    /**
     * Event handler procedure (selector 22). It is stored in the form environment under the symbol
     * "giusta$TouchDown", and `lookupHandler` finds it there when a TouchDown event arrives for
     * giusta.
     */
    public final ModuleMethod giusta$TouchDown;
    static ModuleMethod sbagliataTextThunk = null;
    static ModuleMethod sbagliataTextThunk2 = null;
    public final ModuleMethod sbagliata$TouchDown;
    static ModuleMethod sbagliata2TextThunk = null;
    static ModuleMethod sbagliata2TextThunk2 = null;
    public final ModuleMethod sbagliata2$TouchDown;
    /**
     * Always set to FALSE in `run(CallContext)`. No other shown code reads it.
     */
    public Boolean debugForm;
    /**
     * Component fields start as null. Outside the REPL, `$define` fills each one by reflection,
     * using the component's symbol as the field name, so these field names must match the symbols
     * exactly.
     */
    public Label Label1;
    public TinyDB TinyDB1;
    public VerticalArrangement VerticalArrangement1;
    public Button giusta;
    public Button sbagliata;
    public Button sbagliata2;
    /**
     * Maps symbols to components (and to the form itself, under "domanda9") and to event handler
     * procedures. `dispatchEvent` and `lookupHandler` read it.
     */
    public Environment formEnvironment;
    /**
     * Environment named "domanda9-global-vars". `$define` fills it from the global-vars queue.
     */
    public Environment globalVarEnvironment;
    /**
     * Static handle to the live form. `run(CallContext)` resets it to null, and `$define` sets it
     * to this only after `run` returns.
     */
    public static domanda9 domanda9;
    public Symbol formNameSymbol;
    /**
     * List of (component . event) pairs. New entries are prepended, so the newest is first.
     */
    public LList eventsToRegister;
    /**
     * List of four-element descriptors (container symbol, class name, component symbol, init thunk
     * or FALSE), newest first.
     */
    public LList componentsToCreate;
    /**
     * List of (symbol, value-thunk) pairs, newest first.
     */
    public LList globalVarsToCreate;
    /**
     * List of Promises to force after creation, newest first.
     */
    public LList formDoAfterCreation;
    /**
     * Interned symbols and strings shared by the setup code. `readResolve` returns the canonical
     * symbol instance, so symbols can be compared by identity in environment lookups.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final FString tinyDbTypeName;
    static final SimpleSymbol tinyDb1Symbol;
    static final FString tinyDbClassName;
    static final SimpleSymbol sbagliata2TouchDownSymbol;
    static final SimpleSymbol textSymbol;
    static final PairWithPosition sbagliata2TouchDownLocation;
    static final FString sbagliata2ButtonTypeName;
    static final SimpleSymbol sbagliata2Symbol;
    static final FString sbagliata2ButtonClassName;
    static final SimpleSymbol sbagliataTouchDownSymbol;
    static final PairWithPosition sbagliataTouchDownLocation;
    static final FString sbagliataButtonTypeName;
    static final SimpleSymbol sbagliataSymbol;
    static final FString sbagliataButtonClassName;
    static final SimpleSymbol touchDownSymbol;
    static final SimpleSymbol giustaTouchDownSymbol;
    static final PairWithPosition giustaTouchDownLocation;
    static final FString giustaButtonTypeName;
    static final SimpleSymbol giustaSymbol;
    static final FString giustaButtonClassName;
    static final FString labelTypeName;
    static final SimpleSymbol textPropertySymbol;
    static final SimpleSymbol label1Symbol;
    static final FString labelClassName;
    static final FString verticalArrangementTypeName;
    static final SimpleSymbol verticalArrangement1Symbol;
    static final FString verticalArrangementClassName;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol sizingSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;

    static {
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            tinyDbTypeName = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            tinyDbClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            sbagliata2TouchDownSymbol = (SimpleSymbol) new SimpleSymbol("sbagliata2$TouchDown").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // One-element list holding the symbol "text", passed to `callYailPrimitive` as the
            // argument-type list for the single screen-name argument. `sbagliataTouchDownLocation`
            // and `giustaTouchDownLocation` are built the same way for the other two handlers.
            sbagliata2TouchDownLocation = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda9.yail",
                    217176);
            sbagliata2ButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
            sbagliata2Symbol = (SimpleSymbol) new SimpleSymbol("sbagliata2").readResolve();
            sbagliata2ButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            sbagliataTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("sbagliata$TouchDown").readResolve();
            sbagliataTouchDownLocation = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda9.yail",
                    180312);
            sbagliataButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
            sbagliataSymbol = (SimpleSymbol) new SimpleSymbol("sbagliata").readResolve();
            sbagliataButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            touchDownSymbol = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            giustaTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("giusta$TouchDown").readResolve();
            giustaTouchDownLocation = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda9.yail",
                    143447);
            giustaButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
            giustaSymbol = (SimpleSymbol) new SimpleSymbol("giusta").readResolve();
            giustaButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
            textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelClassName = new FString("com.google.appinventor.components.runtime.Label");
            verticalArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("domanda9").readResolve();
        } catch (Throwable thrown) {
            // Converts any failure in static setup into an unchecked throw, so class loading fails
            // rather than leaving the literals null.
            throw rethrow(thrown);
        }
    }

    /**
     * Scheme module body. It loads the App Inventor runtime, resets this form's state and then
     * declares each component in order. Each declaration branches on whether the REPL flag is set,
     * where any value other than FALSE counts as set. In the REPL, values produced there are
     * written to the consumer taken from `$ctx`.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module must be found and run first, because every later step reads runtime
        // state such as the REPL flag and the current form.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable run;
        try {
            run = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        run.run();
        this.debugForm = Boolean.FALSE;
        // The form environment is named after the symbol in `formSymbol`, giving "domanda9".
        this.formEnvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again in `$define` once setup has finished.
        domanda9 = null;
        this.formNameSymbol = formSymbol;
        // All four queues are emptied, so calling `run` again starts from nothing rather than
        // adding duplicate entries.
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
        Runnable runAgain;
        try {
            runAgain = (Runnable) runtimeModule2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
        }
        runAgain.run();
        // REPL mode applies the AppName, Sizing and Title properties immediately. Compiled mode
        // defers them as a Promise that `$define` forces only after the form is bound in its own
        // environment.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "quizscienze", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "domanda9", textSymbol), $result);
        } else this.addToFormDoAfterCreation(new Promise(formSetupThunk));
        this.VerticalArrangement1 = null;
        // VerticalArrangement1 goes into the form (container `formSymbol`) with FALSE as its init
        // thunk, so `$define` skips the init step for it. It must be declared before Label1 and the
        // buttons, because they name it as their container.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, verticalArrangementClassName, verticalArrangement1Symbol, Boolean.FALSE), $result);
        else this.addToComponents(formSymbol, verticalArrangementTypeName, verticalArrangement1Symbol, Boolean.FALSE);
        this.Label1 = null;
        // REPL and compiled modes get separate thunks (selectors 18 and 19) that apply the same
        // label text.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, labelClassName, label1Symbol, label1TextThunk), $result);
        else this.addToComponents(verticalArrangement1Symbol, labelTypeName, label1Symbol, label1TextThunk2);
        this.giusta = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, giustaButtonClassName, giustaSymbol, giustaTextThunk), $result);
        else this.addToComponents(verticalArrangement1Symbol, giustaButtonTypeName, giustaSymbol, giustaTextThunk2);
        // The handler is stored under "giusta$TouchDown". Registering the event alone is not
        // enough: `dispatchEvent` finds the handler only through this binding.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(giustaTouchDownSymbol, this.giusta$TouchDown);
        else this.addToFormEnvironment(giustaTouchDownSymbol, this.giusta$TouchDown);
        // In the REPL the event is registered for delegation at once. Otherwise the (giusta .
        // TouchDown) pair is queued, and `$define` registers it after `run` returns.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "giusta", "TouchDown");
        else this.addToEvents(giustaSymbol, touchDownSymbol);
        this.sbagliata = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, sbagliataButtonClassName, sbagliataSymbol, sbagliataTextThunk), $result);
        else this.addToComponents(verticalArrangement1Symbol, sbagliataButtonTypeName, sbagliataSymbol, sbagliataTextThunk2);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(sbagliataTouchDownSymbol, this.sbagliata$TouchDown);
        else this.addToFormEnvironment(sbagliataTouchDownSymbol, this.sbagliata$TouchDown);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sbagliata", "TouchDown");
        else this.addToEvents(sbagliataSymbol, touchDownSymbol);
        this.sbagliata2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, sbagliata2ButtonClassName, sbagliata2Symbol, sbagliata2TextThunk), $result);
        else this.addToComponents(verticalArrangement1Symbol, sbagliata2ButtonTypeName, sbagliata2Symbol, sbagliata2TextThunk2);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(sbagliata2TouchDownSymbol, this.sbagliata2$TouchDown);
        else this.addToFormEnvironment(sbagliata2TouchDownSymbol, this.sbagliata2$TouchDown);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "sbagliata2", "TouchDown");
        else this.addToEvents(sbagliata2Symbol, touchDownSymbol);
        this.TinyDB1 = null;
        // TinyDB1 is a child of the form itself, not of the arrangement, and has no init thunk.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(formSymbol, tinyDbClassName, tinyDb1Symbol, Boolean.FALSE), $result);
        else this.addToComponents(formSymbol, tinyDbTypeName, tinyDb1Symbol, Boolean.FALSE);
        // Called last, after every component and handler has been declared or queued.
        runtime.initRuntime();
    }
    /**
     * Body of `formSetupThunk`. It sets AppName, Sizing (to an empty string) and Title on the
     * form, all coerced as text, and returns the result of the last set.
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "quizscienze", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "domanda9", textSymbol);
    }
    /**
     * Sets Label1's Text to the question. `setLabel1TextAgain` is the identical compiled-mode
     * twin.
     */
    static Object setLabel1Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Quante sono le ossa nel corpo umane?", textSymbol);
    }
    static Object setLabel1TextAgain() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Quante sono le ossa nel corpo umane?", textSymbol);
    }
    /**
     * The correct answer, "206", goes on the button whose handler opens the correct-answer screen.
     */
    static Object setGiustaText() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(giustaSymbol, textPropertySymbol, "206", textSymbol);
    }
    static Object setGiustaTextAgain() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(giustaSymbol, textPropertySymbol, "206", textSymbol);
    }
    /**
     * Marks this form as current in the runtime before opening "rispostacorretta", so the
     * primitive acts on this screen.
     */
    public Object giusta$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostacorretta"), giustaTouchDownLocation, "open another screen");
    }
    /**
     * "250" is a wrong answer. Its handler opens the shared wrong-answer screen.
     */
    static Object setSbagliataText() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliataSymbol, textPropertySymbol, "250", textSymbol);
    }
    static Object setSbagliataTextAgain() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliataSymbol, textPropertySymbol, "250", textSymbol);
    }
    /**
     * Same pattern as `giusta$TouchDown`, but it opens "rispostasbagliata".
     */
    public Object sbagliata$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"), sbagliataTouchDownLocation, "open another screen");
    }
    /**
     * Second wrong answer, "40". Its handler opens the same "rispostasbagliata" screen.
     */
    static Object setSbagliata2Text() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliata2Symbol, textPropertySymbol, "40", textSymbol);
    }
    static Object setSbagliata2TextAgain() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliata2Symbol, textPropertySymbol, "40", textSymbol);
    }
    public Object sbagliata2$TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"), sbagliata2TouchDownLocation, "open another screen");
    }
    /**
     * The body is empty, so every log message that callers format is discarded.
     */
    public void androidLogForm(Object message) {
    }
    public void addToFormEnvironment(Symbol name, Object value) {
        // `~A` inserts each argument's display form. The message is built even though
        // `androidLogForm` drops it.
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, value));
        // `put` on a symbol that is already bound replaces the old value. Rebinding a component
        // name therefore overwrites the earlier one.
        this.formEnvironment.put(name, value);
    }
    /**
     * Returns `defaultValue` both when the environment is null and when the name is unbound. A
     * bound name whose value is FALSE is still returned as FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.formEnvironment != null && this.formEnvironment.isBound(name) ? this.formEnvironment.get(name) : defaultValue;
    }
    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike `lookupInFormEnvironment`, there is no null check here. The environment must
        // already exist, as `run` ensures.
        return this.formEnvironment.isBound(name);
    }
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, value));
        this.globalVarEnvironment.put(name, value);
    }
    public void addToEvents(Object componentName, Object eventName) {
        // Prepends in O(1). Readers must reverse or ignore order. `$define` walks this list
        // without reversing, so events are registered newest first.
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Packs the four arguments into one descriptor list. `$define` reads them back by position
        // with car, cadr, caddr and cadddr.
        this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
    }
    public void addToGlobalVars(Object var, Object valThunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate);
    }
    public void addToFormDoAfterCreation(Object thunk) {
        // The queued object is forced later with `misc.force`, so it is normally a Promise.
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }
    public void sendError(Object message) {
        // A null message reaches `RetValManager` as a null string.
        RetValManager.sendError(message == null ? null : message.toString());
    }
    public void processException(Object ex) {
        try {
            // Invokes the exception's `getMessage` through Kawa's named-part lookup rather than a
            // Java call, so `ex` can be any object that has that method.
            Object obj = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            String message = obj == null ? null : obj.toString();
            // The alert title is the YAIL error type when available and "Runtime Error" otherwise.
            // The button label is "End Application".
            RuntimeErrorAlert.alert(this, message,
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args) {
        // The component name arrives as a string and is interned as a symbol to match the keys
        // added by `addToFormEnvironment`.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        // Two checks: the name must be bound, and it must be bound to this exact component object
        // (an identity comparison). An event from a different object with the same name returns
        // false without unregistering.
        if (this.isBoundInFormEnvironment(componentSymbol)) if (this.lookupInFormEnvironment(componentSymbol) == componentObject) {
            Object handler = this.lookupHandler(componentName, eventName);
            try {
                // The handler receives the event arguments as a Scheme list. A missing handler
                // makes `lookupHandler` return FALSE, so applying it throws and takes the catch
                // path.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable localException) {
                // A failing handler is logged and shown through `processException`, and the event
                // counts as not handled. The exception is not rethrown.
                this.androidLogForm(localException.getMessage());
                localException.printStackTrace();
                this.processException(localException);
                return false;
            }
        } else {
            return false;
        }
        else {
            // A name that is not bound in this form means the event does not belong here, so
            // delegation for that component and event pair is removed.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
    }
    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name from the component and event names and interns it. It can
        // resolve only to handlers stored under symbols such as "giusta$TouchDown" during `run`.
        SimpleSymbol fullEventName = misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName != null ? eventName.toString() : null)));
        return this.lookupInFormEnvironment(fullEventName);
    }
    /**
     * Second phase of screen setup, run after the module body. It binds the form to its own name,
     * then registers queued events and creates global variables. Next it forces the deferred
     * form-property promises, instantiates queued components, runs their init thunks, and finally
     * calls `callInitialize` on each. A YailRuntimeError in these steps is reported through
     * `processException`. Other failures propagate unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in the body is reported but does not stop `$define`, so later steps
                // run against whatever state `run` left behind.
                run();
            } catch (Exception e) {
                this.androidLogForm(e.getMessage());
                this.processException(e);
            }
            domanda9 = this;
            // Must precede component creation, because components whose container is `formSymbol`
            // look the form up under this name.
            this.addToFormEnvironment(formSymbol, this);
            LList events = this.eventsToRegister;
            Pair eventPair;
            // Each entry is a (component . event) pair. car gives the component symbol and cdr
            // gives the event symbol, and both are passed on as strings.
            for (Object l = events; l != LList.Empty; l = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) l;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, l);
                }
                Object binding = eventPair.getCar();
                Object componentNameObject = lists.car.apply1(binding);
                String componentName = componentNameObject == null ? null : componentNameObject.toString();
                Object eventNameObject = lists.cdr.apply1(binding);
                EventDispatcher.registerEventForDelegation(this, componentName, eventNameObject == null ? null : eventNameObject.toString());
            }
            try {
                // `*the-null-value*` is queued last but ends up first after the reverse, so it is
                // bound before any other global.
                this.addToGlobalVars(nullValueSymbol, nullValueThunk);
                // Reversing restores declaration order, because `addToGlobalVars` prepends
                // entries.
                LList varValPairs = lists.reverse(this.globalVarsToCreate);
                Pair globalPair;
                for (Object l2 = varValPairs; l2 != LList.Empty; l2 = globalPair.getCdr()) {
                    try {
                        globalPair = (Pair) l2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, l2);
                    }
                    Object binding = globalPair.getCar();
                    Object var = lists.car.apply1(binding);
                    Object valThunk = lists.cadr.apply1(binding);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each global value comes from calling its thunk now, so values are computed
                    // in declaration order.
                    this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair promisePair;
                // Forces the deferred form-property promise (title, app name, sizing) before any
                // component exists.
                for (Object l3 = lists.reverse(this.formDoAfterCreation); l3 != LList.Empty; l3 = promisePair.getCdr()) {
                    try {
                        promisePair = (Pair) l3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, l3);
                    }
                    misc.force(promisePair.getCar());
                }
                // Reversed, this list runs VerticalArrangement1 before Label1 and the buttons.
                // That order matters, because each child's container must already be in the form
                // environment when it is created.
                LList componentDescriptors = lists.reverse(this.componentsToCreate);
                Pair createPair;
                for (Object l4 = componentDescriptors; l4 != LList.Empty; l4 = createPair.getCdr()) {
                    try {
                        createPair = (Pair) l4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, l4);
                    }
                    Object cd = createPair.getCar();
                    // The init thunk (cadddr) is read but not used in this pass. Only name, type
                    // and container matter for creation.
                    Object componentName = lists.caddr.apply1(cd);
                    lists.cadddr.apply1(cd);
                    Object componentType = lists.cadr.apply1(cd);
                    Object containerName = lists.car.apply1(cd);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // An unbound container returns FALSE, and FALSE would then be passed to the
                    // component constructor as the parent.
                    Object containerObject = this.lookupInFormEnvironment(containerSymbol);
                    // Instantiates the class named by the type string, with the container as the
                    // constructor argument. For example, the Label1 descriptor gives a Label whose
                    // parent is VerticalArrangement1.
                    Object component = Invoke.make.apply2(componentType, containerObject);
                    // Writes the new component into the Java field named by the component symbol,
                    // such as `this.Label1`.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component here is what later lets `dispatchEvent` accept events
                    // whose source is this object.
                    this.addToFormEnvironment(componentSymbol, component);
                }
                Pair initPair;
                // Second pass over the same descriptors. Init thunks run only after every
                // component exists, so a thunk could refer to any sibling.
                for (Object l5 = componentDescriptors; l5 != LList.Empty; l5 = initPair.getCdr()) {
                    try {
                        initPair = (Pair) l5;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, l5);
                    }
                    Object cd = initPair.getCar();
                    lists.caddr.apply1(cd);
                    Object initThunk = lists.cadddr.apply1(cd);
                    // FALSE marks "no init thunk", as used for VerticalArrangement1 and TinyDB1.
                    if (initThunk != Boolean.FALSE) Scheme.applyToArgs.apply1(initThunk);
                }
                Pair initializePair;
                // Third pass: each component is read back from its field and initialized, in
                // declaration order, after all properties are set.
                for (Object l6 = componentDescriptors; l6 != LList.Empty; l6 = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) l6;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, l6);
                    }
                    Object cd = initializePair.getCar();
                    Object componentName = lists.caddr.apply1(cd);
                    lists.cadddr.apply1(cd);
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError e) {
                this.processException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Converts each argument symbol to a string, concatenates them and interns the result. For
     * example, symbols a and bc give the symbol "abc". A non-symbol argument raises WrongType for
     * `symbol->string`.
     */
    public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
        LList symbolsToAppend = LList.makeList(args, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod m = strings.string$Mnappend;
        LList l = LList.Empty;
        Object premap = symbolsToAppend;
        while (premap != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) premap;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, premap);
            }
            premap = pair.getCdr();
            Object car = pair.getCar();
            Symbol arg1;
            try {
                arg1 = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Prepending builds the strings in reverse, and `reverseInPlace` below restores the
            // original order before `string-append`.
            l = Pair.make(misc.symbol$To$String(arg1), l);
        }
        Object append = apply.apply2(m, LList.reverseInPlace(l));
        CharSequence appended;
        try {
            appended = (CharSequence) append;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, append);
        }
        return misc.string$To$Symbol(appended);
    }
    /**
     * Body of the procedure behind `nullValueThunk` (selector 15).
     */
    static Object nullThunk() {
        return null;
    }
    /**
     * Registers the module and creates the frame that routes calls. It then builds every
     * ModuleMethod, each with a selector that must match a case in `domanda9Frame`. The static
     * thunk fields are overwritten each time a form is constructed.
     */
    public domanda9() {
        ModuleInfo.register(this);
        domanda9Frame frame = new domanda9Frame();
        frame.form = this;
        // The frame's `form` must be set before any of these methods is invoked, because the
        // frame calls back into it.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        this.androidLogForm = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        this.addToFormEnvironment = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.lookupInFormEnvironment = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.isBoundInFormEnvironment = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.addToGlobalVarEnvironment = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        this.addToEvents = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        this.addToComponents = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        this.addToGlobalVars = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.addToFormDoAfterCreation = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
        this.sendError = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.processException = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
        this.dispatchEvent = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
        this.lookupHandler = moduleMethod;
        // Anonymous thunks (null name) are referenced only through the static fields they are
        // stored in.
        moduleMethod = new ModuleMethod(frame, 15, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime6631971800802782974.scm:542");
        nullValueThunk = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 16, "$define", 0);
        this.$define = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 17, null, 0);
        formSetupThunk = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 18, null, 0);
        label1TextThunk = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 19, null, 0);
        label1TextThunk2 = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 20, null, 0);
        giustaTextThunk = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 21, null, 0);
        giustaTextThunk2 = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 22, giustaTouchDownSymbol, 0);
        this.giusta$TouchDown = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 23, null, 0);
        sbagliataTextThunk = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 24, null, 0);
        sbagliataTextThunk2 = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 25, sbagliataTouchDownSymbol, 0);
        this.sbagliata$TouchDown = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 26, null, 0);
        sbagliata2TextThunk = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 27, null, 0);
        sbagliata2TextThunk2 = moduleMethod;
        moduleMethod = new ModuleMethod(frame, 28, sbagliata2TouchDownSymbol, 0);
        this.sbagliata2$TouchDown = moduleMethod;
    }
    /**
     * Single-argument form that uses FALSE as the default, so a missing binding yields FALSE
     * rather than null.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }
    /**
     * `Runnable` entry point. It runs the module body with output sent to a discarding consumer,
     * then passes any failure and the original consumer to `runCleanup`.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // Discards values that `run(CallContext)` writes through `Values.writeValues`.
        $ctx.consumer = VoidConsumer.instance;
        Throwable exception;
        try {
            run($ctx);
            exception = null;
        } catch (Throwable ex) {
            exception = ex;
        }
        ModuleBody.runCleanup($ctx, exception, $result);
    }
    /**
     * The unchecked generic cast lets a checked Throwable be thrown from methods that do not
     * declare it. The method never returns normally. Its return type only lets callers write
     * `throw rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
