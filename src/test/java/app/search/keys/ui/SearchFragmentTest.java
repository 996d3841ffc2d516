package app.search.keys.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.cache.kvlite.dao.KvLite;
import app.mvvm.adapter.BindingViewHolder;
import app.startup3.AppStart;
import app.ui.databinding3.AbstractDispatchBinding;
import app.ui.databinding3.AbstractSearchBinding;
import quavilor.search.SearchingActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * The search page opens the fragment its manifest names, which lists the cached hot words by name; typed text reaches
     * the view model through the two-way binding, and a hot word's click shows the result page for that word.
     */
    @Test
    public void listsCachedHotWordsAndOpensTheResultPage() throws Exception {
        // The hot-word cache's Room store binds Room's invalidation service, as the system would hand it over.
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        // A list cached less than an hour ago is shown without a request (the cache key is the hidden token 172).
        Executors.newSingleThreadExecutor().submit(() -> KvLite.INSTANCE.putString("172", "[{\"keyword\":\"rain\"}]")).get();

        SearchingActivity page = (SearchingActivity) AppStart.open(new Intent(app, SearchingActivity.class)).get();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(page.getContainerId());
        assertTrue(String.valueOf(shown), shown instanceof SearchFragment);
        SearchFragment search = (SearchFragment) shown;
        AbstractSearchBinding binding = search.getBinding();
        RecyclerView list = binding.resultList;
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        AppStart.savePng(page, "SearchFragment");

        binding.searchInput.setText("weather");
        assertEquals("weather", String.valueOf(search.getViewModel().queryInput.getValue()));

        BindingViewHolder<?, ?> word = (BindingViewHolder<?, ?>) list.findViewHolderForAdapterPosition(0);
        AbstractDispatchBinding item = (AbstractDispatchBinding) word.getBinding();
        assertEquals("rain", item.itemModel.getText().toString());
        item.itemModel.performClick();
        ShadowLooper.idleMainLooper();
        Fragment result = page.getSupportFragmentManager().findFragmentById(page.getContainerId());
        assertTrue(String.valueOf(result), result instanceof SearchResultFragment);
        assertEquals("rain", String.valueOf(search.getViewModel().queryInput.getValue()));
        assertEquals(View.VISIBLE, ((SearchResultFragment) result).getBinding().webView.getVisibility());
        AppStart.savePng(page, "SearchResultFragment");
    }
}
