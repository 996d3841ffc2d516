package app.session2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionTimerActivityTest {

    /** The screen opens from its intent and, closed within ten seconds, reports the shortest duration band. */
    @Test
    public void reportsHowLongItStayedOpen() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SessionTimerActivity.class);
        ActivityController<?> controller = AppStart.open(intent);
        AppStart.savePng(controller.get(), "SessionTimerActivity");
        ShadowLog.clear();
        controller.pause().stop().destroy();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("{0=10}")));
    }
}
