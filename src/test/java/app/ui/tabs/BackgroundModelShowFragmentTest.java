package app.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.media.parcel.MediaSummary;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundModelShowFragmentTest {

    /**
     * Added over the activity's content as BackgroundChangeActivity adds the page of its route, with the model list
     * and the picked position, the model page titles the picked model, retitles on paging to another, and its back
     * button closes the activity.
     */
    @Test
    public void showsPickedModelAndBackCloses() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<MediaSummary> models = new ArrayList<>();
        models.add(new MediaSummary("man", "image/png", "/models/a.png", "Beach", "", "", 720, 1280));
        models.add(new MediaSummary("woman", "image/png", "/models/b.png", "Garden", "", "", 720, 1280));
        Bundle args = new Bundle();
        // the keys under which the page reads its route extras (hidden names: their tokens)
        args.putInt("250", 1);
        args.putInt("186", 0);
        args.putParcelableArrayList("182", models);
        BackgroundModelShowFragment page = new BackgroundModelShowFragment();
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page, page.getClass().getSimpleName()).commit();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Beach", page.binding.titleView.getText().toString());
        // the pager's list is diffed off the main thread
        for (int i = 0; i < 100 && page.binding.imagePager.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, page.binding.imagePager.getAdapter().getItemCount());
        page.binding.imagePager.setCurrentItem(1, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Garden", page.binding.titleView.getText().toString());
        AppStart.savePng(activity, "BackgroundModelShowFragment");

        page.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
