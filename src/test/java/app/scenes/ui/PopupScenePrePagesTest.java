package app.scenes.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import app.account.ui.PopupScenesViewModel2;
import app.ad.countdown.flow.SessionViewModel;
import app.main.feature.core.res.databinding.LoadingDialog2;
import app.feature.binding.PreCleanBinding;
import app.feature.binding.PreCleanItemBinding;
import app.feature.binding.PreSecondBinding;
import app.scenes.preinstall.ui.PreinstallFragment;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;
import com.tz.scenes.impl.ui.popup.manager.model.BatteryLevelPopupScenes;

/**
 * The leftover-apk and app-install pre pages of the popup scenes, and the battery-level scene's page as that scene's own
 * filter makes it (app.scenes.fragment.SceneFragment), as the popup's activity shows them (nothing in the build starts
 * the popup yet: its manager and activity are out). Each page inflates its layout through its data-binding mapper into the binding that the first
 * commit's mapper names for it. Each then reads the scene from PopupScenesViewModel2 when it resumes, and that class
 * cannot load: its companion's first-commit in-place decode indexes an empty array (left alone). So the pages stop
 * there and show no scene. The battery page resumes first (it was added first), so the stop is seen in its resume.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupScenePrePagesTest {

    /** Resumes the screen and returns the class-initialization failure that stops it. */
    static Throwable stopOnResume(ActivityController<FragmentActivity> controller) {
        Throwable stop = assertThrows(Throwable.class, () -> {
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
        });
        while (stop.getCause() != null && !(stop instanceof ExceptionInInitializerError)) stop = stop.getCause();
        assertTrue(stop instanceof ExceptionInInitializerError);
        assertTrue(stop.getCause() instanceof ArrayIndexOutOfBoundsException);
        return stop.getCause();
    }

    static boolean thrownIn(Throwable error, Class<?> owner) {
        return Arrays.stream(error.getStackTrace()).anyMatch(e -> e.getClassName().startsWith(owner.getName()));
    }

    @Test
    public void prePagesBindTheirLayoutsThenStopAtThePopupViewModel() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create().start();
        FragmentActivity activity = controller.get();
        ScenesFragment apkPage = new ScenesFragment();
        PreinstallFragment installPage = new PreinstallFragment();
        androidx.fragment.app.Fragment batteryPage = new BatteryLevelPopupScenes().filter((page, accepted) -> { });
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, batteryPage)
                .add(android.R.id.content, apkPage).add(android.R.id.content, installPage)
                .commitNow();

        assertTrue(apkPage.getBinding() instanceof PreCleanBinding);
        assertNotNull(apkPage.requireView().findViewById(R.id.pre_recycler));
        assertTrue(installPage.getBinding() instanceof PreCleanItemBinding);
        assertNotNull(installPage.requireView().findViewById(R.id.pre_size_tv));
        assertTrue(((app.scenes.fragment.SceneFragment) batteryPage).getBinding() instanceof PreSecondBinding);
        assertNotNull(batteryPage.requireView().findViewById(R.id.pre_second_btn));
        AppStart.savePng(activity, "PopupScenePrePages");
        Throwable stop = stopOnResume(controller);
        assertTrue(thrownIn(stop, PopupScenesViewModel2.class));
        assertTrue(thrownIn(stop, app.scenes.fragment.SceneFragment.class));
    }

    /**
     * The other generic pre page (app.ui.scenes.fragment.ScenesFragment, on SessionViewModel; called by
     * nothing, as PopupScene.filter shows PopupScenesPreFragment) binds nf_fragment_scenes_pre (LoadingDialog2, mapped
     * in UiLayoutsMapper), and stops the same way at SessionViewModel's companion decode when it first shows.
     */
    @Test
    public void sessionPrePageBindsItsLayoutThenStopsAtTheSessionViewModel() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create().start();
        app.ui.scenes.fragment.ScenesFragment page = app.ui.scenes.fragment.ScenesFragment.Companion.newInstance((f, ok) -> { });
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertTrue(page.getBinding() instanceof LoadingDialog2);
        assertTrue(thrownIn(stopOnResume(controller), SessionViewModel.class));
    }
}
