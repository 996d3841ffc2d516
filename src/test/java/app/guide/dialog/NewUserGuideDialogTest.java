package app.guide.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.ads.dialog.MagicDialogTipsTest;
import com.mc.cpyr.lib_camera.FaceType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewUserGuideDialogTest {

    /** The guide offers another feature than the one given (its picture set through the binding), and its button emits that feature's index and closes. */
    @Test
    public void offersAnotherFeatureAndEmitsIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewUserGuideDialog dialog = new NewUserGuideDialog();
        dialog.setArguments(new Bundle());
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "guide").subscribe(results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "NewUserGuideDialog");

        assertNotNull(dialog.viewModel.imaNew.getDrawable());
        dialog.viewModel.method.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertNotEquals(FaceType.BACK_CHILDHOOD.ordinal(), (int) results.get(0));
        assertFalse(dialog.isAdded());
    }
}
