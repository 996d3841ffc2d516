package ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.anim.fly.AnimationOverlay;
import app.ads.dialog.MagicDialogTipsTest;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AwardSuccessDialogTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /**
     * Shown as AwardDialogController does (NetworkErrorHelper.fetchWithNetworkCheck with AwardSuccessDialog.create):
     * the countdown shows 3, 2, 1, then empties and reveals the close button; close ends the dialog with -2.
     */
    @Test
    public void countsDownThenClosesWithMinusTwo() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The double-button arrow's asset name is a hidden token with no asset behind it: cache an empty composition.
        LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}",
                "asset_" + new AnimationOverlay().getAnimationName());
        AwardSuccessDialog dialog = AwardSuccessDialog.Factory.create(1.5f);
        List<Integer> results = new ArrayList<>();
        new NetworkErrorHelper(activity).fetchWithNetworkCheck(dialog, activity.getSupportFragmentManager(), "award",
                code -> { results.add(code); return kotlin.Unit.INSTANCE; });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        clock.triggerActions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3", dialog.getBinding().countTag.getText().toString());
        assertEquals(View.GONE, dialog.getBinding().coverIcon.getVisibility());

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", dialog.getBinding().countTag.getText().toString());
        assertTrue(dialog.getBinding().countTag.isEnabled());
        assertEquals(View.VISIBLE, dialog.getBinding().coverIcon.getVisibility());
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "AwardSuccessDialog");

        dialog.getBinding().coverIcon.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), results);
        assertFalse(dialog.isAdded());
    }
}
