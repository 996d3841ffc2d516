package app.search.keys.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.startup3.AppStart;
import app.ui.databinding3.AbstractSearchBinding;
import quavilor.search.SearchingActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * The search page opens the fragment its manifest names: the typed text reaches the view model through the
     * two-way binding, and the search button shows the result page for it.
     */
    @Test
    public void typedQueryOpensTheResultPage() throws Exception {
        // The hot-word cache's Room store binds Room's invalidation service, as the system would hand it over.
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        Intent intent = new Intent(app, SearchingActivity.class);
        SearchingActivity page = (SearchingActivity) AppStart.open(intent).get();
        ShadowLooper.idleMainLooper();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(page.getContainerId());
        assertTrue(String.valueOf(shown), shown instanceof SearchFragment);
        SearchFragment search = (SearchFragment) shown;
        AbstractSearchBinding binding = search.getBinding();
        assertEquals(View.VISIBLE, binding.searchInput.getVisibility());
        AppStart.savePng(page, "SearchFragment");

        binding.searchInput.setText("weather");
        assertEquals("weather", String.valueOf(search.getViewModel().queryInput.getValue()));

        binding.backButton.performClick();
        ShadowLooper.idleMainLooper();
        Fragment result = page.getSupportFragmentManager().findFragmentById(page.getContainerId());
        assertTrue(String.valueOf(result), result instanceof SearchResultFragment);
        assertNotNull(((SearchResultFragment) result).getBinding().webView);
        AppStart.savePng(page, "SearchResultFragment");
    }
}
