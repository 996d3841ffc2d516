package app.notice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import androidx.test.core.app.ApplicationProvider;

import ad.extra.ExtraAdAdapter;
import app.stats.launch.CoreManager;
import app.stats.launch.DialogTask;
import app.stats.launch.RewardDialogListener;
import app.startup3.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/** DialogTask shows the notice page over the core manager's activity; its close button dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogTest {

    @Test
    public void dialogTaskShowsTheNoticePage() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ExtraAdAdapter.class);
        Activity activity = AppStart.open(intent).get();
        CoreManager coreManager = CoreManager.getCoreManager();
        // The bridge registers its activity callbacks once a process, on its first application, not this test's.
        coreManager.currentActivity = activity;

        new DialogTask(coreManager, "title", "https://notice.example/page").run();
        ShadowLooper.idleMainLooper();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof NoticeDialog);
        NoticeDialog notice = (NoticeDialog) shown;
        assertTrue(notice.isShowing());
        assertTrue(notice.callback instanceof RewardDialogListener);
        ShadowWebView web = shadowOf(notice.webView);
        assertEquals("https://notice.example/page", web.getLastLoadedUrl());
        saveDialogPng(notice, "09-NoticeDialog");

        notice.findViewById(activity.getResources().getIdentifier("notice_close", "id", activity.getPackageName())).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());
    }

    @Test
    public void downloadPromptClosedWithTheBackKeyLetsTheNextDownloadPromptAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeDialog notice = new NoticeDialog(activity, "https://notice.example/page");
        NoticeDialog.NoticeDownloadListener downloads = notice.new NoticeDownloadListener();

        downloads.onDownloadStart("https://notice.example/a.apk", "", "", "application/vnd.android.package-archive", 1L);
        Dialog first = downloads.confirmDialog;
        assertTrue(first.isShowing());
        first.cancel();
        ShadowLooper.idleMainLooper();

        downloads.onDownloadStart("https://notice.example/b.apk", "", "", "application/vnd.android.package-archive", 1L);
        assertTrue(downloads.confirmDialog != null && downloads.confirmDialog != first);
        assertTrue(downloads.confirmDialog.isShowing());
    }

    /** Draws the dialog's window into a PNG beside the start's screens. */
    private static void saveDialogPng(Dialog dialog, String name) throws Exception {
        View decor = dialog.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 864;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1134;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
