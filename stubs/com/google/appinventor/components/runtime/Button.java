// Stand-in for the component runtime's class of this name: only what this app's screens use.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;
import android.widget.TextView;

/** A button whose click fires Click and whose touch fires TouchDown, for the screen to handle. */
public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        view.setOnClickListener(v -> Click());
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                TouchDown();
            return false;
        });
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }

    public void Click() {
        EventDispatcher.dispatchEvent(container.$form(), this, "Click");
    }

    public void TouchDown() {
        EventDispatcher.dispatchEvent(container.$form(), this, "TouchDown");
    }
}
