package ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;
import android.view.View;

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
import app.databinding2.LotteryRedPacketBinding;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LotteryRedPacketFragmentTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** The lottery red packet writes its count text, reveals its close control after 4 s, and closing ends with -2. */
    @Test
    public void countdownRevealsCloseWhichEndsWithMinusTwo() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LotteryRedPacketFragment dialog = LotteryRedPacketFragment.Factory.create(3);
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "redPacket").subscribe(results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LotteryRedPacketBinding binding = (LotteryRedPacketBinding) dialog.getBinding();
        assertNotEquals("lottery_red_packet_tv", binding.subtitleView.getText().toString());
        assertEquals(View.GONE, binding.titleView.getVisibility());

        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.titleView.getVisibility());
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "LotteryRedPacketFragment");

        binding.titleView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), results);
        assertFalse(dialog.isAdded());
    }
}
