/*
 * Routes calls made through the ModuleMethods created in domanda10's constructor to the form's own
 * methods, switching on each method's selector number. The matchN methods check argument types and
 * store the arguments and procedure in the CallContext, returning 0 on a match and a nonzero code
 * otherwise. The applyN methods perform the call, casting arguments and wrapping a failed cast in
 * WrongType with the Scheme name and 1-based argument position. Void results come back as
 * Values.empty, booleans as Boolean.TRUE or Boolean.FALSE, and unknown selectors fall through to
 * ModuleBody.
 */
package valvadex.ai_valvai81.quiz_scienze;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class domanda10Frame extends ModuleBody {
   /**
    * Back-reference set by the domanda10 constructor right after this frame is made. Every case
    * below dereferences it.
    */
   domanda10 form;

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // One-argument selectors: 1 logs, 3 looks up, 5 tests binding, 10 queues a thunk, 11 sends
      // an error and 12 processes an exception.
      switch (method.selector) {
         case 1:
            this.form.androidLogForm(arg);
            return Values.empty;
         // The one-argument lookup uses the form's Boolean.FALSE default for unbound symbols.
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg);
            }
            return this.form.lookupInFormEnvironment(symbol);
         }
         case 5: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg;
            } catch (ClassCastException e) {
               throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
            }
            // The Java boolean is boxed as the canonical Boolean constants, which the runtime
            // compares against Boolean.FALSE.
            return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
         }
         // The argument is queued as is. It must be forceable later by misc.force in $define.
         case 10:
            this.form.addToFormDoAfterCreation(arg);
            return Values.empty;
         case 11:
            this.form.sendError(arg);
            return Values.empty;
         case 12:
            this.form.processException(arg);
            return Values.empty;
         default:
            return super.apply1(method, arg);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Each matched case records the argument, the procedure and the argument count in pc, then
      // returns 0.
      switch (proc.selector) {
         case 1:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 3:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }

            // A non-Symbol argument is rejected here, before apply1 attempts its cast.
            return -786431;
         case 5:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }

            return -786431;
         case 10:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 11:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         case 12:
            if (value1 instanceof Throwable) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               return 0;
            }

            return -786431;
         default:
            return super.match1(proc, value1, context);
      }
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      // Two-argument selectors: 2 binds in the form environment, 3 looks up with a caller-supplied
      // default, 6 binds a global variable, 7 queues an event, 9 queues a global variable and 14
      // finds a handler.
      switch (method.selector) {
         case 2: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.form.addToFormEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 3: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // Unlike selector 3 in apply1, the second argument is the default returned for an
            // unbound symbol.
            return this.form.lookupInFormEnvironment(symbol, arg2);
         }
         case 6: {
            Symbol symbol;
            try {
               symbol = (Symbol)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            this.form.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
         }
         case 7:
            this.form.addToEvents(arg1, arg2);
            return Values.empty;
         case 9:
            this.form.addToGlobalVars(arg1, arg2);
            return Values.empty;
         case 14:
            // Handler lookup takes both names as plain objects and converts them to strings inside
            // lookupHandler.
            return this.form.lookupHandler(arg1, arg2);
         default:
            return super.apply2(method, arg1, arg2);
      }
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      // Only the first argument is type-checked, and only for selectors that cast it to Symbol.
      // Selectors 7, 9 and 14 accept any values.
      switch (proc.selector) {
         case 2:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               return 0;
            }

            return -786431;
         case 3:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               return 0;
            }

            return -786431;
         case 6:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               return 0;
            }

            return -786431;
         case 7:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         case 14:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         default:
            return super.match2(proc, value1, value2, context);
      }
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      // Selector 8 queues a component descriptor without checks. Selector 13 forwards to
      // dispatchEvent.
      switch (method.selector) {
         case 8:
            this.form.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
         // Arguments are cast in order, so the WrongType reports the position of the first bad
         // one, from 1 to 4.
         case 13: {
            Component component;
            try {
               component = (Component)arg1;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 1, arg1);
            }

            String componentName;
            try {
               componentName = (String)arg2;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 2, arg2);
            }

            String eventName;
            try {
               eventName = (String)arg3;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 3, arg3);
            }

            Object[] args;
            try {
               args = (Object[])arg4;
            } catch (ClassCastException e) {
               throw new WrongType(e, "dispatchEvent", 4, arg4);
            }

            // The boolean result from dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE.
            return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         default:
            return super.apply4(method, arg1, arg2, arg3, arg4);
      }
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch (proc.selector) {
         // A component descriptor accepts any four values. The types are only used later, in
         // $define.
         case 8:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
         case 13:
            if (!(value1 instanceof Component)) {
               return -786431;
            } else {
               context.value1 = value1;
               if (!(value2 instanceof String)) {
                  return -786430;
               } else {
                  context.value2 = value2;
                  if (!(value3 instanceof String)) {
                     return -786429;
                  } else {
                     context.value3 = value3;
                     if (!(value4 instanceof Object[])) {
                        return -786428;
                     } else {
                        context.value4 = value4;
                        context.proc = proc;
                        context.pc = 4;
                        return 0;
                     }
                  }
               }
            }
         default:
            return super.match4(proc, value1, value2, value3, value4, context);
      }
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Zero-argument selectors: 15 yields the null global value, 16 runs $define, and 17 through
      // 28 are the form-property and component init thunks and the three TouchDown handlers.
      switch (method.selector) {
         case 15:
            return domanda10.theNullValue();
         case 16:
            this.form.$define();
            return Values.empty;
         case 17:
            return domanda10.initFormProperties();
         case 18:
            return domanda10.initLabel1Repl();
         case 19:
            return domanda10.initLabel1();
         case 20:
            return domanda10.initGiustaRepl();
         case 21:
            return domanda10.initGiusta();
         case 22:
            // The handlers are instance methods, so they run against the form this frame belongs
            // to. The init thunks are static.
            return this.form.giusta$TouchDown();
         case 23:
            return domanda10.initSbagliataRepl();
         case 24:
            return domanda10.initSbagliata();
         case 25:
            return this.form.sbagliata$TouchDown();
         case 26:
            return domanda10.initSbagliata2Repl();
         case 27:
            return domanda10.initSbagliata2();
         case 28:
            return this.form.sbagliata2$TouchDown();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // Every zero-argument selector matches unconditionally, since there is no argument to check.
      switch (proc.selector) {
         case 15:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 16:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 17:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 18:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 19:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 20:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 21:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 22:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 23:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 24:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 25:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 26:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 27:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 28:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
