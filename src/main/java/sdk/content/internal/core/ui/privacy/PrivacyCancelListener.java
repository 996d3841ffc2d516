/*
 * When the dialog is cancelled by back press or an outside touch, turns the settings switch back
 * on, just as the cancel button does.
 */
package sdk.content.internal.core.ui.privacy;

import android.content.DialogInterface;

public class PrivacyCancelListener implements DialogInterface.OnCancelListener{
    public final PrivacyDialog dialog;

    public PrivacyCancelListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        PrivacyDialog.Callback callback = dialog.callback;
        // Same NoOpAction cast as the cancel button; a null callback leaves the switch off.
        if (callback != null) {
            ((PrivacySwitchListener.NoOpAction) callback).switchListener.activity.personalizedSwitch.setChecked(true);
        }
    }
}
