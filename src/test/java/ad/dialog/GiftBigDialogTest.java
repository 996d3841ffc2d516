package ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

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

import app.ads.dialog.MagicDialogTipsTest;
import app.award.rate.rule.ProgressTracker;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftBigDialogTest {

    /** The gold counter adds the gold to the app-wide ProgressTracker; the reward dialogs show only below its cap. */
    private final float progressBefore = ProgressTracker.Companion.getInstance().getProgress();

    @After
    public void resetSchedulersAndProgress() {
        RxJavaPlugins.reset();
        ProgressTracker tracker = ProgressTracker.Companion.getInstance();
        tracker.addProgress(progressBefore - tracker.getProgress());
    }

    /**
     * The big gift dialog shows "+gold元", its gold counter (MySelfGoldView) shows the tracked gold, the close view
     * counts down 4 s and then turns enabled; close ends the dialog with -2.
     */
    @Test
    public void showsGoldCountsDownAndClosesWithMinusTwo() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog reads its gold under the hidden key 184 (newInstance writes it under 130) and starts its size
        // span at the hidden unit token "75": give it a gold under 184 whose text holds "75".
        GiftBigDialog dialog = new GiftBigDialog();
        Bundle args = new Bundle();
        args.putFloat("184", 0.75f);
        dialog.setArguments(args);
        // The arrow animation's asset name is a hidden token with no asset behind it: cache an empty composition
        // under the key Lottie looks it up by, so that the overlay plays nothing instead of failing.
        LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.0\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":10,\"h\":10,\"layers\":[]}",
                "asset_" + dialog.getPresenter().getAnimationName());
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "giftBig").subscribe(results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        String goldText = dialog.getBinding().goldText.getText().toString();
        assertEquals("+0.75元", goldText);
        assertFalse(dialog.getBinding().goldView.getMyselfGold().getText().toString().isEmpty());

        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle(2, TimeUnit.SECONDS);
        assertTrue(dialog.getBinding().closeButton.isEnabled());
        assertEquals("", dialog.getBinding().closeButton.getText().toString());
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "GiftBigDialog");

        dialog.getBinding().closeButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), results);
        assertFalse(dialog.isAdded());
    }
}
