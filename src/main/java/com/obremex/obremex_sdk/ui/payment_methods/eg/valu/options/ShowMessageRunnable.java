/*
 * Shows a message kept in a shared Kotlin reference holder.
 */
package com.obremex.obremex_sdk.ui.payment_methods.eg.valu.options;

import kotlin.jvm.internal.Ref;

import observers.FragmentObservers;

/**
 * Runs on the valU options screen's UI thread (kind 1) when an amount typed blocks the request: the
 * screen shows the message instead.
 */
public final class ShowMessageRunnable implements Runnable {
    public final int kind;
    public final ValuOptionsFragment fragment;
    public final Ref.ObjectRef message;

    public ShowMessageRunnable(int kind, ValuOptionsFragment fragment, Ref.ObjectRef message) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // element is read when run executes, not when the runnable is built, so a value assigned
        // to it in between is the one shown; an element that is not a String makes the cast throw.
        FragmentObservers.showMessage(this.fragment, (String) this.message.element);
    }
}
