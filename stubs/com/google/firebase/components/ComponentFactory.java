package com.google.firebase.components;

/**
 * Stand-in for the Firebase components factory: creates one component from the container.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
