/*
 * Defines one App Inventor screen that holds a question label, three answer buttons and a TinyDB,
 * and runs its setup through the Kawa/YAIL runtime. The constructor builds ModuleMethod handles
 * that domanda8Frame routes by selector. run() creates the form and global-variable environments,
 * then either builds components at once in the REPL or queues components, events, global variables
 * and form-property thunks in cons lists. $define later drains those queues in a fixed order:
 * register events, bind globals, set form properties, create components, set their text,
 * initialize them. dispatchEvent then maps each button event to a handler stored in the form
 * environment, and that handler opens another screen.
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
 * Acts both as the Android Form and as the Runnable whose run() executes the module body.
 */
public class domanda8 extends Form implements Runnable {
  /**
   * Zero-argument method (selector 15) that returns null; $define queues it as the value thunk of
   * *the-null-value*. The field is static, so every constructor call overwrites it, and it is null
   * until the first construction.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Handles for the instance methods below. Each one is dispatched by domanda8Frame through its
   * selector, and each is final and set once in the constructor.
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
   * Set to null at the start of run(CallContext), and set to this instance in $define once the
   * module body has run.
   */
  public static domanda8 domanda8;
  /**
   * Zero-argument thunks, built in the constructor, that set a Text or form property. The Alt
   * variants are queued for $define, the plain ones are passed to the REPL path, and each pair
   * sets the same value.
   */
  static ModuleMethod formInitThunk = null;
  static ModuleMethod label1TextThunk = null;
  static ModuleMethod label1TextAltThunk = null;
  static ModuleMethod sbagliata2TextThunk = null;
  static ModuleMethod sbagliata2TextAltThunk = null;
  /**
   * Event handlers are stored in the form environment under names such as sbagliata2$TouchDown,
   * which is where lookupHandler finds them.
   */
  public final ModuleMethod sbagliata2$TouchDown;
  static ModuleMethod sbagliataTextThunk = null;
  static ModuleMethod sbagliataTextAltThunk = null;
  public final ModuleMethod sbagliata$TouchDown;
  static ModuleMethod giustaTextThunk = null;
  static ModuleMethod giustaTextAltThunk = null;
  public final ModuleMethod giusta$TouchDown;

  /**
   * The body is empty, so the strings that callers format for it are discarded.
   */
  public void androidLogForm(Object object) {
  }

  /**
   * Components, the form itself and event handlers are all stored in this per-form environment,
   * and dispatchEvent and $define read them back by symbol.
   */
  public void addToFormEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.formEnvironment, object }));
    this.formEnvironment.put(symbol, object);
  }

  /**
   * The one-argument form returns Boolean.FALSE for an unbound name, and lookupHandler passes that
   * value on when no handler exists.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  // Returns the default value when there is no environment or the name is unbound.
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    // isBound is consulted only when the environment exists, which keeps the call off a null
    // environment. Either a null environment or an unbound symbol yields defaultValue.
    return this.formEnvironment != null && this.formEnvironment.isBound(symbol) ? this.formEnvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment this has no null guard, so formEnvironment must already have
   * been created by run(CallContext).
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }

  /**
   * Stores the value of a global variable; $define calls this once per queued variable, after
   * running that variable's thunk.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(
      Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.globalVarEnvironment, object }));
    this.globalVarEnvironment.put(symbol, object);
  }

  /**
   * Prepends the pair (componentName . eventName), so the list holds events newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = 
      lists.cons(
        lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Prepends a four-element descriptor (container, type, name, init thunk). $define reverses the
   * list so components are created in the order they were added, which lets a container exist
   * before anything is placed in it.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.componentsToCreate = 
      lists.cons(
        LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * Queues a (name thunk) pair; the thunk runs later, in $define, in insertion order once the list
   * is reversed.
   */
  public void addToGlobalVars(Object var, Object valueThunk) {
    this.globalVarsToCreate = 
      lists.cons(
        LList.list2(var, valueThunk), this.globalVarsToCreate);
  }

  /**
   * Queues a thunk that is forced after globals are bound but before any component exists;
   * run(CallContext) queues the form-property setup here, wrapped in a Promise.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = 
      lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Forwards the error text to RetValManager, and passes null when there is no error object
   * instead of calling toString on it.
   */
  public void sendError(Object error) {
    RetValManager.sendError(
      error == null ? null : error
      .toString());
  }

  /**
   * Reads the exception's message through Kawa's named-part lookup rather than a cast, then raises
   * an alert. The alert's title is the YailRuntimeError error type, or Runtime Error for any other
   * exception.
   */
  public void processException(Object ex) {
    try {
      Object message = 
        Scheme.applyToArgs
        .apply1(GetNamedPart.getNamedPart
        .apply2(ex, 
        getMessageName));
      RuntimeErrorAlert.alert(this, message == 
        null ? null : message
        .toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
        "End Application");
    } catch (Throwable throwable) {
      // Failures while building the alert are rethrown unchecked through rethrow.
      throw rethrow(throwable);
    } 
  }

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // Becomes true only when a handler was found for this exact component instance and ran without
    // throwing.
    boolean handled = false;
    SimpleSymbol registeredComponentSymbol = misc.string$To$Symbol(registeredComponentName);
    // An unbound name means this form holds no component under it, so the delegation is dropped. A
    // bound name holding a different object leaves the registration in place and returns false.
    if (isBoundInFormEnvironment(registeredComponentSymbol)) {
      // Identity comparison: the event must come from the very object that $define or the REPL
      // stored under that name.
      if (lookupInFormEnvironment(registeredComponentSymbol) == componentObject) {
        // The handler is found only when the full event name built from the two strings matches
        // the symbol run() bound it under, such as giusta$TouchDown for giusta and TouchDown.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event's argument array becomes a Scheme list; the TouchDown handlers here take no
          // arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        } 
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    } 
    return handled;
  }

  /**
   * Returns Boolean.FALSE when nothing is bound under the full event name; null names are passed
   * on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(
      misc.string$To$Symbol(
        EventDispatcher.makeFullEventName(componentName == null ? 
          null : componentName
          .toString(), eventName == 
          null ? 
          null : eventName
          .toString())));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // Exceptions from the body are reported, but the rest of $define still runs.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      } 
      domanda8 = this;
      // The form must be bound under its own name before any component is created, because
      // VerticalArrangement1 and TinyDB1 name domanda8 as their container.
      addToFormEnvironment(formNameSymbolConst, this);
      // Each entry is a (component . event) pair; both parts are turned into strings for the
      // dispatcher, with null kept as null.
      for (Object events = this.eventsToRegister; events != LList.Empty; ) {
        Pair pair = (Pair)events;
        events = pair.getCdr();
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(
          this, componentNameString, eventName == null ? null : eventName.toString());
      } 
      try {
        // The null-value pair is prepended last, so after reversal it is bound after any other
        // queued variable; its thunk returns null.
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        // Reversal restores insertion order, so variables are evaluated in the order they were
        // queued.
        for (Object varValPairs = 
          lists.reverse(this.globalVarsToCreate); varValPairs != LList.Empty; ) {
          Pair pair = (Pair)varValPairs;
          varValPairs = pair.getCdr();
          Object varVal = pair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          Symbol name;
          try {
            // A non-symbol name raises WrongType tagged with the Scheme procedure name.
            name = (Symbol)var;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, var);
          } 
          addToGlobalVarEnvironment(name, 
              Scheme.applyToArgs.apply1(valueThunk));
        } 
        // Forcing the queued Promise runs initFormProperties, so AppName, Sizing and Title are set
        // before any component exists.
        for (Object thunks = 
          lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; ) {
          Pair pair = (Pair)thunks;
          thunks = pair.getCdr();
          misc.force(pair.getCar());
        } 
        // The list is built once and walked three times: create all, then set text, then
        // initialize. This means no component is initialized before all of them exist.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        // Example: after run() the queue reads TinyDB1, giusta, sbagliata, sbagliata2, Label1,
        // VerticalArrangement1. Reversal makes VerticalArrangement1 the first component created,
        // so the label and buttons find it when they look up their container.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          descriptors = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol)containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          } 
          // The container must already be in the form environment; otherwise the lookup yields
          // Boolean.FALSE, and that value becomes the constructor argument.
          Object container = lookupInFormEnvironment(containerSymbol);
          // Instantiates the class named by the FString, passing the container as the single
          // constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, container);
          // Stores the instance in the public field of the same name, such as giusta; the next
          // loops read it back from there.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol)componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          } 
          addToFormEnvironment(componentSymbol, componentObject);
        } 
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          descriptors = pair.getCdr();
          Object componentInfo = pair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Components queued with Boolean.FALSE as their thunk (VerticalArrangement1 and TinyDB1)
          // get no property setup.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk); 
        } 
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; ) {
          Pair pair = (Pair)descriptors;
          descriptors = pair.getCdr();
          Object componentInfo = pair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field, so this loop depends on the field
          // assignments made in the first loop.
          callInitialize(SlotGet.field.apply2(this, componentName));
        } 
      } catch (YailRuntimeError yailRuntimeError) {
        processException(yailRuntimeError);
      } 
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  /**
   * Concatenates the names of the given symbols into one symbol; for example, giusta and TouchDown
   * give giustaTouchDown. Names are collected by prepending, so reverseInPlace restores argument
   * order before string-append. Any non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol)car;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, car);
      } 
      names = Pair.make(misc.symbol$To$String(symbol), names);
    } 
    Object appended = apply.apply2(stringAppend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence)appended;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, appended);
    } 
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Body of the selector 15 thunk that supplies the value of *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Symbols and class-name strings used by run(CallContext), the property setters and the
   * handlers; the static block fills them before any instance exists.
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
  static final FString tinyDbClass;
  static final SimpleSymbol tinyDb1Symbol;
  static final FString tinyDbClassRepl;
  static final SimpleSymbol giustaTouchDownSymbol;
  static final SimpleSymbol textTypeSymbol;
  static final PairWithPosition giustaTouchDownPosition;
  static final FString giustaButtonClass;
  static final SimpleSymbol giustaSymbol;
  static final FString giustaButtonClassRepl;
  static final SimpleSymbol sbagliataTouchDownSymbol;
  static final PairWithPosition sbagliataTouchDownPosition;
  static final FString sbagliataButtonClass;
  static final SimpleSymbol sbagliataSymbol;
  static final FString sbagliataButtonClassRepl;
  static final SimpleSymbol touchDownSymbol;
  static final SimpleSymbol sbagliata2TouchDownSymbol;
  static final PairWithPosition sbagliata2TouchDownPosition;
  static final FString sbagliata2ButtonClass;
  static final SimpleSymbol sbagliata2Symbol;
  static final FString sbagliata2ButtonClassRepl;
  static final FString labelClass;
  static final SimpleSymbol textPropertySymbol;
  static final SimpleSymbol label1Symbol;
  static final FString labelClassRepl;
  static final FString verticalArrangementClass;
  static final SimpleSymbol verticalArrangement1Symbol;
  static final FString verticalArrangementClassRepl;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol theNullValueSymbol;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol formNameSymbolConst;
  static  {
    try {
      lookupHandlerSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      dispatchEventSymbol = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      sendErrorSymbol = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      addToComponentsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      addToEventsSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      androidLogFormSymbol = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      // Each class name is kept twice, one copy for addComponentWithinRepl and one for the queued
      // addToComponents path, and both copies hold the same text.
      tinyDbClass = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDb1Symbol = (SimpleSymbol)(new SimpleSymbol("TinyDB1")).readResolve();
      tinyDbClassRepl = new FString("com.google.appinventor.components.runtime.TinyDB");
      giustaTouchDownSymbol = (SimpleSymbol)(new SimpleSymbol("giusta$TouchDown")).readResolve();
      textTypeSymbol = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // Each position pair carries a source location and offset, and the matching TouchDown
      // handler passes it to callYailPrimitive.
      giustaTouchDownPosition = PairWithPosition.make(textTypeSymbol, LList.Empty, 
          "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_exampleuser/quiz_scienze/domanda8.yail", 
          217175);
      giustaButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      giustaSymbol = (SimpleSymbol)(new SimpleSymbol("giusta")).readResolve();
      giustaButtonClassRepl = new FString("com.google.appinventor.components.runtime.Button");
      sbagliataTouchDownSymbol = (SimpleSymbol)(new SimpleSymbol("sbagliata$TouchDown")).readResolve();
      sbagliataTouchDownPosition = PairWithPosition.make(textTypeSymbol, LList.Empty, 
          "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_exampleuser/quiz_scienze/domanda8.yail", 
          180312);
      sbagliataButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      sbagliataSymbol = (SimpleSymbol)(new SimpleSymbol("sbagliata")).readResolve();
      sbagliataButtonClassRepl = new FString("com.google.appinventor.components.runtime.Button");
      // A single event symbol that addToEvents queues for all three buttons.
      touchDownSymbol = (SimpleSymbol)(new SimpleSymbol("TouchDown")).readResolve();
      sbagliata2TouchDownSymbol = (SimpleSymbol)(new SimpleSymbol("sbagliata2$TouchDown")).readResolve();
      sbagliata2TouchDownPosition = PairWithPosition.make(textTypeSymbol, LList.Empty, 
          "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_exampleuser/quiz_scienze/domanda8.yail", 
          143448);
      sbagliata2ButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      sbagliata2Symbol = (SimpleSymbol)(new SimpleSymbol("sbagliata2")).readResolve();
      sbagliata2ButtonClassRepl = new FString("com.google.appinventor.components.runtime.Button");
      labelClass = new FString("com.google.appinventor.components.runtime.Label");
      textPropertySymbol = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      label1Symbol = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
      labelClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement1Symbol = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
      verticalArrangementClassRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      titleSymbol = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      sizingSymbol = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
      appNameSymbol = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      // Name under which $define binds the null thunk's result in the global-variable environment.
      theNullValueSymbol = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      // Named part that processException reads from an exception.
      getMessageName = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      // Name of the form itself, used in three ways: for the environment names, as the container
      // of top-level components, and as the target of the form properties.
      formNameSymbolConst = (SimpleSymbol)(new SimpleSymbol("domanda8")).readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }

  public Boolean debugForm;

  /**
   * Created in run(CallContext) and named after the form; it holds the form, its components and
   * the event handlers.
   */
  public Environment formEnvironment;

  public Symbol formNameSymbol;

  /**
   * Named domanda8-global-vars, which is the form name with -global-vars appended.
   */
  public Environment globalVarEnvironment;

  /**
   * Queues filled by run(CallContext) and drained by $define. All are cons lists with the newest
   * entry first, and each run resets them to empty.
   */
  public LList eventsToRegister;

  public LList componentsToCreate;

  public LList globalVarsToCreate;

  public LList formDoAfterCreation;

  /**
   * Component fields stay null until $define creates each component and assigns it by name;
   * run(CallContext) resets each one to null before queuing it.
   */
  public Button giusta;

  public Button sbagliata;

  public Button sbagliata2;

  public Label Label1;

  public TinyDB TinyDB1;

  public VerticalArrangement VerticalArrangement1;

  /**
   * Executes the module body: runs the shared runtime module, creates fresh environments and
   * queues, then lays out the screen. Each step branches on runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.
   * In the REPL, properties and components are applied at once and their results are written to
   * the caller's consumer. Otherwise they are only queued, and nothing visible happens until
   * $define.
   */
  public final void run(CallContext context) throws Throwable {
    Consumer result = context.consumer;
    // The runtime module must be a Runnable; anything else raises WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable)runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    } 
    runnable.run();
    this
      .debugForm = Boolean.FALSE;
    this
      .formEnvironment = 
      Environment.make(misc.symbol$To$String(formNameSymbolConst));
    FString globalVarsName = 
      strings.stringAppend(
        misc.symbol$To$String(formNameSymbolConst), 
        "-global-vars");
    this
      .globalVarEnvironment = 
      Environment.make(globalVarsName == null ? 
        null : globalVarsName
        .toString());
    // Cleared here and set again in $define, so it is null while the body runs.
    domanda8 = null;
    this.formNameSymbol = formNameSymbolConst;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    // The runtime module is run a second time after the form state has been reset.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try {
      runnable = (Runnable)runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    } 
    runnable.run();
    // In the REPL components are set up directly; otherwise they are queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formNameSymbolConst, appNameSymbol, "quizscienze", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(formNameSymbolConst, sizingSymbol, "", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formNameSymbolConst, titleSymbol, "domanda8", textTypeSymbol), result);
    } else {
      // Wrapped in a Promise so that $define forces the property setup once.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    } 
    // Components are added parent first: VerticalArrangement1 sits in the form, Label1 and the
    // three buttons sit in VerticalArrangement1, and TinyDB1 sits in the form.
    this.VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbolConst, verticalArrangementClassRepl, verticalArrangement1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(formNameSymbolConst, verticalArrangementClass, verticalArrangement1Symbol, Boolean.FALSE);
    } 
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, labelClassRepl, label1Symbol, label1TextThunk), result);
    } else {
      // The queued path uses the Alt thunk and the REPL path the plain one, and both set the same
      // question text.
      addToComponents(verticalArrangement1Symbol, labelClass, label1Symbol, label1TextAltThunk);
    } 
    this.sbagliata2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, sbagliata2ButtonClassRepl, sbagliata2Symbol, sbagliata2TextThunk), result);
    } else {
      addToComponents(verticalArrangement1Symbol, sbagliata2ButtonClass, sbagliata2Symbol, sbagliata2TextAltThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the handler under sbagliata2$TouchDown, the symbol that lookupHandler resolves when
      // this button's TouchDown fires.
      runtime.addToCurrentFormEnvironment(sbagliata2TouchDownSymbol, sbagliata2$TouchDown);
    } else {
      addToFormEnvironment(sbagliata2TouchDownSymbol, sbagliata2$TouchDown);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The REPL path registers delegation at once on the runtime's current form; the queued path
      // leaves registration to the loop in $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "sbagliata2", 
          "TouchDown");
    } else {
      addToEvents(sbagliata2Symbol, touchDownSymbol);
    } 
    this.sbagliata = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, sbagliataButtonClassRepl, sbagliataSymbol, sbagliataTextThunk), result);
    } else {
      addToComponents(verticalArrangement1Symbol, sbagliataButtonClass, sbagliataSymbol, sbagliataTextAltThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(sbagliataTouchDownSymbol, sbagliata$TouchDown);
    } else {
      addToFormEnvironment(sbagliataTouchDownSymbol, sbagliata$TouchDown);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "sbagliata", 
          "TouchDown");
    } else {
      addToEvents(sbagliataSymbol, touchDownSymbol);
    } 
    this.giusta = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, giustaButtonClassRepl, giustaSymbol, giustaTextThunk), result);
    } else {
      addToComponents(verticalArrangement1Symbol, giustaButtonClass, giustaSymbol, giustaTextAltThunk);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(giustaTouchDownSymbol, giusta$TouchDown);
    } else {
      addToFormEnvironment(giustaTouchDownSymbol, giusta$TouchDown);
    } 
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "giusta", 
          "TouchDown");
    } else {
      addToEvents(giustaSymbol, touchDownSymbol);
    } 
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formNameSymbolConst, tinyDbClassRepl, tinyDb1Symbol, Boolean.FALSE), result);
    } else {
      addToComponents(formNameSymbolConst, tinyDbClass, tinyDb1Symbol, Boolean.FALSE);
    } 
    // Called last, after every component and handler has been queued or created.
    runtime.initRuntime();
  }

  /**
   * Selector 17 body: sets AppName, Sizing and Title on the form and returns the result of the
   * last setter.
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formNameSymbolConst, appNameSymbol, "quizscienze", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(formNameSymbolConst, sizingSymbol, "", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(formNameSymbolConst, titleSymbol, "domanda8", textTypeSymbol);
  }

  /**
   * Selectors 18 and 19 set the same Label1 text; one serves the REPL path and the other the
   * queued path.
   */
  static Object label1Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Qual'è il pianeta più grande del sistema solare?", textTypeSymbol);
  }

  static Object label1TextAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Qual'è il pianeta più grande del sistema solare?", textTypeSymbol);
  }

  /**
   * Answer texts: sbagliata2 shows Venere, sbagliata shows Terra, and giusta shows Giove.
   */
  static Object sbagliata2Text() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sbagliata2Symbol, textPropertySymbol, "Venere", textTypeSymbol);
  }

  static Object sbagliata2TextAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sbagliata2Symbol, textPropertySymbol, "Venere", textTypeSymbol);
  }

  /**
   * Makes this form current for the runtime, then opens the screen rispostasbagliata through
   * callYailPrimitive, passing the handler's position pair.
   */
  public Object sbagliata2$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, 
        LList.list1("rispostasbagliata"), sbagliata2TouchDownPosition, "open another screen");
  }

  static Object sbagliataText() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sbagliataSymbol, textPropertySymbol, "Terra", textTypeSymbol);
  }

  static Object sbagliataTextAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(sbagliataSymbol, textPropertySymbol, "Terra", textTypeSymbol);
  }

  /**
   * Behaves the same as sbagliata2$TouchDown, so both wrong answers lead to rispostasbagliata.
   */
  public Object sbagliata$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, 
        LList.list1("rispostasbagliata"), sbagliataTouchDownPosition, "open another screen");
  }

  static Object giustaText() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(giustaSymbol, textPropertySymbol, "Giove", textTypeSymbol);
  }

  static Object giustaTextAlt() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(giustaSymbol, textPropertySymbol, "Giove", textTypeSymbol);
  }

  /**
   * Only the giusta button opens rispostacorretta.
   */
  public Object giusta$TouchDown() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, 
        LList.list1("rispostacorretta"), giustaTouchDownPosition, "open another screen");
  }

  /**
   * Registers the module, then builds one domanda8Frame and gives it a back reference, which the
   * frame needs before any ModuleMethod is called. Each selector here must match a case in
   * domanda8Frame. The static thunks are reassigned on every construction.
   */
  public domanda8() {
    ModuleInfo.register(this);
    domanda8Frame frame = new domanda8Frame();
    frame.mainForm = this;
    this.androidLogForm = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEvents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    this.addToComponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    this.addToGlobalVars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.sendError = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    this.lookupHandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // Selector 15 has no name; $define queues it as the thunk for *the-null-value*.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, (Object)null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime6631971800802782974.scm:542");
    nullValueThunk = nullValueMethod;
    // Selector 16 lets $define be called through the frame.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formInitThunk = new ModuleMethod(frame, 17, (Object)null, 0);
    label1TextThunk = new ModuleMethod(frame, 18, (Object)null, 0);
    label1TextAltThunk = new ModuleMethod(frame, 19, (Object)null, 0);
    sbagliata2TextThunk = new ModuleMethod(frame, 20, (Object)null, 0);
    sbagliata2TextAltThunk = new ModuleMethod(frame, 21, (Object)null, 0);
    this.sbagliata2$TouchDown = new ModuleMethod(frame, 22, sbagliata2TouchDownSymbol, 0);
    sbagliataTextThunk = new ModuleMethod(frame, 23, (Object)null, 0);
    sbagliataTextAltThunk = new ModuleMethod(frame, 24, (Object)null, 0);
    this.sbagliata$TouchDown = new ModuleMethod(frame, 25, sbagliataTouchDownSymbol, 0);
    giustaTextThunk = new ModuleMethod(frame, 26, (Object)null, 0);
    giustaTextAltThunk = new ModuleMethod(frame, 27, (Object)null, 0);
    this.giusta$TouchDown = new ModuleMethod(frame, 28, giustaTouchDownSymbol, 0);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    } 
    ModuleBody.runCleanup(context, error, consumer);
  }

  /**
   * Throws any Throwable without declaring it, by casting to an inferred type parameter. The
   * RuntimeException return type only lets callers write throw rethrow(t); the method never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
