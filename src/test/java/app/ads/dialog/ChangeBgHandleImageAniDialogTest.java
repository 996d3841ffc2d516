package app.ads.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeBgHandleImageAniDialogTest {

    /** Shown as the background editor shows it: a full-screen window with the cut-out animation that back does not close. */
    @Test
    public void fillsTheScreenAndIgnoresBack() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChangeBgHandleImageAniDialog dialog = new ChangeBgHandleImageAniDialog();
        dialog.show(activity.getSupportFragmentManager(), "handle");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "ChangeBgHandleImageAniDialog");

        assertNotNull(dialog.binding.koutuAnim);
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, dialog.requireDialog().getWindow().getAttributes().width);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        dialog.requireDialog().dispatchKeyEvent(back);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());
    }
}
