package ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhraseWrongTipsDialogTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** The wrong-answer tips hide their close button through the 4 s countdown, then show it; confirm ends with -2. */
    @Test
    public void countdownShowsCloseAndConfirmEndsWithMinusTwo() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhraseWrongTipsDialog dialog = new PhraseWrongTipsDialog();
        List<Integer> results = new ArrayList<>();
        dialog.observe(activity.getSupportFragmentManager(), "wrongTips").subscribe(results::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.getBinding().closeButton.getVisibility());

        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.getBinding().closeButton.getVisibility());
        MagicDialogTipsTest.savePng(dialog.requireDialog().getWindow().getDecorView(), "PhraseWrongTipsDialog");

        dialog.getBinding().confirmButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), results);
        assertFalse(dialog.isAdded());
    }
}
