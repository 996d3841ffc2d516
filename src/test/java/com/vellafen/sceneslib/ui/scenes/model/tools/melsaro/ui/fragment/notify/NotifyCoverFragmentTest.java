package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.notification.cleaner.NotificationCleaner;
import app.notify.cover.NotifyPermissionDialog;
import app.startup3.AppStart;
import app.ui.binding2.NotifyBinding;

@RunWith(RobolectricTestRunner.class)
public class NotifyCoverFragmentTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without notification access the cover scene keeps its listener service enabled; its button asks through the
     * permission dialog, then opens the system's listener settings, and
     * coming back without access ends the scene with a toast.
     */
    @Test
    public void asksForAccessAndEndsWhenStillDenied() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        NotifyCoverFragment fragment = new NotifyCoverFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        AppStart.savePng(activity, "NotifyCoverFragment");

        ComponentName service = new ComponentName(activity, NotificationCleaner.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                activity.getPackageManager().getComponentEnabledSetting(service));

        ((NotifyBinding) fragment.binding).rightTv.performClick();
        idle();
        Fragment dialog = fragment.getChildFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof NotifyPermissionDialog);
        ((NotifyPermissionDialog) dialog).binding1.thirdText.performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertFalse(activity.isFinishing());

        controller.pause().resume();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** With notification access already granted, the cover scene ends as soon as it is laid out. */
    @Test
    public void endsAtOnceWhenAccessIsGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), "77", activity.getPackageName());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotifyCoverFragment())
                .commitNow();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
