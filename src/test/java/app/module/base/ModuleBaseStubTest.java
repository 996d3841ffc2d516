package app.module.base;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.news.hot.HotNewsFragment;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleBaseStubTest {

    /** The declared stub opens from its intent as the main screen does, showing the hot-news list. */
    @Test
    public void opensAsTheMainScreen() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ModuleBaseStub.class);
        FragmentActivity activity = (FragmentActivity) AppStart.open(intent).get();
        AppStart.savePng(activity, "ModuleBaseStub");
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof HotNewsFragment);
        assertTrue(shown.isAdded());
    }
}
