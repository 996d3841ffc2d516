package app.wallpaper.dialog2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.camera.databinding.IncludedBaseBinding;
import app.magic.camera.result.CameraResultFragment;
import app.media.ads.view.AdPoolManager;
import app.media.parcel.BitmapEntry;
import app.resource.state.Resource;
import com.alibaba.android.arouter.launcher.ARouter;
import com.magic.camera.core.MagicSession;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagicTipsDialogTest {

    @After
    public void clearTheSession() {
        MagicSession.INSTANCE.getResultData().setValue(null);
    }

    /**
     * The magic camera's result page (route /magic/camera/result) asks before it closes: its close button shows the
     * tips dialog (tag: hidden token 180), which cannot be cancelled by a touch outside, and whose cancel button closes it
     * again with the page still there.
     */
    @Test
    public void theResultPagesCloseButtonShowsTheTipsDialog() throws Exception {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        MagicSession.INSTANCE.getResultData().setValue(
                new Resource.Success<>(new BitmapEntry("face", face, null, AdPoolManager.BL)));
        CameraResultFragment page = (CameraResultFragment) ARouter.getInstance().build("/magic/camera/result").navigation();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ((IncludedBaseBinding) page.binding).includedBinding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MagicTipsDialog dialog = (MagicTipsDialog) activity.getSupportFragmentManager().findFragmentByTag("180");
        assertTrue(dialog.requireDialog().isShowing());
        assertFalse(shadowOf(dialog.requireDialog()).isCancelableOnTouchOutside());

        dialog.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(page.isAdded());
    }
}
