package com.mc.cpyr.module_phrase.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.phrase.ui.PhraseCountObserver;

@RunWith(RobolectricTestRunner.class)
public class PhraseFragmentTest {

    /**
     * The phrase page of route /phrase/new inflates its layout (toolbar, the two four-column answer grids) and its view
     * model hands it the puzzle's counts at once; the first commit's count observer then colours the question count with
     * a hidden colour (Color.parseColor of token 18), so the page stops there with "Unknown color" as it starts.
     */
    @Test
    public void thePhrasePageStopsAtTheHiddenCountColourAsItStarts() {
        Object route = ARouter.getInstance().build("/phrase/new").navigation();
        assertTrue(String.valueOf(route), route instanceof PhraseFragment);
        PhraseFragment page = (PhraseFragment) route;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, () ->
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commitNow());

        assertEquals("Unknown color", stop.getMessage());
        assertTrue(Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(PhraseCountObserver.class.getName())));
        assertNotNull(page.binding.toolbar);
        assertEquals(4, ((GridLayoutManager) page.binding.pubList.getLayoutManager()).getSpanCount());
        assertEquals(4, ((GridLayoutManager) page.binding.phraseList.getLayoutManager()).getSpanCount());
        assertNotNull("the view model's counts arrived", page.getViewModel().getContents().getValue());
    }
}
