package app.permission3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.media.files.PermissionUtils;
import app.startup3.AppStart;
import app.util.bytes2.concat.BuilderStringDecoder;
import cn.roandroidqc.dllctsaio.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    private final List<Boolean> results = new ArrayList<>();

    private PermissionActivity openThroughTheRoute() throws Exception {
        PermissionUtils.resultCallback = granted -> {
            results.add(granted);
            return Unit.INSTANCE;
        };
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/rp/main")
                .withString(BuilderStringDecoder.decode(new byte[0], 189), "/storage/emulated/0/Android/data").navigation(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<?> controller = AppStart.open(started);
        return (PermissionActivity) controller.get();
    }

    @After
    public void tearDown() {
        PermissionUtils.resultCallback = null;
    }

    /**
     * The access dialog (route /rp/main) keeps the folder it asks for; closing it reports "not granted", and a granted
     * folder tree is reported and kept across restarts.
     */
    @Test
    public void reportsTheAnswerToTheWaitingCaller() throws Exception {
        PermissionActivity activity = openThroughTheRoute();
        AppStart.savePng(activity, "PermissionActivity");
        assertEquals("/storage/emulated/0/Android/data", activity.getPath());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(List.of(false), results);

        results.clear();
        activity = openThroughTheRoute();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        Intent data = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // the picker's answer (its request is made under a hidden action and folder, which stay tokens here)
        activity.onActivityResult(200, Activity.RESULT_OK, data);
        assertTrue(activity.isFinishing());
        assertEquals(List.of(true), results);
        assertEquals(tree, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}
