package app.magic.camera.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import ad.loader.core.AdLoader;
import app.storage6.KvStore;
import app.wallpaper.dialog2.CameraHomeAdDialog;
import app.startup3.AppStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraHomeFragmentTest {

    /** The magic camera's home (route /magic/camera/home) lists its four effects and shows the list's loading state. */
    @Test
    public void listsTheFourEffects() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        CameraHomeFragment fragment = new CameraHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.binding.toolbarBinding.recyclerView;
        assertNotNull(list.getAdapter());
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.drawerBinding.imageView.getVisibility());
        AppStart.savePng(activity, "CameraHomeFragment");
    }

    /**
     * Once the stored home-ad counter has reached 2 and its ad is loaded, the home shows CameraHomeAdDialog, which
     * launches the ad into its frame through app.ui.dialog2.DialogLauncher; its close button closes it.
     */
    @Test
    public void showsTheHomeAdDialogAndClosesIt() throws Exception {
        KvStore.Companion.getStoreProvider().mmkv.encode("142", 2L);
        AdLoader.instance.preload("80");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CameraHomeFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        CameraHomeAdDialog dialog = (CameraHomeAdDialog) activity.getSupportFragmentManager().findFragmentByTag("119");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(cn.roandroidqc.dllctsaio.R.id.adCloseBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("119"));
        KvStore.Companion.getStoreProvider().mmkv.encode("142", 0L);
    }
}
