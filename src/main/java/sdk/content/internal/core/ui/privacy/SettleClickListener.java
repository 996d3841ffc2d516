/*
 * Confirms turning off personalized recommendation by storing 0 and closing the dialog. The switch
 * stays off because dismiss does not run the cancel listener.
 */
package sdk.content.internal.core.ui.privacy;

import android.view.View;

import app.stream.setting.ConfigManager;

public class SettleClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public SettleClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With a null callback nothing is stored and the dialog just closes.
        if (dialog.callback != null) {
            ConfigManager.getInstance().setPersonalRec(0);
        }
        dialog.dismiss();
    }
}
