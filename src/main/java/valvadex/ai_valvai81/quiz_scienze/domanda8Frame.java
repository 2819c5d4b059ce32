/*
 * Routes calls on the form's ModuleMethod handles to domanda8. Each applyN switches on the
 * selector fixed in the domanda8 constructor, casts the arguments and calls the form method or
 * static helper, returning Values.empty for void ones. Each matchN checks argument types, stores
 * the arguments in the CallContext and sets pc to the argument count, or returns a negative code.
 * Unknown selectors fall through to ModuleBody, and mainForm must be set before any call, as the
 * domanda8 constructor does.
 */
package valvadex.ai_valvai81.quiz_scienze;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class domanda8Frame extends ModuleBody {
  /**
   * Back reference set by the domanda8 constructor; every instance-method selector dereferences
   * it.
   */
  domanda8 mainForm;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selectors 15, 17 to 21, 23, 24, 26 and 27 call static methods; 16, 22, 25 and 28 call
    // methods on mainForm.
    switch (method.selector) {
      case 15:
        return domanda8.nullValue();
      case 16:
        // $define returns nothing, so the call yields Values.empty.
        this.mainForm.$define();
        return Values.empty;
      case 17:
        return domanda8.initFormProperties();
      case 18:
        return domanda8.label1Text();
      case 19:
        return domanda8.label1TextAlt();
      case 20:
        return domanda8.sbagliata2Text();
      case 21:
        return domanda8.sbagliata2TextAlt();
      case 22:
        return this.mainForm.sbagliata2$TouchDown();
      case 23:
        return domanda8.sbagliataText();
      case 24:
        return domanda8.sbagliataTextAlt();
      case 25:
        return this.mainForm.sbagliata$TouchDown();
      case 26:
        return domanda8.giustaText();
      case 27:
        return domanda8.giustaTextAlt();
      case 28:
        return this.mainForm.giusta$TouchDown();
    } 
    return super.apply0(method);
  }

  @Override
  public int match0(ModuleMethod method, CallContext context) {
    // Zero-argument selectors have nothing to check, so each one only records proc and sets pc to
    // 0.
    switch (method.selector) {
      case 15:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 16:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 17:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = method;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = method;
        context.pc = 0;
        return 0;
    } 
    // Any other selector is left to ModuleBody.
    return super.match0(method, context);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // Selector 3 here is the one-argument lookup, which falls back to Boolean.FALSE; in apply2,
    // selector 3 takes the default explicitly.
    switch (method.selector) {
      case 1:
        this.mainForm.androidLogForm(arg);
        return Values.empty;
      case 3: {
        Symbol symbol;
        try {
          // A non-symbol raises WrongType naming the Scheme procedure and argument position 1.
          symbol = (Symbol)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
        } 
        return this.mainForm.lookupInFormEnvironment(symbol);
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
        } 
        // The Java boolean is mapped to the Boolean constants so that Scheme receives TRUE or
        // FALSE.
        return this.mainForm.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10:
        this.mainForm.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 11:
        this.mainForm.sendError(arg);
        return Values.empty;
      case 12:
        this.mainForm.processException(arg);
        return Values.empty;
    } 
    return super.apply1(method, arg);
  }

  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context) {
    // Selectors 3 and 5 accept only a Symbol; anything else gets a negative code and is not stored
    // in the context.
    switch (method.selector) {
      case 1:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 3:
        if (arg instanceof Symbol) {
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 5:
        if (arg instanceof Symbol) {
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          return 0;
        } 
        return -786431;
      case 10:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12:
        if (arg instanceof Throwable) {
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          return 0;
        } 
        return -786431;
    } 
    return super.match1(method, arg, context);
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    // Selector 8 queues a component descriptor. Selector 13 casts the four arguments to the types
    // dispatchEvent declares and reports the failing position, 1 to 4, through WrongType.
    switch (method.selector) {
      case 8:
        this.mainForm.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13: {
        Component component;
        try {
          component = (Component)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
        } 
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
        } 
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
        } 
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
        } 
        // The boolean result is boxed for Scheme.
        return this.mainForm.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    } 
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    // Selector 8 accepts any four values. Selector 13 checks its arguments in turn and returns a
    // different negative code for the first one that fails.
    switch (method.selector) {
      case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 13:
        if (arg1 instanceof Component) {
          context.value1 = arg1;
          if (arg2 instanceof String) {
            context.value2 = arg2;
            if (arg3 instanceof String) {
              context.value3 = arg3;
              if (arg4 instanceof Object[]) {
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                return 0;
              } 
              return -786428;
            } 
            return -786429;
          } 
          return -786430;
        } 
        return -786431;
    } 
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    // Selectors 2, 3 and 6 require a Symbol as first argument; selectors 7, 9 and 14 pass both
    // arguments through unchecked.
    switch (method.selector) {
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
        } 
        this.mainForm.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        } 
        return this.mainForm.lookupInFormEnvironment(symbol, arg2);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
        } 
        this.mainForm.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 7:
        this.mainForm.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.mainForm.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        // Returns the handler, or Boolean.FALSE when none is bound.
        return this.mainForm.lookupHandler(arg1, arg2);
    } 
    return super.apply2(method, arg1, arg2);
  }

  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    // Mirrors apply2: only the Symbol-keyed selectors check their first argument, and pc 2 records
    // the argument count.
    switch (method.selector) {
      case 2:
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 3:
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 6:
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          return 0;
        } 
        return -786431;
      case 7:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 9:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 14:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
    } 
    return super.match2(method, arg1, arg2, context);
  }
}
