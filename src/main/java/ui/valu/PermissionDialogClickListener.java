/*
 * Handles a button on one of the valU screen's permission dialogs, with the action number chosen
 * at construction deciding the effect: 0 opens the system location settings, 1 dismisses the
 * dialog and shows the location message, and any other value opens this app's details page in the
 * system settings.
 */
package ui.valu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.payment_methods.eg.valu.PayValuFragment;

import observers.FragmentObservers;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final PayValuFragment fragment;
    public final int action;

    public PermissionDialogClickListener(PayValuFragment payValuFragment, int action) {
        this.action = action;
        this.fragment = payValuFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // action selects which dialog button this listener serves
        switch (this.action) {
            case 0:
                this.fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                break;
            case 1:
                dialogInterface.dismiss();
                FragmentObservers.showMessage(this.fragment, this.fragment.getString(R.string.pay_valu_location_message));
                break;
            default:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package URI with the app's own package name makes the settings screen open
                // this app's entry; requireActivity throws if the fragment is not attached.
                Uri packageUri = Uri.fromParts("package", this.fragment.requireActivity().getPackageName(), null);
                intent.setData(packageUri);
                // Starts the settings screen in a new task rather than on top of the current one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.fragment.startActivity(intent);
                break;
        }
    }
}
