package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;


import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;

import app.base.container.ContainerActivity;
import app.crypto.base64.StringDecoder;
import app.startup3.AppStart;
import app.timeout.TimeoutManager;
import app.ui.binding2.DustBinding;

@RunWith(RobolectricTestRunner.class)
public class DustFragmentTest {

    private static void idle(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The dust-cleaning page (route /new_tools/dust) shown in the container activity, as the app hosts its route
     * fragments: it opens with its title and its vibration helper, and the title bar's back arrow ends the page.
     * DustHelper asks for its Vibrator under a hidden service name, so the test hands the activity's Vibrator out
     * under that token. (Its button and tabs stop at hidden strings: a colour token given to Color.parseColor and an
     * inline decode of an empty array in the ad callback; see the README.)
     */
    @Test
    public void opensInTheContainerWithItsTitle() throws Exception {
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        DustFragment fragment = (DustFragment) ARouter.getInstance().build("/new_tools/dust").navigation();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", fragment);
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class);
        ContainerActivity activity = controller.get();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        String name = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[0], 63);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(name, vibrator);
        controller.setup();
        idle(1);
        assertSame(fragment, activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        DustBinding binding = fragment.mBinding;
        AppStart.savePng(activity, "DustFragment");
        assertEquals(StringDecoder.decode(new byte[0], 25),
                binding.mLocalView.getBinding().mTitle.getText().toString());
        assertFalse(Shadows.shadowOf(vibrator).isVibrating());

        binding.mLocalView.getBinding().mImageView.performClick();
        assertTrue(activity.isFinishing());
    }
}
