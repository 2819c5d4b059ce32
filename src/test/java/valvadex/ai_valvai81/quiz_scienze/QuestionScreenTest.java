/*
 * Runs each question screen under Robolectric, once per parameter row, checking what Label1 and
 * the three answer buttons show and which screen each button opens. Touches go through
 * Start.touch, and the activity a touch started is built from its intent, so each check is made on
 * the screen that really opens. Other tests swap in a failing handler, send events no handler
 * takes, run in REPL mode, or call the screen's ModuleMethod selectors directly.
 */
package valvadex.ai_valvai81.quiz_scienze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each question screen as Android creates it, touched through its own buttons. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuestionScreenTest {
    /**
     * Each row gives the screen class name, its question, then the texts of giusta, sbagliata and
     * sbagliata2 in that order.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
            {"domanda6", "Qual'è l'unità di misura del volume?", "metro cubo", "metro quadrato", "metro"},
            {"domanda7", "Quale principio nutritivo è contenuto nella pasta", "carboidrati", "acqua", "proteine"},
            {"domanda8", "Qual'è il pianeta più grande del sistema solare?", "Giove", "Terra", "Venere"},
            {"domanda9", "Quante sono le ossa nel corpo umane?", "206", "250", "40"},
            {"domanda10", "Com'è strutturato il tubo digerente?",
                "bocca,faringe,esofago,stomaco,intestino tenue e crasso",
                "bocca,laringe,esofago, intestino crasso e tenue",
                "bocca,esofago,faringe,laringe,stomaco,intestino crasso e tenue"},
        });
    }

    private final String screen;
    private final String question;
    private final String[] answers;

    public QuestionScreenTest(String screen, String question, String giusta, String sbagliata, String sbagliata2) {
        this.screen = screen;
        this.question = question;
        this.answers = new String[] {giusta, sbagliata, sbagliata2};
    }

    @After
    public void leaveRepl() {
        // replModeAppliesEachDeclarationAtOnce sets this static flag to TRUE; without this reset,
        // tests run after it would build their screens in REPL mode.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    private Form open() throws Exception {
        // The class is looked up by the parameter's name in this test's package, e.g.
        // valvadex.ai_valvai81.quiz_scienze.domanda8; setup() takes it through create, so onCreate
        // runs $define before the form is returned.
        Class<? extends Form> type = Class.forName(getClass().getPackageName() + "." + screen).asSubclass(Form.class);
        return Robolectric.buildActivity(type).setup().get();
    }

    private static AndroidViewComponent component(Form form, String name) throws Exception {
        // Reads the public field of that name; a name with no such field fails with
        // NoSuchFieldException instead of giving null.
        return (AndroidViewComponent) form.getClass().getField(name).get(form);
    }

    private static String text(Form form, String name) throws Exception {
        return ((TextView) component(form, name).getView()).getText().toString();
    }

    private static void showsScreen(Form form, String name, String text) throws Exception {
        assertEquals(name, form.getTitle().toString());
        assertEquals(text, text(form, "Label1"));
    }

    private void showsQuestion(Form form) throws Exception {
        showsScreen(form, screen, question);
        assertEquals(answers[0], text(form, "giusta"));
        assertEquals(answers[1], text(form, "sbagliata"));
        assertEquals(answers[2], text(form, "sbagliata2"));
    }

    /** Touches the button and opens the screen it starts, as Android would. */
    private static Form touch(Form form, String button) throws Exception {
        Start.touch(form, button);
        // The intent the handler started, if any, is taken from the form's queue, so touching the
        // same form again sees only the next one, as the two wrong-answer touches rely on.
        Intent next = shadowOf(form).getNextStartedActivity();
        if (next == null)
            return null;
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return (Form) Robolectric.buildActivity(type, next).setup().get();
    }

    /** The form's method that its frame runs under this selector; the numbering is shared by all screens. */
    private static ModuleMethod method(Form form, int selector) throws Exception {
        for (Field field : form.getClass().getFields())
            if (field.getType() == ModuleMethod.class && ((ModuleMethod) field.get(form)).selector == selector)
                return (ModuleMethod) field.get(form);
        throw new AssertionError("no method of selector " + selector);
    }

    private static SimpleSymbol symbol(String name) {
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    @Test
    public void opensWithItsQuestionAndAnswers() throws Exception {
        Form form = open();
        showsQuestion(form);
        // Only domanda7 is checked for CheckBox1, which must be GONE, hidden and taking no space;
        // AndroidViewComponent.Visible(false) sets that value.
        if (screen.equals("domanda7"))
            assertEquals(View.GONE, component(form, "CheckBox1").getView().getVisibility());
    }

    @Test
    public void giustaOpensRispostaCorretta() throws Exception {
        showsScreen(touch(open(), "giusta"), "rispostacorretta", "Risposta corretta!");
    }

    @Test
    public void wrongAnswersOpenRispostaSbagliata() throws Exception {
        Form form = open();
        showsScreen(touch(form, "sbagliata"), "rispostasbagliata", "Risposta sbagliata!");
        showsScreen(touch(form, "sbagliata2"), "rispostasbagliata", "Risposta sbagliata!");
    }

    @Test
    public void failingHandlerIsShownInAnAlert() throws Exception {
        Form form = open();
        // Binding a failing procedure under giusta$TouchDown, the name makeFullEventName gives,
        // makes the next touch run it in place of the screen's own handler.
        form.addToFormEnvironment(symbol("giusta$TouchDown"), failing(new YailRuntimeError("indice errato", "Errore")));
        // No screen opens; the YailRuntimeError's error type becomes the alert title and its
        // message the alert text, while any other throwable gets the title Runtime Error.
        assertNull(touch(form, "giusta"));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Errore", alert.getTitle().toString());
        assertEquals("indice errato", alert.getMessage().toString());

        form.addToFormEnvironment(symbol("sbagliata$TouchDown"), failing(new IllegalStateException("guasto")));
        assertNull(touch(form, "sbagliata"));
        alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Runtime Error", alert.getTitle().toString());
        assertEquals("guasto", alert.getMessage().toString());
        // The alert's button, which would finish the screen, is never pressed, so the form stays
        // open.
        assertFalse(form.isFinishing());
    }

    private static Procedure failing(Throwable failure) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) throws Throwable {
                throw failure;
            }
        };
    }

    @Test
    public void eventsWithoutHandlerAreLeftUnhandled() throws Exception {
        Form form = open();
        AndroidViewComponent giusta = component(form, "giusta");
        // Expects Click to reach no handler: EventDispatcher returns false when no registered
        // name's handler runs.
        assertFalse(EventDispatcher.dispatchEvent(form, giusta, "Click"));
        // A real event under the wrong component name: sbagliata is bound to another component, so
        // its handler must not run for giusta.
        assertFalse(form.dispatchEvent(giusta, "sbagliata", "TouchDown", new Object[0]));
        assertFalse(form.dispatchEvent(giusta, "nessuno", "TouchDown", new Object[0]));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void replModeAppliesEachDeclarationAtOnce() throws Exception {
        // Set before open(), so $define runs with the flag already TRUE; leaveRepl puts it back.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        Form form = open();
        showsQuestion(form);
        showsScreen(touch(form, "giusta"), "rispostacorretta", "Risposta corretta!");
    }

    @Test
    public void frameRunsTheMethodOfEachSelector() throws Throwable {
        Form form = open();
        SimpleSymbol giusta = symbol("giusta");
        // Selector 3 looks a symbol up: a bound one gives the component, an unbound one gives
        // FALSE, or gives the second argument when one is passed.
        assertSame(component(form, "giusta"), method(form, 3).apply1(giusta));
        assertEquals(Boolean.FALSE, method(form, 3).apply1(symbol("nessuno")));
        assertEquals("x", method(form, 3).apply2(symbol("nessuno"), "x"));
        assertEquals(Boolean.TRUE, method(form, 5).apply1(giusta));
        assertEquals(Boolean.FALSE, method(form, 5).apply1(symbol("nessuno")));
        method(form, 2).apply2(symbol("nessuno"), "y");
        assertEquals("y", method(form, 3).apply1(symbol("nessuno")));
        // A string is not a symbol, so the lookup rejects it instead of matching the symbol
        // giusta.
        assertThrows(IllegalArgumentException.class, () -> method(form, 3).apply1("giusta"));

        // Selector 14 gives the handler bound under the full event name; the next line checks that
        // it is the very object in the environment.
        Object handler = method(form, 14).apply2("giusta", "TouchDown");
        assertSame(method(form, 14).apply2("giusta", "TouchDown"), form.lookupInFormEnvironment(symbol("giusta$TouchDown")));
        ((Procedure) handler).apply0();
        assertEquals(getClass().getPackageName() + ".rispostacorretta",
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Selector 13 dispatches an event with its arguments as one array and returns TRUE when
        // the sbagliata handler ran, which opens rispostasbagliata.
        assertEquals(Boolean.TRUE, method(form, 13).applyN(new Object[] {component(form, "sbagliata"), "sbagliata", "TouchDown", new Object[0]}));
        assertEquals(getClass().getPackageName() + ".rispostasbagliata",
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        method(form, 12).apply1(new YailRuntimeError("indice errato", "Errore"));
        assertEquals("Errore", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNotNull(method(form, 16));
    }
}
