package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.CloseBannerBinding;

@RunWith(RobolectricTestRunner.class)
public class PermissionResultConsumerTest {

    /**
     * A granted permission is handed to the callback; one refused for good (no rationale to show) opens the permission
     * dialog (PermissionDialogFragment, its layout mapped to CloseBannerBinding), which its settings text leaves for the
     * app's settings page and closes.
     */
    @Test
    public void refusedForGoodShowsTheSettingsDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        PermissionResultConsumer<Object> consumer = new PermissionResultConsumer<>(granted -> {
            results.add(granted);
            return kotlin.Unit.INSTANCE;
        }, activity);
        String name = "android.permission.WRITE_EXTERNAL_STORAGE";

        consumer.accept(new Permission(name, true, false));
        assertEquals(List.of(true), results);

        consumer.accept(new Permission(name, false, false));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), results);
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        PermissionDialogFragment dialog = (PermissionDialogFragment) shown;
        assertTrue(dialog.requireDialog().isShowing());
        assertTrue(dialog.binding12 instanceof CloseBannerBinding);

        dialog.binding12.descView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
