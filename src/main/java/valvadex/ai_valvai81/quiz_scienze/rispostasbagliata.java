/*
 * Builds the wrong-answer screen when Form.onCreate runs $define. It makes the screen's
 * environment, makes this form the runtime's current one and binds the form under its own name. It
 * then sets the app name and title, makes Label1 and gives it its text. It holds no handlers and
 * only displays.
 */
package valvadex.ai_valvai81.quiz_scienze;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import gnu.lists.FString;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

/**
 * The screen every question opens when sbagliata or sbagliata2 is touched: its title and one label
 * saying that the answer was wrong.
 */
public class rispostasbagliata extends Form {
    public Label Label1;
    public Environment formEnvironment;
    /**
     * readResolve gives the interned symbol for this text, so bindings made with it are found by
     * any other symbol of the same name, such as the ones the test builds.
     */
    static final SimpleSymbol formSymbol = (SimpleSymbol) new SimpleSymbol("rispostasbagliata").readResolve();
    static final SimpleSymbol appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
    static final SimpleSymbol titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
    static final SimpleSymbol textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
    static final SimpleSymbol textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
    static final SimpleSymbol label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
    static final FString labelClassName = new FString("com.google.appinventor.components.runtime.Label");

    @Override
    public void $define() {
        formEnvironment = Environment.make(formSymbol.toString());
        runtime.setThisForm();
        // Binds the form under its own name, so setAndCoerceProperty$Ex on formSymbol finds the
        // form itself through lookupInFormEnvironment.
        addToFormEnvironment(formSymbol, this);
        try {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "quizscienze", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "rispostasbagliata", textSymbol);
            runtime.addComponentWithinRepl(formSymbol, labelClassName, label1Symbol, Boolean.FALSE);
            runtime.setAndCoerceProperty$Ex(label1Symbol, textPropertySymbol, "Risposta sbagliata!", textSymbol);
        } catch (Throwable e) {
            // The runtime calls declare Throwable, which $define may not throw; wrapping lets any
            // failure escape onCreate, and the screen is then not built.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    @Override
    public Object lookupInFormEnvironment(Symbol name) {
        return formEnvironment.isBound(name) ? formEnvironment.get(name) : Boolean.FALSE;
    }

    /** This screen registers no events. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }
}
