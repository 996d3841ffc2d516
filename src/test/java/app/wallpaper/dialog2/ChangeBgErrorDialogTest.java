package app.wallpaper.dialog2;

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

import app.ui.databinding5.DualButtonBinding;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2;

@RunWith(RobolectricTestRunner.class)
public class ChangeBgErrorDialogTest {

    /** The change-background error dialog's second button reports -3 and closes it. */
    @Test
    public void secondButtonReportsRetry() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChangeBgErrorDialog dialog = new ChangeBgErrorDialog();
        List<Integer> results = new ArrayList<>();
        dialog.showIfAbsent(activity.getSupportFragmentManager(), "change_bg_error").subscribe(new oo00OOO_2<Integer>() {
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

        ((DualButtonBinding) dialog.getDialogBinding()).secondButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-3), results);
        assertFalse(dialog.isAdded());
    }
}
