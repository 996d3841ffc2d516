package app.notice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import ad.extra.ExtraAdAdapter;
import app.stats.launch.CoreManager;
import app.stats.launch.DialogTask;
import app.stats.launch.RewardDialogListener;
import app.startup3.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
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

        notice.findViewById(activity.getResources().getIdentifier("notice_close", "id", activity.getPackageName())).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());
    }
}
