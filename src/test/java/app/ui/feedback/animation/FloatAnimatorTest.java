package app.ui.feedback.animation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FloatAnimatorTest {

    /** The endless float animation runs while its page is resumed and stops when the page pauses. */
    @Test
    public void runsWhileThePageIsResumed() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = page.get();
        View view = new View(activity);
        FloatAnimator animator = new FloatAnimator(activity.getLifecycle(), view, 1000L, 0f, 1f);
        animator.startWithDelay(0L);
        assertTrue(animator.getAnimator().isStarted());

        page.pause();
        assertFalse(animator.getAnimator().isStarted());
    }
}
