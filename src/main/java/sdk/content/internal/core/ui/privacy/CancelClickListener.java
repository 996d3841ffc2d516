/*
 * Handles the dialog's cancel button by turning the privacy settings switch back on and closing
 * the dialog.
 */
package sdk.content.internal.core.ui.privacy;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public CancelClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PrivacyDialog.Callback callback = dialog.callback;
        // The callback must be a NoOpAction or the cast throws; setChecked(true) re-enables the
        // switch the user had just turned off.
        if (callback != null) {
            ((PrivacySwitchListener.NoOpAction) callback).switchListener.activity.personalizedSwitch.setChecked(true);
        }
        // dismiss does not fire the dialog's cancel listener, so the switch is reset only once
        // here.
        dialog.dismiss();
    }
}
