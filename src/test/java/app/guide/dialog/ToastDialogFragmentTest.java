package app.guide.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import app.ads.dialog.MagicDialogTipsTest;
import app.text.codec.EncodedStringResolver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToastDialogFragmentTest {

    /** The toast dialog shows the message handed in its arguments, on its rounded dark background, and closes when its animation ends. */
    @Test
    public void showsTheMessageThenClosesAtTheAnimationsEnd() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToastDialogFragment dialog = new ToastDialogFragment();
        Bundle args = new Bundle();
        args.putString(EncodedStringResolver.resolve(new byte[] {}, 111), "Saved");
        dialog.setArguments(args);
        dialog.observe(activity.getSupportFragmentManager(), "toast").subscribe(code -> { });
        activity.getSupportFragmentManager().executePendingTransactions();
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "ToastDialogFragment");
        assertEquals("Saved", dialog.requireDialog().<android.widget.TextView>findViewById(cn.roandroidqc.dllctsaio.R.id.magicToastTips).getText().toString());

        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
