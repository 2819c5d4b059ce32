// Stand-in for the component runtime's class of this name: only what this app's screens use.
package com.google.appinventor.components.runtime.errors;

/** An error in what a screen does, shown to the user under its error type. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
