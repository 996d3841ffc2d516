/*
 * Finishes the privacy settings activity when its close view is tapped.
 */
package sdk.content.internal.core.ui.privacy;

import android.view.View;

import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

public class CloseClickListener implements View.OnClickListener {
    public final DPPrivacySettingActivity activity;

    public CloseClickListener(DPPrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
