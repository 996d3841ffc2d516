package app.magic.camera.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.camera.databinding.BaseDialogBinding;
import app.camera.databinding.IncludedBaseBinding;
import app.guide.dialog.UserGuideDialog;
import app.media.ads.view.AdPoolManager;
import app.media.parcel.BitmapEntry;
import app.module.magic.camera.databinding.MagicFragmentToastDialogBinding;
import app.resource.state.Resource;
import app.startup3.AppStart;
import com.alibaba.android.arouter.launcher.ARouter;
import com.magic.camera.core.MagicSession;
import com.magic.camera.feature.ui.dialog.ResultDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraResultFragmentTest {
    private AppCompatActivity activity;

    /** Opens the route /magic/camera/result in a page, with a picture of the BL effect in the session. */
    private CameraResultFragment openWithAResult() {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        MagicSession.INSTANCE.getResultData().setValue(
                new Resource.Success<>(new BitmapEntry("face", face, null, AdPoolManager.BL)));
        Object route = ARouter.getInstance().build("/magic/camera/result").navigation();
        assertTrue(String.valueOf(route), route instanceof CameraResultFragment);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) route).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return (CameraResultFragment) route;
    }

    @After
    public void clearTheSession() {
        MagicSession.INSTANCE.getResultData().setValue(null);
    }

    /**
     * The result page shows the session's picture: its effect's name as the title, the effect's result list, and, on a
     * first visit, the guide dialog that offers another effect.
     */
    @Test
    public void showsTheSessionsResultAndTheGuide() throws Exception {
        CameraResultFragment page = openWithAResult();

        BaseDialogBinding views = ((IncludedBaseBinding) page.binding).includedBinding;
        assertEquals("BL", views.titleText.getText().toString());
        assertEquals(page.getItems().size(), views.recyclerView.getAdapter().getItemCount());
        assertTrue(views.recyclerView.getAdapter().getItemCount() > 0);
        UserGuideDialog guide = (UserGuideDialog) page.getChildFragmentManager().findFragmentByTag(UserGuideDialog.class.getName());
        assertTrue(guide.getDialog().isShowing());
        AppStart.savePng(activity, "CameraResultFragment");
    }

    /**
     * Picking the original picture and pressing save tries to store it in the media store, and the save dialog tells
     * how it went: this host has no media provider, so the picture stays unsaved and the dialog says that it failed.
     */
    @Test
    public void savingThePickedPictureSaysHowItWent() throws Exception {
        CameraResultFragment page = openWithAResult();
        BaseDialogBinding views = ((IncludedBaseBinding) page.binding).includedBinding;
        views.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        views.recyclerView.layout(0, 0, 1080, 400);
        views.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        views.cancelButton.performClick();
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentByTag("87") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(page.getItems().get(0).getCompose());
        assertFalse(views.cancelButton.isEnabled());
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("87");
        assertTrue(dialog.getDialog().isShowing());
        TextView message = ((MagicFragmentToastDialogBinding) dialog.getDialogBinding()).messageView;
        assertEquals(activity.getString(cn.roandroidqc.dllctsaio.R.string.result_save_fail_tips), message.getText().toString());
    }
}
