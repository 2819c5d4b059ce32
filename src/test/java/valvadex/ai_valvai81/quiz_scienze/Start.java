package valvadex.ai_valvai81.quiz_scienze;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric: creates the screen named by -Dscreen (domanda6 by default),
 * prints what it shows and, given -Dtouch=button, touches that button and prints the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "domanda6");
        Activity activity = Robolectric.buildActivity(
                Class.forName(Start.class.getPackageName() + "." + screen).asSubclass(Activity.class)).setup().get();
        print(activity);
        String touch = System.getProperty("touch");
        if (touch == null)
            return;
        System.out.println("touch " + touch);
        touch(activity, touch);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            System.out.println("no screen opened");
            return;
        }
        print(Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
    }

    /** Prints the title, then the text of each component that shows, by its name, in screen order. */
    static void print(Activity activity) throws ReflectiveOperationException {
        System.out.println("screen " + activity.getTitle());
        Map<View, String> names = new HashMap<>();
        for (Field field : activity.getClass().getFields())
            if (field.get(activity) instanceof AndroidViewComponent)
                names.put(((AndroidViewComponent) field.get(activity)).getView(), field.getName());
        printTexts(activity.getWindow().getDecorView().findViewById(android.R.id.content), names);
    }

    static void printTexts(View view, Map<View, String> names) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            System.out.println("  " + names.get(view) + ": " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i), names);
    }

    /** Touches the component the screen keeps in the field of that name, as a finger would. */
    static void touch(Activity activity, String button) throws ReflectiveOperationException {
        View view = ((AndroidViewComponent) activity.getClass().getField(button).get(activity)).getView();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
