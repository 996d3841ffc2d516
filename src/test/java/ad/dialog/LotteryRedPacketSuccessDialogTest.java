package ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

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
public class LotteryRedPacketSuccessDialogTest {

    /** The gold counter adds the gold to the app-wide ProgressTracker; the reward dialogs show only below its cap. */
    private final float progressBefore = ProgressTracker.Companion.getInstance().getProgress();

    @After
    public void resetSchedulersAndProgress() {
        RxJavaPlugins.reset();
        ProgressTracker tracker = ProgressTracker.Companion.getInstance();
        tracker.addProgress(progressBefore - tracker.getProgress());
    }

    /**
     * The lottery red-packet success dialog shows "+gold元" and its gold counter (MySelfGoldView); the close view counts
     * down 4 s, then turns enabled; close ends the dialog with -2.
     */
    @Test
    public void showsGoldCountsDownAndClosesWithMinusTwo() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog reads its gold under the hidden key 200 (newInstance writes it under 81) and starts its size
        // span at the hidden unit token "155": give it a gold under 200 whose text holds "155".
        LotteryRedPacketSuccessDialog dialog = new LotteryRedPacketSuccessDialog();
        Bundle args = new Bundle();
        args.putFloat("200", 155f);
        dialog.setArguments(args);
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "redPacketSuc").subscribe(results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+155.0元", dialog.getBinding().subtitleText.getText().toString());
        assertFalse(dialog.getBinding().extraView.getMyselfGold().getText().toString().isEmpty());

        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle(2, TimeUnit.SECONDS);
        assertTrue(dialog.getBinding().titleText.isEnabled());
        assertEquals("", dialog.getBinding().titleText.getText().toString());
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "LotteryRedPacketSuccessDialog");

        dialog.getBinding().titleText.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), results);
        assertFalse(dialog.isAdded());
    }
}
