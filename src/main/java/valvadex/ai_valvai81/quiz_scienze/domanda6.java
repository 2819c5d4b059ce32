/*
 * Defines one quiz screen for an App Inventor app. The screen has a label with a question and
 * three buttons inside a vertical arrangement, plus a TinyDB. Touching giusta opens the screen
 * "rispostacorretta", and touching sbagliata or sbagliata2 opens "rispostasbagliata".
 * run(CallContext) describes the screen: it either queues component, handler and event records
 * into per-form lists or, when the runtime's REPL flag is set, creates them at once. $define calls
 * run(), replays the queued lists to build components, set properties and register events, and
 * afterwards dispatchEvent routes delivered events to the handlers stored in the form environment,
 * while domanda6Frame maps ModuleMethod selectors back to these methods.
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
 * The public component fields must keep exactly the names of the component symbols, because
 * $define fills and reads them by name through SlotSet and SlotGet; Runnable lets the form
 * description run with its output discarded.
 */
public class domanda6 extends Form implements Runnable {
    /**
     * Set to null when run() starts and to this screen in $define once run() has returned.
     */
    public static domanda6 formInstance;
    public Label Label1;
    public Button sbagliata;
    public Button sbagliata2;
    public TinyDB TinyDB1;
    public Button giusta;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Procedure wrappers for the form's methods, created in the constructor; each carries a
     * selector number that domanda6Frame switches on to call the matching Java method.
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
    public final ModuleMethod defineMethod;
    public final ModuleMethod giustaTouchDown;
    public final ModuleMethod sbagliataTouchDown;
    public final ModuleMethod sbagliata2TouchDown;
    /**
     * Zero-argument thunks that are also built in the constructor; they stay null until an
     * instance exists, and run() queues or calls them, so a domanda6 must be constructed before
     * run() uses them. The Deferred ones go into the queued lists, the others are used on the REPL
     * path.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod giustaInitThunkDeferred = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod label1InitThunk = null;
    static ModuleMethod label1InitThunkDeferred = null;
    static ModuleMethod giustaInitThunk = null;
    static ModuleMethod sbagliataInitThunk = null;
    static ModuleMethod sbagliataInitThunkDeferred = null;
    static ModuleMethod sbagliata2InitThunk = null;
    static ModuleMethod sbagliata2InitThunkDeferred = null;
    /**
     * Symbols and class-name strings used as keys for the runtime; each type-name and class-name
     * pair holds the same class name, the first used when queueing and the second when the REPL
     * creates a component at once.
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
    /**
     * Source-position pairs handed to callYailPrimitive by the three touch handlers.
     */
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
            // readResolve yields the shared symbol for each name, so these match symbols the
            // runtime makes from the same names.
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol(
                    "add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol(
                    "add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol(
                    "is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol(
                    "lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            tinyDbTypeName = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            tinyDbClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
            sbagliata2TouchDownSymbol = (SimpleSymbol) new SimpleSymbol("sbagliata2$TouchDown").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            sbagliata2TouchDownLocation = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda6.yail",
                    217176);
            sbagliata2ButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
            sbagliata2Symbol = (SimpleSymbol) new SimpleSymbol("sbagliata2").readResolve();
            sbagliata2ButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            sbagliataTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("sbagliata$TouchDown").readResolve();
            sbagliataTouchDownLocation = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda6.yail",
                    180312);
            sbagliataButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
            sbagliataSymbol = (SimpleSymbol) new SimpleSymbol("sbagliata").readResolve();
            sbagliataButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            touchDownSymbol = (SimpleSymbol) new SimpleSymbol("TouchDown").readResolve();
            giustaTouchDownSymbol = (SimpleSymbol) new SimpleSymbol("giusta$TouchDown").readResolve();
            giustaTouchDownLocation = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda6.yail",
                    143447);
            giustaButtonTypeName = new FString("com.google.appinventor.components.runtime.Button");
            giustaSymbol = (SimpleSymbol) new SimpleSymbol("giusta").readResolve();
            giustaButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
            labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
            textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            labelClassName = new FString("com.google.appinventor.components.runtime.Label");
            verticalArrangementTypeName = new FString(
                    "com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangementClassName = new FString(
                    "com.google.appinventor.components.runtime.VerticalArrangement");
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("domanda6").readResolve();
        } catch (Throwable t) {
            // Any failure while building the constants is rethrown unchecked, so class
            // initialization fails with the original error.
            throw rethrow(t);
        }
    }

    /**
     * Describes the screen in a fixed order: the form, VerticalArrangement1 under the form, then
     * Label1, giusta, sbagliata and sbagliata2 inside it, and TinyDB1 under the form. Outside the
     * REPL it only appends records to the per-form lists for $define to replay. In the REPL it
     * sets properties, creates components and binds handlers immediately, and writes results to
     * the context's consumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        Runnable runtimeModule;
        {
            // The runtime module is run before any form state is touched, so the runtime values
            // read below are in place.
            Object temp = require.find("com.google.youngandroid.runtime");
            try {
                runtimeModule = (Runnable) temp;
            } catch (ClassCastException e) {
                throw new WrongType(e, "java.lang.Runnable.run()", 1, temp);
            }
        }
        runtimeModule.run();
        // Resets the per-form state: fresh environments named "domanda6" and
        // "domanda6-global-vars" and empty queues, so records from an earlier run don't mix in.
        debugForm = Boolean.FALSE;
        formEnvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(
                misc.symbol$To$String(formSymbol), "-global-vars");
        globalVarEnvironment = Environment.make(globalVarsName == null ? null
                : globalVarsName.toString());
        formInstance = null;
        formNameSymbol = formSymbol;
        eventsToRegister = LList.Empty;
        componentsToCreate = LList.Empty;
        globalVarsToCreate = LList.Empty;
        formDoAfterCreation = LList.Empty;
        {
            Object temp = require.find("com.google.youngandroid.runtime");
            try {
                runtimeModule = (Runnable) temp;
            } catch (ClassCastException e) {
                throw new WrongType(e, "java.lang.Runnable.run()", 1, temp);
            }
        }
        runtimeModule.run();
        {
            // Each block below reads the REPL flag afresh; any value other than Boolean.FALSE
            // counts as REPL mode.
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            if (repl != Boolean.FALSE)
                ;
            else {
                // Outside the REPL the form properties are wrapped in a Promise that $define
                // forces later, before any component exists.
                addToFormDoAfterCreation(new Promise(formPropertiesThunk));
            }
            if (repl != Boolean.FALSE) {
                runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol,
                        "quizscienze", textSymbol);
                runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "",
                        textSymbol);
                // In the REPL only the Title result is written to the consumer; the AppName and
                // Sizing results are dropped.
                Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol,
                        titleSymbol, "domanda6", textSymbol), $result);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            // The field is cleared here and filled later by $define or by the REPL path;
            // Boolean.FALSE as the init thunk means the component has no properties to set.
            VerticalArrangement1 = null;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToComponents(formSymbol, verticalArrangementTypeName,
                        verticalArrangement1Symbol, Boolean.FALSE);
            }
            if (repl != Boolean.FALSE) {
                Values.writeValues(runtime.addComponentWithinRepl(formSymbol,
                        verticalArrangementClassName, verticalArrangement1Symbol,
                        Boolean.FALSE), $result);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            Label1 = null;
            if (repl != Boolean.FALSE)
                ;
            else {
                // Label1 names VerticalArrangement1 as its container, so the arrangement must be
                // queued before it; $define reverses the queue and looks the container up in the
                // form environment.
                addToComponents(verticalArrangement1Symbol, labelTypeName,
                        label1Symbol, label1InitThunkDeferred);
            }
            if (repl != Boolean.FALSE) {
                Values.writeValues(runtime.addComponentWithinRepl(
                        verticalArrangement1Symbol, labelClassName, label1Symbol,
                        label1InitThunk), $result);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            giusta = null;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToComponents(verticalArrangement1Symbol, giustaButtonTypeName,
                        giustaSymbol, giustaInitThunkDeferred);
            }
            if (repl != Boolean.FALSE) {
                Values.writeValues(runtime.addComponentWithinRepl(
                        verticalArrangement1Symbol, giustaButtonClassName,
                        giustaSymbol, giustaInitThunk), $result);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            if (repl != Boolean.FALSE)
                ;
            else {
                // Binds the handler under giusta$TouchDown, the name lookupHandler later resolves
                // when giusta fires TouchDown.
                addToFormEnvironment(giustaTouchDownSymbol, giustaTouchDown);
            }
            if (repl != Boolean.FALSE) {
                runtime.addToCurrentFormEnvironment(giustaTouchDownSymbol,
                        giustaTouchDown);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            if (repl != Boolean.FALSE)
                ;
            else {
                // Queued as a (giusta . TouchDown) pair, which $define registers with the
                // EventDispatcher after run() returns.
                addToEvents(giustaSymbol, touchDownSymbol);
            }
            if (repl != Boolean.FALSE) {
                // In the REPL the event is registered at once against the runtime's current form
                // object.
                EventDispatcher.registerEventForDelegation(
                        (HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                        "giusta", "TouchDown");
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            sbagliata = null;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToComponents(verticalArrangement1Symbol,
                        sbagliataButtonTypeName, sbagliataSymbol,
                        sbagliataInitThunkDeferred);
            }
            if (repl != Boolean.FALSE) {
                Values.writeValues(runtime.addComponentWithinRepl(
                        verticalArrangement1Symbol, sbagliataButtonClassName,
                        sbagliataSymbol, sbagliataInitThunk), $result);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToFormEnvironment(sbagliataTouchDownSymbol,
                        sbagliataTouchDown);
            }
            if (repl != Boolean.FALSE) {
                runtime.addToCurrentFormEnvironment(sbagliataTouchDownSymbol,
                        sbagliataTouchDown);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToEvents(sbagliataSymbol, touchDownSymbol);
            }
            if (repl != Boolean.FALSE) {
                EventDispatcher.registerEventForDelegation(
                        (HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                        "sbagliata", "TouchDown");
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            sbagliata2 = null;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToComponents(verticalArrangement1Symbol,
                        sbagliata2ButtonTypeName, sbagliata2Symbol,
                        sbagliata2InitThunkDeferred);
            }
            if (repl != Boolean.FALSE) {
                Values.writeValues(runtime.addComponentWithinRepl(
                        verticalArrangement1Symbol, sbagliata2ButtonClassName,
                        sbagliata2Symbol, sbagliata2InitThunk), $result);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToFormEnvironment(sbagliata2TouchDownSymbol,
                        sbagliata2TouchDown);
            }
            if (repl != Boolean.FALSE) {
                runtime.addToCurrentFormEnvironment(sbagliata2TouchDownSymbol,
                        sbagliata2TouchDown);
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToEvents(sbagliata2Symbol, touchDownSymbol);
            }
            if (repl != Boolean.FALSE) {
                EventDispatcher.registerEventForDelegation(
                        (HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                        "sbagliata2", "TouchDown");
            }
        }
        {
            Object repl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
            // TinyDB1 sits directly under the form, not inside the arrangement, and has no init
            // thunk.
            TinyDB1 = null;
            if (repl != Boolean.FALSE)
                ;
            else {
                addToComponents(formSymbol, tinyDbTypeName,
                        tinyDb1Symbol, Boolean.FALSE);
            }
            if (repl != Boolean.FALSE) {
                Values.writeValues(runtime.addComponentWithinRepl(formSymbol,
                        tinyDbClassName, tinyDb1Symbol, Boolean.FALSE), $result);
            }
        }
        // Runs last, once all records for this screen have been queued or created.
        runtime.initRuntime();
    }

    /**
     * Body of formPropertiesThunk. It sets AppName to "quizscienze", Sizing to the literal shown
     * and Title to "domanda6", and returns the Title result, matching the REPL branch of run().
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol,
                "quizscienze", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "",
                textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol,
                titleSymbol, "domanda6", textSymbol);
    }

    /**
     * Body of label1InitThunk, used on the REPL path. initLabel1Deferred sets the same text for
     * the queued path and runs in the second pass of $define, after all components exist.
     */
    static Object initLabel1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol,
                "Qual'è l'unità di misura del volume?", textSymbol);
    }

    static Object initLabel1Deferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol,
                "Qual'è l'unità di misura del volume?", textSymbol);
    }

    /**
     * giusta shows "metro cubo"; as with Label1, the two variants differ only in which path uses
     * them.
     */
    static Object initGiusta() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(giustaSymbol, textPropertySymbol, "metro cubo",
                textSymbol);
    }

    static Object initGiustaDeferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(giustaSymbol, textPropertySymbol, "metro cubo",
                textSymbol);
    }

    /**
     * Handler bound as giusta$TouchDown. It makes this screen the runtime's current form, then
     * calls the open-another-screen primitive with "rispostacorretta", passing the location pair
     * and a description along.
     */
    public Object giustaTouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(
                runtime.open$Mnanother$Mnscreen, LList.list1("rispostacorretta"),
                giustaTouchDownLocation, "open another screen");
    }

    /**
     * sbagliata shows "metro quadrato".
     */
    static Object initSbagliata() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliataSymbol, textPropertySymbol, "metro quadrato",
                textSymbol);
    }

    static Object initSbagliataDeferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliataSymbol, textPropertySymbol, "metro quadrato",
                textSymbol);
    }

    /**
     * Same as giustaTouchDown, except that it opens "rispostasbagliata".
     */
    public Object sbagliataTouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(
                runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"),
                sbagliataTouchDownLocation, "open another screen");
    }

    /**
     * sbagliata2 shows "metro".
     */
    static Object initSbagliata2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliata2Symbol, textPropertySymbol, "metro",
                textSymbol);
    }

    static Object initSbagliata2Deferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(sbagliata2Symbol, textPropertySymbol, "metro",
                textSymbol);
    }

    /**
     * Opens "rispostasbagliata" as sbagliataTouchDown does, so both buttons lead to the same
     * screen.
     */
    public Object sbagliata2TouchDown() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(
                runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"),
                sbagliata2TouchDownLocation, "open another screen");
    }

    /**
     * Receives the log messages built by the methods below; its body is empty, so they are not
     * recorded anywhere.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Adds or replaces a binding, so binding a name twice keeps the later value; components,
     * handlers and the form itself are all stored here.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0,
                "Adding ~A to env ~A with value ~A", name, formEnvironment,
                value));
        formEnvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment is missing or the name is unbound. A bound name
     * yields its value even when that value is FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment != null && formEnvironment.isBound(name)
                ? formEnvironment.get(name) : defaultValue;
    }

    /**
     * Used by dispatchEvent and lookupHandler; an unbound name gives Boolean.FALSE, which can
     * never be the same object as a component.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Expects formEnvironment to have been set by run(); dispatchEvent calls this before any
     * lookup.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.isBound(name);
    }

    /**
     * Stores a global variable's evaluated value; $define calls it with the result of each queued
     * variable's thunk.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0,
                "Adding ~A to env ~A with value ~A", name, globalVarEnvironment, value));
        globalVarEnvironment.put(name, value);
    }

    /*
     * Adds to the list of pending events that have to be registered with the
     * event dispatcher.
     */

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends, so the newest pair comes first; $define walks this list without reversing it,
        // so events are registered newest first.
        eventsToRegister = lists.cons(lists.cons(componentName,
                eventName), eventsToRegister);
    }

    /*
     * Adds to the list of available components. The component is not
     * constructed at this time but simply added to the list.
     */

    public void addToComponents(Object containerName,
                                Object componentType, Object componentName,
                                Object initThunk) {
        // Prepends a four-element list (container, type, name, init thunk or FALSE); $define
        // reverses it so containers are created before the components that name them.
        componentsToCreate = lists.cons(
                LList.list4(containerName, componentType, componentName,
                        initThunk), componentsToCreate);
    }

    /*
     * Adds the variable and its thunked initial value to globalVarsToCreate.
     */

    public void addToGlobalVars(Object var, Object valThunk) {
        // Entries are (variable, thunk) lists; the thunk is applied in $define, not here.
        globalVarsToCreate = lists.cons(LList.list2(var, valThunk),
                globalVarsToCreate);
    }

    /*
     * Adds a thunk that is forced when the form is defined.
     */

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends; $define reverses the list and forces each entry, so thunks run in the order
        // they were added.
        formDoAfterCreation = lists
                .cons(thunk, formDoAfterCreation);
    }

    public void sendError(Object error) {
        // Forwards the error's text to RetValManager; a null error is passed on as null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Fetches the exception's getMessage through Kawa's named-part lookup and calls it
            // with no arguments.
            Object componentOverrideAlert = Scheme.applyToArgs
                    .apply1(GetNamedPart.getNamedPart
                            .apply2(ex, getMessageSymbol));

            // Shows an alert with that message and a title. The title is the YailRuntimeError's
            // own error type, or "Runtime Error" for other exceptions. The alert also carries the
            // text "End Application".
            RuntimeErrorAlert.alert(this, componentOverrideAlert == null ? null
                    : componentOverrideAlert.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex)
                            .getErrorType() : "Runtime Error", "End Application");

        } catch (Throwable ex2) {
            // A failure while building or showing the alert propagates unchecked.
            throw rethrow(ex2);
        }
    }

    /**
     * Returns true only when a handler ran without throwing. If the component name is no longer
     * bound, the event is unregistered so it isn't delivered here again. If the name is bound to a
     * different object than the sender, nothing runs, the registration stays and false is
     * returned.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName,
                                 String eventName, Object[] args) {
        boolean result = false;
        Symbol symbolComponentName = misc.string$To$Symbol(componentName);
        if (!isBoundInFormEnvironment(symbolComponentName))
            EventDispatcher.unregisterEventForDelegation(this, componentName,
                    eventName);
        else if (lookupInFormEnvironment(symbolComponentName) == component) {
            Object handler = lookupHandler(componentName, eventName);
            try {
                // Event arguments become a Scheme list applied to the handler; the three TouchDown
                // handlers here are zero-argument methods.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                result = true;
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
            }
        }
        return result;
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName and looks that symbol up.
     * run() binds the handlers as giusta$TouchDown, sbagliata$TouchDown and sbagliata2$TouchDown,
     * and an unknown name gives Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
                .makeFullEventName(
                        componentName == null ? null : componentName.toString(),
                        eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen from the queues filled by run(). Events come first, then global variables
     * and the deferred form properties. Components follow in three passes over the same reversed
     * list: construct and bind them all, then apply init thunks, then call Initialize, so
     * properties are set only once every component exists. A YailRuntimeError is shown through
     * processException and stops the remaining steps; other throwables are rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is logged and shown but doesn't stop $define, which goes
                // on with whatever was queued before the failure; other throwables reach the outer
                // rethrow.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            formInstance = this;
            // Binding the form symbol to this lets VerticalArrangement1 and TinyDB1, whose
            // container is formSymbol, find their parent during the component pass.
            addToFormEnvironment(formSymbol, this);

            // The list is walked as built, so with the three pairs queued by run() the
            // registrations happen for sbagliata2, then sbagliata, then giusta.
            for (Object remainingEvents = eventsToRegister; remainingEvents != LList.Empty;) {
                Pair eventPair;
                try {
                    eventPair = (Pair) remainingEvents;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, remainingEvents);
                }
                Object eventInfo = eventPair.getCar();
                Object eventComponent = lists.car.apply1(eventInfo);
                String eventComponentName = eventComponent == null ? null : eventComponent.toString();
                Object eventNameValue = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, eventComponentName,
                        eventNameValue == null ? null : eventNameValue.toString());
                remainingEvents = eventPair.getCdr();
            }
            try {
                // The null-value variable is queued now, after run(); run() queues no other
                // globals, so it is the only entry walked below.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                LList varValPairs = lists.reverse(globalVarsToCreate);
                for (Object remaining = varValPairs; remaining != LList.Empty;) {
                    Pair pair;
                    try {
                        pair = (Pair) remaining;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, remaining);
                    }
                    Object varAndVal = pair.getCar();
                    Object varName = lists.car.apply1(varAndVal);
                    // cadr takes the thunk from a (variable, thunk) list, and the thunk is applied
                    // with no arguments; for nullValueThunk this binds *the-null-value* to null.
                    Object valThunk = lists.cadr.apply1(varAndVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) varName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0,
                                varName);
                    }
                    addToGlobalVarEnvironment(varSymbol,
                            Scheme.applyToArgs.apply1(valThunk));
                    remaining = pair.getCdr();
                }
                // Forces each queued Promise oldest first; the only one here is the
                // form-properties promise, so AppName, Sizing and Title are set before any
                // component exists.
                for (Object storedForms = lists.reverse(formDoAfterCreation); storedForms != LList.Empty;) {
                    Pair pair;
                    try {
                        pair = (Pair) storedForms;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, storedForms);
                    }
                    misc.force(pair.getCar());
                    storedForms = pair.getCdr();
                }
                // Reversing restores queue order. The list built as (TinyDB1 sbagliata2 sbagliata
                // giusta Label1 VerticalArrangement1) is walked starting with
                // VerticalArrangement1, so the arrangement is bound before its children look it
                // up. The same reversed list serves all three passes.
                LList componentDescriptors = lists.reverse(componentsToCreate);
                for (Object componentWalker = componentDescriptors; componentWalker != LList.Empty;) {
                    Pair pair;
                    try {
                        pair = (Pair) componentWalker;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentWalker);
                    }
                    Object componentAndVal = pair.getCar();
                    Object component = lists.caddr.apply1(componentAndVal);
                    lists.cadddr.apply1(componentAndVal);
                    Object componentType = lists.cadr.apply1(componentAndVal);
                    Object containerName = lists.car.apply1(componentAndVal);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0,
                                containerName);
                    }
                    Object container = lookupInFormEnvironment(containerSymbol);
                    // Constructs an instance of the named class with the container as its only
                    // argument, then writes it into the public field with the component's name,
                    // for example the field giusta for the symbol giusta.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    SlotSet.set$Mnfield$Ex.apply3(this, component, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0,
                                component);
                    }
                    // Binding the new object under its symbol makes it available as a container
                    // for later entries and as the object dispatchEvent compares senders against.
                    addToFormEnvironment(componentSymbol, componentObject);
                    componentWalker = pair.getCdr();
                }
                for (Object componentWalker = componentDescriptors; componentWalker != LList.Empty;) {
                    Pair pair;
                    try {
                        pair = (Pair) componentWalker;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentWalker);
                    }
                    Object componentAndVal = pair.getCar();
                    lists.caddr.apply1(componentAndVal);
                    Object initThunk = lists.cadddr.apply1(componentAndVal);
                    // Entries queued with Boolean.FALSE, here VerticalArrangement1 and TinyDB1,
                    // are skipped; the others run their Deferred thunk to set the Text property.
                    if ((initThunk) != Boolean.FALSE)
                        Scheme.applyToArgs.apply1(initThunk);
                    componentWalker = pair.getCdr();
                }
                for (Object componentWalker = componentDescriptors; componentWalker != LList.Empty;) {
                    Pair pair;
                    try {
                        pair = (Pair) componentWalker;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentWalker);
                    }
                    Object componentAndVal = pair.getCar();
                    Object component = lists.caddr.apply1(componentAndVal);
                    lists.cadddr.apply1(componentAndVal);
                    // Reads each component back from its field and passes it to callInitialize, in
                    // the same container-first order.
                    callInitialize(SlotGet.field.apply2(this, component));
                    componentWalker = pair.getCdr();
                }
                return;
            } catch (YailRuntimeError e) {
                // Only a YailRuntimeError is caught here; the steps left after it are skipped.
                processException(e);
            }
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, giusta and TouchDown give
     * giustaTouchDown. Names are collected in reverse with Pair.make and put back in order by
     * reverseInPlace before string-append. An element that isn't a Symbol raises WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] symbolArgs) throws Throwable {
        LList symbols = LList.makeList(symbolArgs, 0);
        Procedure apply = Scheme.apply;
        ModuleMethod stringAppend = strings.string$Mnappend;
        LList names = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Per-form queues and environments, reset by run() and consumed by $define; the queues are
     * built by prepending. formEnvironment holds components, handlers and the form, and
     * globalVarEnvironment holds global variables.
     */
    public LList componentsToCreate;
    public LList eventsToRegister;
    public Symbol formNameSymbol;
    public LList formDoAfterCreation;
    public LList globalVarsToCreate;
    public Environment formEnvironment;
    public Environment globalVarEnvironment;
    public Boolean debugForm;

    /**
     * Body of nullValueThunk (selector 15), the initial value of *the-null-value*.
     */
    static Object returnNull() {
        return null;
    }

    /**
     * Creates the frame that backs all of this form's ModuleMethods and links it back to this
     * form. The methods are then built with selector numbers that the frame's switch statements
     * must match. The static thunk fields are reassigned on each construction.
     */
    public domanda6() {
        ModuleInfo.register(this);
        domanda6Frame $frame = new domanda6Frame();
        $frame.form = this;
        this.androidLogForm = new ModuleMethod($frame, 1,
                androidLogFormSymbol, 4097);
        this.addToFormEnvironment = new ModuleMethod($frame, 2,
                addToFormEnvironmentSymbol, 8194);
        this.lookupInFormEnvironment = new ModuleMethod($frame, 3,
                lookupInFormEnvironmentSymbol, 8193);
        this.isBoundInFormEnvironment = new ModuleMethod($frame, 5,
                isBoundInFormEnvironmentSymbol, 4097);
        this.addToGlobalVarEnvironment = new ModuleMethod($frame, 6,
                addToGlobalVarEnvironmentSymbol, 8194);
        this.addToEvents = new ModuleMethod($frame, 7, addToEventsSymbol,
                8194);
        this.addToComponents = new ModuleMethod($frame, 8,
                addToComponentsSymbol, 16388);
        this.addToGlobalVars = new ModuleMethod($frame, 9,
                addToGlobalVarsSymbol, 8194);
        this.addToFormDoAfterCreation = new ModuleMethod($frame,
                10, addToFormDoAfterCreationSymbol, 4097);
        this.sendError = new ModuleMethod($frame, 11, sendErrorSymbol, 4097);
        this.processException = new ModuleMethod($frame, 12,
                "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 13,
                dispatchEventSymbol, 16388);
        this.lookupHandler = new ModuleMethod($frame, 14,
                lookupHandlerSymbol, 8194);
        // Selector 15 gets a source-location property before it becomes nullValueThunk.
        ModuleMethod $instance = new ModuleMethod($frame, 15, null, 0);
        $instance.setProperty("source-location",
                "/tmp/runtime6631971800802782974.scm:542");
        nullValueThunk = $instance;
        this.defineMethod = new ModuleMethod($frame, 16, "$define", 0);
        formPropertiesThunk = new ModuleMethod($frame, 17, null, 0);
        label1InitThunk = new ModuleMethod($frame, 18, null, 0);
        label1InitThunkDeferred = new ModuleMethod($frame, 19, null, 0);
        giustaInitThunk = new ModuleMethod($frame, 20, null, 0);
        giustaInitThunkDeferred = new ModuleMethod($frame, 21, null, 0);
        this.giustaTouchDown = new ModuleMethod($frame, 22,
                giustaTouchDownSymbol, 0);
        sbagliataInitThunk = new ModuleMethod($frame, 23, null, 0);
        sbagliataInitThunkDeferred = new ModuleMethod($frame, 24, null, 0);
        this.sbagliataTouchDown = new ModuleMethod($frame, 25,
                sbagliataTouchDownSymbol, 0);
        sbagliata2InitThunk = new ModuleMethod($frame, 26, null, 0);
        sbagliata2InitThunkDeferred = new ModuleMethod($frame, 27, null, 0);
        this.sbagliata2TouchDown = new ModuleMethod($frame, 28,
                sbagliata2TouchDownSymbol, 0);
    }

    /**
     * Runs the description with output sent to VoidConsumer, so values written by the REPL
     * branches are dropped. It then hands the saved consumer and any failure to
     * ModuleBody.runCleanup instead of throwing directly.
     */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer savedConsumer = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(ctx);
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(ctx, failure, savedConsumer);
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(t) so the statement visibly ends; the unchecked cast lets a
        // checked Throwable leave methods that don't declare it, and no value is ever returned.
        throw (T) thrown;
    }
}
