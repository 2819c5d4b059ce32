// Stand-in for the component runtime's class of this name: only what this app's screens use.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class CheckBox extends AndroidViewComponent {
    public CheckBox(ComponentContainer container) {
        super(container, new android.widget.CheckBox(container.$form()));
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }
}
