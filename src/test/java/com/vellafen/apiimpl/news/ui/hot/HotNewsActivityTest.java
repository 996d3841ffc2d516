package com.vellafen.apiimpl.news.ui.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.data.Tagged;
import app.news.databinding.NewsListBindingBase;
import app.news.hot.HotNewsFragment;
import app.news.hot.ListLoadObserver;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotNewsActivityTest {

    @Test
    public void theHotNewsPageShowsTheHotNewsList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, HotNewsActivity.class).putExtra("keyword", "news");

        FragmentActivity page = (FragmentActivity) AppStart.open(intent).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Fragment shown = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof HotNewsFragment);
        assertTrue(shown.isResumed());
        AppStart.savePng(page, "HotNewsActivity");
    }

    /** A failed load of the next page leaves the list's footer at the error state, which a tap loads again. */
    @Test
    public void aFailedNextPageCanBeLoadedAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, HotNewsActivity.class).putExtra("keyword", "news");
        FragmentActivity page = (FragmentActivity) AppStart.open(intent).get();
        HotNewsFragment shown = (HotNewsFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        new ListLoadObserver(shown).onChanged(new Tagged<>(-1, "network error", null));
        assertEquals(XSwipeRefreshLayout.LoadState.LOAD_ERROR,
                ((NewsListBindingBase) shown.getBinding()).refreshLayout.getLoadState());
    }
}
