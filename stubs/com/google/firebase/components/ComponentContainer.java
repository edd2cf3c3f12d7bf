package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for the Firebase components container ML Kit builds on: setOf gives every registered
 * component of a type.
 */
public interface ComponentContainer {
    Set setOf(Class type);
}
