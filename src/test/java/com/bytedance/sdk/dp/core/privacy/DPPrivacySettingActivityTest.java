package com.bytedance.sdk.dp.core.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.dp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.sdk.init.StorageCleaner;
import app.startup3.AppStart;
import app.stream.setting.ConfigManager;
import solvevik.utils.SolveVikUtils;

/** The privacy settings page: the personal recommendation switch stores 1 at once, 0 only through the dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPPrivacySettingActivityTest {

    @Test
    public void switchStoresOnAtOnceAndOffOnlyWhenTheDialogIsSettled() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        DPPrivacySettingActivity.start();
        DPPrivacySettingActivity activity =
                (DPPrivacySettingActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        assertEquals(ConfigManager.getInstance().setting.personalRecommend == 1, activity.personalizedSwitch.isChecked());
        activity.personalizedSwitch.setChecked(true);
        assertEquals(1, ConfigManager.getInstance().setting.personalRecommend);
        AppStart.savePng(activity, "DPPrivacySettingActivity");

        // Off opens the dialog; cancelling turns the switch back on and stores nothing.
        activity.personalizedSwitch.setChecked(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ttdp_tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.personalizedSwitch.isChecked());
        assertEquals(1, ConfigManager.getInstance().setting.personalRecommend);

        // Settling stores 0 in the setting and in the prefs.
        activity.personalizedSwitch.setChecked(false);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ttdp_tv_settle).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, ConfigManager.getInstance().setting.personalRecommend);
        assertEquals(0, StorageCleaner.getPrefs().prefs.getInt("personalRec", 1));

        activity.findViewById(R.id.ttdp_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
