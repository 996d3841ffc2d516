package app.wallpaper.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.changebg.BackgroundEditActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDialogFragmentTest {

    /**
     * While the change-background editor (route /change/background/edit) prepares the picture it was opened with, it
     * shows the full-screen processing dialog, which no back key or outside touch closes; once the prepared picture is on
     * the canvas the dialog is gone.
     */
    @Test
    public void theEditorShowsTheProcessingDialogUntilThePictureIsReady() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Bitmap picture = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = new File(app.getCacheDir(), "processing.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ARouter.getInstance().build("/change/background/edit")
                .withString("135", "").withString("92", "Portrait").withString("157", file.getPath())
                .navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();

        ActivityController<BackgroundEditActivity> controller = Robolectric.buildActivity(BackgroundEditActivity.class, intent);
        BackgroundEditActivity activity = controller.create().get();
        List<ImageDialogFragment> shown = new ArrayList<>();
        List<Boolean> cancelable = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof ImageDialogFragment) {
                    Dialog window = ((ImageDialogFragment) f).requireDialog();
                    shown.add((ImageDialogFragment) f);
                    cancelable.add(shadowOf(window).isCancelable() || shadowOf(window).isCancelableOnTouchOutside());
                }
            }
        }, false);
        controller.start().resume().visible();
        ImageDialogFragment dialog = activity.getAdapter2();
        assertTrue("the editor showed its processing dialog", shown.contains(dialog));
        assertEquals(List.of(false), cancelable);

        for (int i = 0; i < 100 && activity.getCustomView().getSelection() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.getCustomView().getSelection());
        assertFalse("the dialog closes once the picture is ready", dialog.isAdded());
    }
}
