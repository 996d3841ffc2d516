package app.receiver2;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.caton.scenes.OneKeySpeedScenes;
import app.guide.ui.MenuItemRegistry;

@RunWith(RobolectricTestRunner.class)
public class AppActionReceiverTest {

    /** The widget's sync action, sent to the declared receiver, registers the one-key speed-up scene under its type. */
    @Test
    public void syncActionRegistersTheSpeedUpScene() {
        Context context = ApplicationProvider.getApplicationContext();
        context.sendBroadcast(new Intent(AppActionReceiver.actionSync).setClass(context, AppActionReceiver.class));
        ShadowLooper.idleMainLooper();
        assertTrue(MenuItemRegistry.instance.find(27) instanceof OneKeySpeedScenes);
    }
}
