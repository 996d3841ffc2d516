package app.magic.camera.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.camera.databinding.BaseDialogBinding;
import app.camera.databinding.IncludedBaseBinding;
import app.guide.dialog.UserGuideDialog;
import app.media.ads.view.AdPoolManager;
import app.media.parcel.BitmapEntry;
import app.resource.state.Resource;
import app.startup3.AppStart;
import com.alibaba.android.arouter.launcher.ARouter;
import com.magic.camera.core.MagicSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraResultFragmentTest {

    /**
     * The result page (route /magic/camera/result) shows the session's picture: its effect's name as the title, the
     * effect's result list, and, on a first visit, the guide dialog that offers another effect.
     */
    @Test
    public void showsTheSessionsResultAndTheGuide() throws Exception {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        MagicSession.INSTANCE.getResultData().setValue(
                new Resource.Success<>(new BitmapEntry("face", face, null, AdPoolManager.BL)));
        Object route = ARouter.getInstance().build("/magic/camera/result").navigation();
        assertTrue(String.valueOf(route), route instanceof CameraResultFragment);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        CameraResultFragment page = (CameraResultFragment) route;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        BaseDialogBinding views = ((IncludedBaseBinding) page.binding).includedBinding;
        assertEquals("BL", views.titleText.getText().toString());
        assertEquals(page.getItems().size(), views.recyclerView.getAdapter().getItemCount());
        assertTrue(views.recyclerView.getAdapter().getItemCount() > 0);
        UserGuideDialog guide = (UserGuideDialog) page.getChildFragmentManager().findFragmentByTag(UserGuideDialog.class.getName());
        assertTrue(guide.getDialog().isShowing());
        AppStart.savePng(activity, "CameraResultFragment");
        MagicSession.INSTANCE.getResultData().setValue(null);
    }
}
