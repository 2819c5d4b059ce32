// Stand-in for the component runtime's class of this name: only what this app's screens use.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Which events each form has asked to handle, by event name and component name. */
public final class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
                                                  String eventName) {
        registrations.computeIfAbsent(dispatcher, d -> new HashMap<>())
                .computeIfAbsent(eventName, e -> new HashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
                                                    String eventName) {
        Set<String> componentNames = registrations.getOrDefault(dispatcher, Map.of()).get(eventName);
        if (componentNames != null)
            componentNames.remove(componentName);
    }

    /**
     * Offers a component's event to the dispatcher under each component name registered for it; the
     * dispatcher runs the handler of the name that is bound to this component. True when one ran.
     */
    public static boolean dispatchEvent(HandlesEventDispatching dispatcher, Component component, String eventName,
                                        Object... args) {
        Set<String> componentNames = registrations.getOrDefault(dispatcher, Map.of()).get(eventName);
        boolean handled = false;
        if (componentNames != null)
            for (String componentName : new ArrayList<>(componentNames))
                handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
        return handled;
    }

    /** The name a handler is bound under: "giusta" and "TouchDown" give "giusta$TouchDown". */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + '$' + eventName;
    }
}
