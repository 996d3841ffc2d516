package animation.reset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.io.FileNotFoundException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.scratch.binding.ScratchItemBindingImpl;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchHomeTest {

    /**
     * The scratch-card home of route /mirorio/pages/home (group mirorio) inflates its card, binds the scratch view
     * model (its marquee gets the 26 generated winner lines) and, at its first layout, puts the guide animation on the
     * scratch button: the first commit names that Lottie asset with a hidden string (LottieOverlay, key 241), so the
     * page stops there.
     */
    @Test
    public void homeRouteBindsTheCardAndStopsAtTheHiddenGuideAnimation() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        Fragment page = (Fragment) ARouter.getInstance().build("/mirorio/pages/home").navigation();
        assertTrue(String.valueOf(page), page instanceof HomeFragment);
        HomeFragment home = (HomeFragment) page;
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ScratchItemBindingImpl item = (ScratchItemBindingImpl) home.binding.scratchItem;
        assertSame(home.getScratchViewModel(), item.viewModel);
        assertEquals(26, item.marqueeView.getMessages().size());
        IllegalStateException stop = null;
        for (int i = 0; i < 100 && stop == null; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            } catch (IllegalStateException e) {
                stop = e;
            }
        }
        assertTrue("the guide animation's asset name is hidden", stop != null);
        assertTrue(String.valueOf(stop.getCause()), stop.getCause() instanceof FileNotFoundException);
        assertEquals("241", stop.getCause().getMessage());
        AppStart.savePng(activity, "ScratchHome");
        // Destroying the page ends its endless button pulse (the effects stop with their owner).
        host.pause().stop().destroy();
    }

}
