package app.notify.cover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2;

@RunWith(RobolectricTestRunner.class)
public class NotifyPermissionDialogTest {

    /** Shown for a result, the permission dialog names the app in its hint, and its confirm text reports -1 and closes it. */
    @Test
    public void confirmReportsMinusOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotifyPermissionDialog dialog = new NotifyPermissionDialog();
        List<Integer> results = new ArrayList<>();
        dialog.showIfAbsent(activity.getSupportFragmentManager(), "permission").subscribe(new oo00OOO_2<Integer>() {
            @Override
            public void oOOOO(oOOOO disposable) {
            }

            @Override
            public void ooOO0(Integer value) {
                results.add(value);
            }

            @Override
            public void oO0OOOO0() {
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());
        String appName = activity.getString(app.R.string.app_name);
        assertTrue(dialog.binding1.secondText.getText().toString().contains(appName));

        dialog.binding1.thirdText.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-1), results);
        assertFalse(dialog.isAdded());
    }
}
