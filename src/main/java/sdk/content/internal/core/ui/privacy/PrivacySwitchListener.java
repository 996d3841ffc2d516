/*
 * Reacts to the personalized recommendation switch. Turning it on stores 1 in ConfigManager at
 * once. Turning it off opens PrivacyDialog, which stores 0 on confirmation or otherwise flips the
 * switch back on.
 */
package sdk.content.internal.core.ui.privacy;

import android.widget.CompoundButton;

import app.stream.setting.ConfigManager;

import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

public class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DPPrivacySettingActivity activity;

    public PrivacySwitchListener(DPPrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isOpen) {
        // When the dialog re-checks the switch, this listener, if it is the switch's listener,
        // runs again with true and stores 1.
        if (isOpen) {
            ConfigManager.getInstance().setPersonalRec(1);
        } else {
            // Turning the switch off stores nothing here; the value changes only if the dialog's
            // settle button is pressed.
            new PrivacyDialog(activity, new NoOpAction(this)).show();
        }
    }

    // Dialog callback; the dialog's listeners reach the settings switch through it.
    public static class NoOpAction implements PrivacyDialog.Callback {
        public final PrivacySwitchListener switchListener;

        public NoOpAction(PrivacySwitchListener switchListener) {
            this.switchListener = switchListener;
        }
    }
}
