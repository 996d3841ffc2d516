package app.photo.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import app.base.core.common.arch.event.Event;
import app.camera.source.model.FaceRecord;
import app.face.config.FaceConfig;
import app.photo.progress.LoadingResultDialog;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {

    /**
     * The route opens the scan of a picture: its loading dialog shows, the picture is compressed into the face
     * record that the dialog waits for, and once its progress has run the dialog closes and the scan ends.
     */
    @Test
    public void scanCompressesThePictureAndClosesWhenTheProgressHasRun() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File picture = new File(app.getFilesDir(), "scan.png");
        Bitmap source = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // frames (the dialog's 3 s progress animation) run only as the test moves the clock
        ShadowChoreographer.setPaused(true);
        try {
            scanUntilClosed(app, picture);
        } finally {
            ShadowChoreographer.setPaused(false);
            FaceConfig.INSTANCE.getCallbacks().setValue(null);
        }
    }

    private void scanUntilClosed(Application app, File picture) throws Exception {
        // the page reads the picture's path under its hidden key, the token "85"
        ARouter.getInstance().build("/photo/scan").withString("85", picture.getPath()).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ScanActivity activity = (ScanActivity) AppStart.open(intent).get();
        assertEquals(picture.getPath(), activity.scanPath);
        LoadingResultDialog dialog = (LoadingResultDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog.getDialog().isShowing());

        Object posted = null;
        for (int i = 0; i < 100 && posted == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            posted = FaceConfig.INSTANCE.getCallbacks().getValue();
        }
        FaceRecord record = (FaceRecord) ((Event.Value<?>) posted).getValue();
        assertEquals(picture.getPath(), record.getKey());
        assertEquals(1000, record.getBitmap().getWidth());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        savePng(dialog.binding.getRoot(), "ScanActivity");

        // the progress runs for 3 s, frame by frame
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(dialog.getAnimationFinished());
        assertTrue(activity.isFinishing());
    }

    private static void savePng(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
