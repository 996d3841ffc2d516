package app.magic.camera.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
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
}
