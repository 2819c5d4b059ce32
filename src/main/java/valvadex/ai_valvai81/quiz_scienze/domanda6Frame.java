/*
 * Routes calls on the form's ModuleMethod objects to the domanda6 instance held in form, keyed by
 * each method's selector number and argument count. Each matchN checks argument types for its
 * selectors and stores the arguments in the CallContext. The paired applyN casts the arguments and
 * calls the Java method, and unknown selectors fall through to ModuleBody. The selector numbers
 * must stay in step with those given in the domanda6 constructor.
 */
package valvadex.ai_valvai81.quiz_scienze;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class domanda6Frame extends ModuleBody {
    /**
     * Set by the domanda6 constructor right after creating the frame; every case that calls an
     * instance method depends on it.
     */
    domanda6 form;

    /**
     * Zero-argument selectors. 15 returns null for the null-value variable, and 16 runs $define
     * and returns no values. 17 to 21, 23, 24, 26 and 27 are the property thunks, and 22, 25 and
     * 28 are the touch handlers.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch(proc.selector) {
            case 15:
                return domanda6.returnNull();
            case 16:
                form.$define();
                return Values.empty;
            case 17:
                return domanda6.setFormProperties();
            case 18:
                return domanda6.initLabel1();
            case 19:
                return domanda6.initLabel1Deferred();
            case 20:
                return domanda6.initGiusta();
            case 21:
                return domanda6.initGiustaDeferred();
            case 22:
                return form.giustaTouchDown();
            case 23:
                return domanda6.initSbagliata();
            case 24:
                return domanda6.initSbagliataDeferred();
            case 25:
                return form.sbagliataTouchDown();
            case 26:
                return domanda6.initSbagliata2();
            case 27:
                return domanda6.initSbagliata2Deferred();
            case 28:
                return form.sbagliata2TouchDown();
            default:
                return super.apply0(proc);
        }
    }

    /**
     * Accepts selectors 15 to 28 with no arguments and stores only the procedure; in every match
     * method pc is set to the number of arguments stored.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch(proc.selector) {
            case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24:
            case 25: case 26: case 27: case 28:
                ctx.proc = proc; ctx.pc = 0; return 0;
            default:
                return super.match0(proc, ctx);
        }
    }

    /**
     * One-argument selectors. 3 is lookupInFormEnvironment with the Boolean.FALSE default, and 5
     * turns the boolean result into Boolean.TRUE or Boolean.FALSE. The rest return Values.empty
     * because their methods are void.
     */
    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch(proc.selector) {
            case 1:
                form.androidLogForm(arg1);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    // The cast repeats the match1 check, so a direct apply1 call with a non-Symbol
                    // still raises a WrongType naming the procedure.
                    symbol = (Symbol)arg1;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }

                return form.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }

                return form.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
            }
            case 10:
                form.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                form.sendError(arg1);
                return Values.empty;
            case 12:
                form.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(proc, arg1);
        }
    }

    /**
     * Selectors 3 and 5 require a Symbol and 12 a Throwable, even though processException itself
     * accepts any Object; on a mismatch a negative code is returned and nothing is stored.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch(proc.selector) {
            case 1:
                ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 3:
                if(arg1 instanceof Symbol) {
                    ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
                } else {
                    return -786431;
                }
            case 5:
                if(arg1 instanceof Symbol) {
                    ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
                } else {
                    return -786431;
                }
            case 10:
                ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 11:
                ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 12:
                if(arg1 instanceof Throwable) {
                    ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
                } else {
                    return -786431;
                }
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Two-argument selectors: 3 again, now with a caller-given default, plus the two environment
     * setters, the event and global-variable queues, and lookupHandler.
     */
    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        switch(proc.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }

                form.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }

                return form.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }

                form.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 7:
                form.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return form.lookupHandler(arg1, arg2);
            default:
                return super.apply2(proc, arg1, arg2);
        }
    }

    /**
     * Only the environment selectors 2, 3 and 6 check that the name is a Symbol; 7, 9 and 14
     * accept any arguments.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch(proc.selector) {
            case 2:
                if(arg1 instanceof Symbol) {
                    ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
                } else {
                    return -786431;
                }
            case 3:
                if(arg1 instanceof Symbol) {
                    ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
                } else {
                    return -786431;
                }
            case 6:
                if(arg1 instanceof Symbol) {
                    ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
                } else {
                    return -786431;
                }
            case 7:
                ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 9:
                ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 14:
                ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Selector 8 queues a component record unchecked; 13 casts all four arguments and returns the
     * result of dispatchEvent as a Boolean.
     */
    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch(proc.selector) {
            case 8:
                form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13: {
                Component component;
                try {
                    component = (Component)arg1;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }

                String componentName;
                try {
                    componentName = (String)arg2;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }

                String eventName;
                try {
                    eventName = (String)arg3;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }

                Object[] args;
                try {
                    args = (Object[])arg4;
                } catch(ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }

                return form.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
            }
            default:
                return super.apply4(proc, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * For selector 13 the arguments are tested in order, and the negative code returned differs by
     * which argument first fails its type test; selector 8 accepts anything.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch(proc.selector) {
            case 8:
                ctx.value1 = arg1; ctx.value2 = arg2; ctx.value3 = arg3; ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
            case 13:
                if(arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if(arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if(arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if(arg4 instanceof Object[]) {
                                ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
                            } else {
                                return -786428;
                            }
                        } else {
                            return -786429;
                        }
                    } else {
                        return -786430;
                    }
                } else {
                    return -786431;
                }
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }
}
