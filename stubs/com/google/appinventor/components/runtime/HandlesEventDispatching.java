// Stand-in for the component runtime's interface of this name: only what this app's screens use.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's event for component; true when a handler ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
