package app.permission.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PermissionGuideActivityTest {

    /** The guide opens from its intent (the extra that it requires), names the app, and a tap on close finishes it. */
    @Test
    public void showsTheGuideAndClosesOnTap() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PermissionGuideActivity.class);
        intent.putExtra(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 128), "storage");
        ActivityController<?> controller = AppStart.open(intent);
        PermissionGuideActivity activity = (PermissionGuideActivity) controller.get();
        AppStart.savePng(activity, "PermissionGuideActivity");
        String appName = activity.getResources().getText(R.string.app_name).toString();
        assertTrue(((TextView) activity.findViewById(R.id.desc)).getText().toString().contains(appName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.open).getVisibility());
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }
}
