/*
 * Builds one quiz screen: a vertical arrangement holding a question label and three answer
 * buttons, plus a TinyDB. Touching the first button opens the screen "rispostacorretta", and
 * touching either of the other two opens "rispostasbagliata". run() either applies each property,
 * component and event to the runtime at once, or queues it in lists when the runtime's REPL flag
 * is FALSE. $define() then drains those queues in declaration order and creates, configures and
 * initializes every component. Runtime calls reach the instance methods through ModuleMethods that
 * domanda10Frame routes by selector number.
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

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class domanda10 extends Form implements Runnable {
   /**
    * Static handle on the live screen. run() clears it, and $define() sets it to this only after
    * run() has finished or failed.
    */
   public static domanda10 domanda10;
   /**
    * Zero-argument ModuleMethods filled in by the constructor. domanda10Frame.apply0 maps each
    * selector to one static init method or to theNullValue, so these stay null until an instance
    * exists.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod label1ReplInitThunk = null;
   static ModuleMethod label1InitThunk = null;
   static ModuleMethod giustaReplInitThunk = null;
   static ModuleMethod giustaInitThunk = null;
   static ModuleMethod sbagliataReplInitThunk = null;
   static ModuleMethod sbagliataInitThunk = null;
   static ModuleMethod sbagliata2ReplInitThunk = null;
   static ModuleMethod sbagliata2InitThunk = null;
   /**
    * Each symbol is resolved through readResolve to the shared instance for its name in the static
    * block below.
    */
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   /**
    * TYPE_ names are turned into objects by Invoke.make in $define. REPL_TYPE_ names go to
    * runtime.addComponentWithinRepl instead.
    */
   static final FString TYPE_TINY_DB;
   static final SimpleSymbol SYM_TINY_DB1;
   static final FString REPL_TYPE_TINY_DB;
   static final SimpleSymbol SYM_SBAGLIATA2_TOUCH_DOWN;
   static final SimpleSymbol SYM_TEXT_TYPE;
   /**
    * POS_ pairs are passed as the location argument of callYailPrimitive in the matching TouchDown
    * handler.
    */
   static final PairWithPosition POS_SBAGLIATA2_TOUCH_DOWN;
   static final FString TYPE_BUTTON_SBAGLIATA2;
   static final SimpleSymbol SYM_SBAGLIATA2;
   static final FString REPL_TYPE_BUTTON_SBAGLIATA2;
   static final SimpleSymbol SYM_SBAGLIATA_TOUCH_DOWN;
   static final PairWithPosition POS_SBAGLIATA_TOUCH_DOWN;
   static final FString TYPE_BUTTON_SBAGLIATA;
   static final SimpleSymbol SYM_SBAGLIATA;
   static final FString REPL_TYPE_BUTTON_SBAGLIATA;
   static final SimpleSymbol SYM_TOUCH_DOWN;
   static final SimpleSymbol SYM_GIUSTA_TOUCH_DOWN;
   static final PairWithPosition POS_GIUSTA_TOUCH_DOWN;
   static final FString TYPE_BUTTON_GIUSTA;
   static final SimpleSymbol SYM_GIUSTA;
   static final FString REPL_TYPE_BUTTON_GIUSTA;
   static final FString TYPE_LABEL;
   static final SimpleSymbol SYM_TEXT_PROPERTY;
   static final SimpleSymbol SYM_LABEL1;
   static final FString REPL_TYPE_LABEL;
   static final FString TYPE_VERTICAL_ARRANGEMENT;
   static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
   static final FString REPL_TYPE_VERTICAL_ARRANGEMENT;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_SIZING;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_THE_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_FORM;
   public Boolean debugForm;
   public Label Label1;
   public TinyDB TinyDB1;
   public VerticalArrangement VerticalArrangement1;
   /**
    * Queue of descriptors (container symbol, type name, component symbol, init thunk or FALSE),
    * kept newest first by addToComponents until $define reverses it.
    */
   public LList componentsToCreate;
   /**
    * Queue of (component symbol . event symbol) pairs that $define registers for delegation.
    */
   public LList eventsToRegister;
   /**
    * Promises that $define forces in order after global variables are set.
    */
   public LList formDoAfterCreation;
   /**
    * Maps symbols to the form itself, its components and the TouchDown handler methods. Both
    * container lookups and handler lookups read from here.
    */
   public Environment formEnvironment;
   public Symbol formNameSymbol;
   public Button giusta;
   /**
    * Holds global variable values. run() creates it under the name "domanda10-global-vars".
    */
   public Environment globalVarEnvironment;
   /**
    * Queue of (name thunk) lists. $define calls each thunk once and stores the result under the
    * name.
    */
   public LList globalVarsToCreate;
   public Button sbagliata;
   public Button sbagliata2;
   /**
    * ModuleMethods that expose the form's methods to Scheme callers. Each selector number must
    * match a case in domanda10Frame's switches.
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
   public final ModuleMethod giusta$TouchDown;
   public final ModuleMethod sbagliata$TouchDown;
   public final ModuleMethod sbagliata2$TouchDown;

   /**
    * Registers the module, then makes a frame whose form field points back here. The frame
    * forwards every ModuleMethod call through that field, so the link is set before any method is
    * created.
    */
   public domanda10() {
      ModuleInfo.register(this);
      domanda10Frame frame = new domanda10Frame();
      frame.form = this;
      this.androidLogForm = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);
      this.addToFormEnvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookupInFormEnvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.isBoundInFormEnvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.addToGlobalVarEnvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.addToEvents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);
      this.addToComponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);
      this.addToGlobalVars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
      this.addToFormDoAfterCreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.sendError = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);
      this.processException = new ModuleMethod(frame, 12, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);
      this.lookupHandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);
      // Thunk for *the-null-value*, which $define adds to the global variables. It always yields
      // null.
      ModuleMethod nullValueMethod = new ModuleMethod(frame, 15, (Object)null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime6631971800802782974.scm:542");
      nullValueThunk = nullValueMethod;
      this.$define = new ModuleMethod(frame, 16, "$define", 0);
      // These static thunks are reassigned on every construction and bound to the newest frame.
      formPropertiesThunk = new ModuleMethod(frame, 17, (Object)null, 0);
      label1ReplInitThunk = new ModuleMethod(frame, 18, (Object)null, 0);
      label1InitThunk = new ModuleMethod(frame, 19, (Object)null, 0);
      giustaReplInitThunk = new ModuleMethod(frame, 20, (Object)null, 0);
      giustaInitThunk = new ModuleMethod(frame, 21, (Object)null, 0);
      this.giusta$TouchDown = new ModuleMethod(frame, 22, SYM_GIUSTA_TOUCH_DOWN, 0);
      sbagliataReplInitThunk = new ModuleMethod(frame, 23, (Object)null, 0);
      sbagliataInitThunk = new ModuleMethod(frame, 24, (Object)null, 0);
      this.sbagliata$TouchDown = new ModuleMethod(frame, 25, SYM_SBAGLIATA_TOUCH_DOWN, 0);
      sbagliata2ReplInitThunk = new ModuleMethod(frame, 26, (Object)null, 0);
      sbagliata2InitThunk = new ModuleMethod(frame, 27, (Object)null, 0);
      this.sbagliata2$TouchDown = new ModuleMethod(frame, 28, SYM_SBAGLIATA2_TOUCH_DOWN, 0);
   }

   /**
    * With FALSE as the default, an unbound symbol comes back as Boolean.FALSE rather than null.
    * lookupHandler relies on this to signal a missing handler.
    */
   public Object lookupInFormEnvironment(Symbol symbol) {
      return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
   }

   @Override
   public void run() {
      // Swaps the context consumer for VoidConsumer, so values written by run(CallContext) through
      // writeValues are discarded. Any throwable is captured and passed, with the saved consumer,
      // to ModuleBody.runCleanup.
      CallContext $ctx = CallContext.getInstance();
      Consumer $result = $ctx.consumer;
      $ctx.consumer = VoidConsumer.instance;
      Throwable failure;

      try {
         this.run($ctx);
         failure = null;
      } catch (Throwable e) {
         failure = e;
      }

      ModuleBody.runCleanup($ctx, failure, $result);
   }

   public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // Loads and runs the runtime module before any runtime call below. The same is done again
      // after the queues are reset.
      Object runtimeModule = require.find("com.google.youngandroid.runtime");
      ((Runnable)runtimeModule).run();
      this.debugForm = Boolean.FALSE;
      this.formEnvironment = Environment.make(misc.symbol$To$String(SYM_FORM));
      // Derives the global environment name by appending to the form symbol's name. For example,
      // "domanda10" becomes "domanda10-global-vars".
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_FORM), "-global-vars");
      this.globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Cleared here and set again only by $define once setup has run.
      domanda10 = null;
      this.formNameSymbol = SYM_FORM;
      // Resetting the queues means a repeated run starts from empty lists instead of appending
      // duplicates.
      this.eventsToRegister = LList.Empty;
      this.componentsToCreate = LList.Empty;
      this.globalVarsToCreate = LList.Empty;
      this.formDoAfterCreation = LList.Empty;
      runtimeModule = require.find("com.google.youngandroid.runtime");
      ((Runnable)runtimeModule).run();
      // When the runtime's REPL flag is anything but FALSE, each step goes straight to the
      // runtime's current form; otherwise it is queued for $define. The order of these blocks
      // matters, because VerticalArrangement1 must be queued before the widgets that use it as a
      // container.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_APP_NAME, "quizscienze", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_SIZING, "", SYM_TEXT_TYPE);
         // Only this last property result is written, and it goes to the consumer that run()
         // replaced with VoidConsumer.
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_TITLE, "domanda10", SYM_TEXT_TYPE), $result);
      } else {
         // The Promise delays initFormProperties until $define forces it, after global variables
         // exist.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      this.VerticalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM, REPL_TYPE_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT1, Boolean.FALSE), $result);
      } else {
         // FALSE in the init-thunk slot marks a component with no designer properties. $define
         // skips it in the property pass.
         this.addToComponents(SYM_FORM, TYPE_VERTICAL_ARRANGEMENT, SYM_VERTICAL_ARRANGEMENT1, Boolean.FALSE);
      }

      this.Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label1's container is VerticalArrangement1, which must already be bound in the form
         // environment when $define creates Label1.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_TYPE_LABEL, SYM_LABEL1, label1ReplInitThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_LABEL, SYM_LABEL1, label1InitThunk);
      }

      this.giusta = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_TYPE_BUTTON_GIUSTA, SYM_GIUSTA, giustaReplInitThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_BUTTON_GIUSTA, SYM_GIUSTA, giustaInitThunk);
      }

      // The handler is bound under giusta$TouchDown, which is the symbol lookupHandler has to
      // rebuild from "giusta" and "TouchDown".
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_GIUSTA_TOUCH_DOWN, this.giusta$TouchDown);
      } else {
         this.addToFormEnvironment(SYM_GIUSTA_TOUCH_DOWN, this.giusta$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL case, delegation is registered against the runtime's current form instead
         // of being queued in eventsToRegister.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "giusta", "TouchDown");
      } else {
         this.addToEvents(SYM_GIUSTA, SYM_TOUCH_DOWN);
      }

      this.sbagliata = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_TYPE_BUTTON_SBAGLIATA, SYM_SBAGLIATA, sbagliataReplInitThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_BUTTON_SBAGLIATA, SYM_SBAGLIATA, sbagliataInitThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_SBAGLIATA_TOUCH_DOWN, this.sbagliata$TouchDown);
      } else {
         this.addToFormEnvironment(SYM_SBAGLIATA_TOUCH_DOWN, this.sbagliata$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "sbagliata", "TouchDown");
      } else {
         this.addToEvents(SYM_SBAGLIATA, SYM_TOUCH_DOWN);
      }

      this.sbagliata2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, REPL_TYPE_BUTTON_SBAGLIATA2, SYM_SBAGLIATA2, sbagliata2ReplInitThunk), $result);
      } else {
         this.addToComponents(SYM_VERTICAL_ARRANGEMENT1, TYPE_BUTTON_SBAGLIATA2, SYM_SBAGLIATA2, sbagliata2InitThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_SBAGLIATA2_TOUCH_DOWN, this.sbagliata2$TouchDown);
      } else {
         this.addToFormEnvironment(SYM_SBAGLIATA2_TOUCH_DOWN, this.sbagliata2$TouchDown);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "sbagliata2", "TouchDown");
      } else {
         this.addToEvents(SYM_SBAGLIATA2, SYM_TOUCH_DOWN);
      }

      this.TinyDB1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_FORM, REPL_TYPE_TINY_DB, SYM_TINY_DB1, Boolean.FALSE), $result);
      } else {
         this.addToComponents(SYM_FORM, TYPE_TINY_DB, SYM_TINY_DB1, Boolean.FALSE);
      }

      // Called last, after every component and event has been applied or queued.
      runtime.initRuntime();
   }

   /**
    * Sets the same three properties as the REPL branch of run(). It is reached through
    * formPropertiesThunk when $define forces the queued promise.
    */
   static Object initFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_APP_NAME, "quizscienze", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_SIZING, "", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_FORM, SYM_TITLE, "domanda10", SYM_TEXT_TYPE);
   }

   /**
    * The REPL and non-REPL thunks set identical Text. The first is handed to
    * addComponentWithinRepl, and the second is stored in the queued descriptor.
    */
   static Object initLabel1Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Com'è strutturato il tubo digerente?", SYM_TEXT_TYPE);
   }

   static Object initLabel1() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Com'è strutturato il tubo digerente?", SYM_TEXT_TYPE);
   }

   static Object initGiustaRepl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_GIUSTA, SYM_TEXT_PROPERTY, "bocca,faringe,esofago,stomaco,intestino tenue e crasso", SYM_TEXT_TYPE);
   }

   static Object initGiusta() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_GIUSTA, SYM_TEXT_PROPERTY, "bocca,faringe,esofago,stomaco,intestino tenue e crasso", SYM_TEXT_TYPE);
   }

   /**
    * Marks this screen as the runtime's current form before calling the open-another-screen
    * primitive with the single argument "rispostacorretta". The string must name a screen of the
    * app.
    */
   public Object giusta$TouchDown() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostacorretta"), POS_GIUSTA_TOUCH_DOWN, "open another screen");
   }

   static Object initSbagliataRepl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_SBAGLIATA, SYM_TEXT_PROPERTY, "bocca,laringe,esofago, intestino crasso e tenue", SYM_TEXT_TYPE);
   }

   static Object initSbagliata() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_SBAGLIATA, SYM_TEXT_PROPERTY, "bocca,laringe,esofago, intestino crasso e tenue", SYM_TEXT_TYPE);
   }

   /**
    * Works like the correct-answer handler but opens "rispostasbagliata". sbagliata2$TouchDown
    * opens the same screen.
    */
   public Object sbagliata$TouchDown() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"), POS_SBAGLIATA_TOUCH_DOWN, "open another screen");
   }

   static Object initSbagliata2Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_SBAGLIATA2, SYM_TEXT_PROPERTY, "bocca,esofago,faringe,laringe,stomaco,intestino crasso e tenue", SYM_TEXT_TYPE);
   }

   static Object initSbagliata2() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_SBAGLIATA2, SYM_TEXT_PROPERTY, "bocca,esofago,faringe,laringe,stomaco,intestino crasso e tenue", SYM_TEXT_TYPE);
   }

   public Object sbagliata2$TouchDown() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("rispostasbagliata"), POS_SBAGLIATA2_TOUCH_DOWN, "open another screen");
   }

   static Object theNullValue() {
      return null;
   }

   public void androidLogForm(Object message) {
   }

   /**
    * Replaces any earlier binding for the symbol. The log message is formatted before the put.
    */
   public void addToFormEnvironment(Symbol symbol, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
      this.formEnvironment.put(symbol, value);
   }

   /**
    * Returns defaultValue when the environment has not been created yet or the symbol is unbound,
    * so a call before run() does not throw here.
    */
   public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
      return this.formEnvironment != null && this.formEnvironment.isBound(symbol) ? this.formEnvironment.get(symbol) : defaultValue;
   }

   /**
    * Dereferences formEnvironment directly, so run() must already have created it.
    */
   public boolean isBoundInFormEnvironment(Symbol symbol) {
      return this.formEnvironment.isBound(symbol);
   }

   public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
      this.globalVarEnvironment.put(symbol, value);
   }

   /**
    * Prepends the pair, so the newest event sits first. A repeated pair is kept twice.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
   }

   /**
    * Prepends a four-element descriptor. The order is restored when $define reverses the list.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
   }

   public void addToGlobalVars(Object var, Object valueThunk) {
      this.globalVarsToCreate = lists.cons(LList.list2(var, valueThunk), this.globalVarsToCreate);
   }

   /**
    * The thunk must be something misc.force accepts, such as the Promise that run() queues.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
   }

   /**
    * A null message is passed on as null, not as the text "null".
    */
   public void sendError(Object message) {
      RetValManager.sendError(message == null ? null : message.toString());
   }

   public void processException(Object exception) {
      try {
         // Calls getMessage by name on the exception. The alert title is the YailRuntimeError's
         // error type, or "Runtime Error" for any other exception, and any throwable raised here
         // is rethrown unchecked.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, SYM_GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               exception instanceof YailRuntimeError ? ((YailRuntimeError)exception).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Delivers an event only when the component's name is bound in the form environment to this
    * exact object. The event args are turned into a Scheme list and applied to the handler found
    * by name.
    */
   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      boolean result;
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // If the name is bound to a different object, the method returns false and does not
         // unregister, so later events from the bound component still arrive.
         if (this.lookupInFormEnvironment(registeredObject) != componentObject) {
            return false;
         }

         Object handler = this.lookupHandler(registeredComponentName, eventName);

         try {
            // A handler failure is logged, printed, shown through processException and reported as
            // false instead of propagating.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            result = true;
         } catch (Throwable exception) {
            this.androidLogForm(exception.getMessage());
            exception.printStackTrace();
            this.processException(exception);
            result = false;
         }
      } else {
         result = false;
         // An unbound name unregisters delegation, so this form stops receiving that component's
         // event.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      }

      return result;
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Builds the full event name from the two strings, interns it and looks it up with the FALSE
      // default. A handler is found only when the built name equals the symbol bound in run(),
      // such as giusta$TouchDown.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
   }

   /**
    * Performs the full setup. It runs run() to fill the queues, then drains them: events first,
    * then global variables, after-creation promises, component creation, property thunks and
    * initialization.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());

         try {
            // An Exception from run() is reported, but setup continues with whatever was queued
            // before the failure.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         domanda10 = this;
         // Binding the form under its own symbol lets descriptors whose container is domanda10,
         // namely VerticalArrangement1 and TinyDB1, find it in the creation loop.
         this.addToFormEnvironment(SYM_FORM, this);
         Object events = this.eventsToRegister;

         while (events != LList.Empty) {
            Object eventInfo = ((Pair)events).getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String component = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
            events = ((Pair)events).getCdr();
         }

         try {
            // Prepended last, so after the reversal it is filled last.
            this.addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
            Object varValuePairs = lists.reverse(this.globalVarsToCreate);

            while (varValuePairs != LList.Empty) {
               Object varValuePair = ((Pair)varValuePairs).getCar();
               Object varName = lists.car.apply1(varValuePair);
               Object valueThunk = lists.cadr.apply1(varValuePair);
               // Each thunk is applied exactly once. A name that is not a Symbol fails the cast.
               this.addToGlobalVarEnvironment((Symbol)varName, Scheme.applyToArgs.apply1(valueThunk));
               varValuePairs = ((Pair)varValuePairs).getCdr();
            }

            // Reversal forces the promises oldest first, in the order run() queued them.
            Object afterCreation = lists.reverse(this.formDoAfterCreation);

            while (afterCreation != LList.Empty) {
               misc.force(((Pair)afterCreation).getCar());
               afterCreation = ((Pair)afterCreation).getCdr();
            }

            // Reversal restores declaration order: VerticalArrangement1, Label1, giusta,
            // sbagliata, sbagliata2, TinyDB1. The same list is walked three times.
            LList componentDescriptors = lists.reverse(this.componentsToCreate);

            // create every component and bind it to its field and to the form environment
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               // The container must already be bound. For Label1, the symbol VerticalArrangement1
               // was bound one iteration earlier.
               Object componentContainer = this.lookupInFormEnvironment((Symbol)containerName);
               // Instantiates the class named by the type string, passing the container as the
               // constructor argument.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the object in the field whose name matches the component symbol, so the
               // field names above must match the symbols exactly.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }

            // run the designer property thunks
            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               // This pass starts only after every component exists, so a property thunk may refer
               // to any component.
               Object componentInfo = ((Pair)descriptors).getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
               Object componentInfo = ((Pair)descriptors).getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // Initializes each component through its field, after all properties have been set.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         } catch (YailRuntimeError exception) {
            // Only a YailRuntimeError from these passes is shown through processException. Any
            // other throwable escapes through rethrow.
            this.processException(exception);
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Converts each symbol to its name, collects the names in reverse, restores their order and
    * joins them. For example, the symbols a and b give "ab" and then the symbol ab. A non-symbol
    * element fails the cast.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList names = LList.Empty;

      for (Object rest = symbols; rest != LList.Empty; ) {
         Pair pair = (Pair)rest;
         rest = pair.getCdr();
         names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }

      Object joined = apply.apply2(stringAppend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence)joined);
   }

   // throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The declared RuntimeException result is never produced. Callers write throw rethrow(e) so
      // the compiler sees the path end there.
      throw (T)thrown;
   }

   static {
      // Any failure while building these constants is rethrown unchecked, which makes class
      // initialization fail.
      try {
         SYM_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SYM_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         TYPE_TINY_DB = new FString("com.google.appinventor.components.runtime.TinyDB");
         SYM_TINY_DB1 = (SimpleSymbol)(new SimpleSymbol("TinyDB1")).readResolve();
         REPL_TYPE_TINY_DB = new FString("com.google.appinventor.components.runtime.TinyDB");
         SYM_SBAGLIATA2_TOUCH_DOWN = (SimpleSymbol)(new SimpleSymbol("sbagliata2$TouchDown")).readResolve();
         SYM_TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         POS_SBAGLIATA2_TOUCH_DOWN = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda10.yail", 217176);
         TYPE_BUTTON_SBAGLIATA2 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_SBAGLIATA2 = (SimpleSymbol)(new SimpleSymbol("sbagliata2")).readResolve();
         REPL_TYPE_BUTTON_SBAGLIATA2 = new FString("com.google.appinventor.components.runtime.Button");
         SYM_SBAGLIATA_TOUCH_DOWN = (SimpleSymbol)(new SimpleSymbol("sbagliata$TouchDown")).readResolve();
         POS_SBAGLIATA_TOUCH_DOWN = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda10.yail", 180312);
         TYPE_BUTTON_SBAGLIATA = new FString("com.google.appinventor.components.runtime.Button");
         SYM_SBAGLIATA = (SimpleSymbol)(new SimpleSymbol("sbagliata")).readResolve();
         REPL_TYPE_BUTTON_SBAGLIATA = new FString("com.google.appinventor.components.runtime.Button");
         SYM_TOUCH_DOWN = (SimpleSymbol)(new SimpleSymbol("TouchDown")).readResolve();
         SYM_GIUSTA_TOUCH_DOWN = (SimpleSymbol)(new SimpleSymbol("giusta$TouchDown")).readResolve();
         POS_GIUSTA_TOUCH_DOWN = PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty, "/tmp/1458582424040_0.3367910572684485-0/youngandroidproject/../src/valvadex/ai_sampleuser/quiz_scienze/domanda10.yail", 143447);
         TYPE_BUTTON_GIUSTA = new FString("com.google.appinventor.components.runtime.Button");
         SYM_GIUSTA = (SimpleSymbol)(new SimpleSymbol("giusta")).readResolve();
         REPL_TYPE_BUTTON_GIUSTA = new FString("com.google.appinventor.components.runtime.Button");
         TYPE_LABEL = new FString("com.google.appinventor.components.runtime.Label");
         SYM_TEXT_PROPERTY = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         SYM_LABEL1 = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         REPL_TYPE_LABEL = new FString("com.google.appinventor.components.runtime.Label");
         TYPE_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
         REPL_TYPE_VERTICAL_ARRANGEMENT = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         SYM_TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SYM_SIZING = (SimpleSymbol)(new SimpleSymbol("Sizing")).readResolve();
         SYM_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         SYM_THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         // The symbol "domanda10" names the form. It serves as the container symbol, the form
         // environment name and formNameSymbol.
         SYM_FORM = (SimpleSymbol)(new SimpleSymbol("domanda10")).readResolve();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }
}
