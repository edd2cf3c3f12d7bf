/*
 * Receives Boolean values from a flow and mirrors them onto one dialog: true shows it, false
 * dismisses it, and each emission completes with Unit.
 */
package app.payment.ui;

import kotlin.Unit;

import flow.FlowSink;

import kotlin.coroutines.Continuation;

import android.app.Dialog;

public final class DialogVisibilityCallback implements FlowSink {
    public final int callbackType;
    public final Dialog dialog;

    public DialogVisibilityCallback(Dialog dialog, int callbackType) {
        this.callbackType = callbackType;
        this.dialog = dialog;
    }

    @Override
    public final Object emit(Object obj, Continuation context) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing, so callbackType does not change what happens.
        switch (this.callbackType) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null value leaves the dialog untouched.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    Dialog dialog = this.dialog;
                    if (booleanValue) {
                        // Show is skipped when the dialog is already visible, so repeated true
                        // values do not show it a second time.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else {
                        // Dismiss is called even if the dialog is already hidden.
                        dialog.dismiss();
                    }
                }
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null) {
                    boolean booleanValue2 = bool2.booleanValue();
                    Dialog dialog2 = this.dialog;
                    if (booleanValue2) {
                        if (!dialog2.isShowing()) {
                            dialog2.show();
                        }
                    } else {
                        dialog2.dismiss();
                    }
                }
                return unit;
        }
    }
}
