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
import app.feature.binding.PreCleanBinding;
import app.feature.binding.PreCleanItemBinding;
import app.scenes.preinstall.ui.PreinstallFragment;
import cn.roandroidqc.dllctsaio.R;

/**
 * The leftover-apk and app-install pre pages of the popup scenes, as the popup's activity shows them (nothing in the build starts the popup yet: its
 * manager and activity are out). Each page inflates its layout through part 07's mapper into the binding that the first
 * commit's mapper names for it. Each then reads the scene from PopupScenesViewModel2 when it resumes, and that class
 * cannot load: its companion's first-commit in-place decode indexes an empty array (left alone). So the pages stop
 * there and show no scene.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupScenePrePagesTest {

    @Test
    public void prePagesBindTheirLayoutsThenStopAtThePopupViewModel() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create().start();
        FragmentActivity activity = controller.get();
        ScenesFragment apkPage = new ScenesFragment();
        PreinstallFragment installPage = new PreinstallFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, apkPage).add(android.R.id.content, installPage)
                .commitNow();

        assertTrue(apkPage.getBinding() instanceof PreCleanBinding);
        assertNotNull(apkPage.requireView().findViewById(R.id.pre_recycler));
        assertTrue(installPage.getBinding() instanceof PreCleanItemBinding);
        assertNotNull(installPage.requireView().findViewById(R.id.pre_size_tv));

        Throwable stop = assertThrows(Throwable.class, () -> {
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
        });
        while (stop.getCause() != null && !(stop instanceof ExceptionInInitializerError)) stop = stop.getCause();
        assertTrue(stop instanceof ExceptionInInitializerError);
        assertTrue(stop.getCause() instanceof ArrayIndexOutOfBoundsException);
        assertTrue(Arrays.stream(stop.getCause().getStackTrace())
                .anyMatch(e -> e.getClassName().startsWith(PopupScenesViewModel2.class.getName())));
    }
}
