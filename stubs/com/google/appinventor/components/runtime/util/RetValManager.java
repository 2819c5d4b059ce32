// Stand-in for the component runtime's class of this name: only what this app's screens use.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** Hands results and errors back to whoever drives the app; with no live session, to the log. */
public final class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
