// Stand-in for the component runtime's interface of this name: only what this app's screens use.
package com.google.appinventor.components.runtime;

/** What a component is made inside of: the form itself or an arrangement. */
public interface ComponentContainer {
    Form $form();

    /** Shows the component's view inside this container. */
    void $add(AndroidViewComponent component);
}
