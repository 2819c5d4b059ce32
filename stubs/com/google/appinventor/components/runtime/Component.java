// Stand-in for the component runtime's interface of this name: only what this app's screens use.
package com.google.appinventor.components.runtime;

/** A part of a screen, visible or not. */
public interface Component {
}
