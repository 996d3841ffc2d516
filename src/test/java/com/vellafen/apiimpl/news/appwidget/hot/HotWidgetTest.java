package com.vellafen.apiimpl.news.appwidget.hot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.core.values.Result2;
import app.lib.news.feature.databinding.ActivityNewsWebBinding;
import app.startup3.AppStart;
import app.ui.binding2.SearchBarBaseBinding;
import app.ui.pages.PageCache;
import app.ui.transition.model.ViewKey;
import cn.roandroidqc.dllctsaio.R;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;
import news.web.NewsWebActivity;

/** The hot-news widget: its switches load the hot news into its list; its input opens the news web page of a word. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotWidgetTest {

    @Test
    public void enablingTheWidgetLoadsTheHotNewsIntoItsList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder()
                .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());
        // The content feed's page (a key of kind 1) that the hot list is loaded from.
        String kind1 = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[0], 64);
        PageCache.Companion.getInstance().getAccessOrder().setValue(new Result2<>(0, null, new ViewKey(kind1, "feed-app")));

        // The system enables the provider when its first widget is placed: it starts HotNewsWorker (after 5 s).
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                .setComponent(new ComponentName(app, HotWidgetProvider.class)));
        for (int i = 0; i < 300 && HotWidgetProvider.Companion.getState().getStatus() != 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("the worker has loaded the hot news", 3, HotWidgetProvider.Companion.getState().getStatus());

        assertEquals(1, HotWidgetProvider.Companion.getState().getItems().size());

        // The widget's list service lays out its rows from that page: the content feed's item has no hot word
        // (the stand-in's placeholder), so its row shows the empty view.
        HotListService service = Robolectric.buildService(HotListService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        factory.onCreate();
        View row = factory.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals(View.GONE, row.findViewById(R.id.item_hot_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_empty_tv).getVisibility());
        new HotWidgetProvider().onDisabled(app);
        PageCache.Companion.getInstance().getAccessOrder().setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInputOpensTheNewsWebPageOfTheTypedWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The page finishes the other created activities, which the start's activity tracker lists.
        android.app.Activity other = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HotInputActivity input = Robolectric.buildActivity(HotInputActivity.class,
                new Intent(app, HotInputActivity.class)).setup().get();
        assertTrue(other.isFinishing());
        SearchBarBaseBinding binding = (SearchBarBaseBinding) input.getBinding();
        binding.searchInput.setText("weather");
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.savePng(input, "HotInputActivity-hotnews");
        binding.searchButton.performClick();
        // Its keyboard task (due 500 ms after the start) asks for a system service under a hidden name, which is
        // null here, and throws: it is dropped so that the news page can run on.
        input.getHandler().removeCallbacksAndMessages(null);

        Intent started = shadowOf(input).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NewsWebActivity.class.getName(), started.getComponent().getClassName());
        NewsWebActivity page = (NewsWebActivity) AppStart.open(started).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(page.isFinishing());
        ActivityNewsWebBinding web = (ActivityNewsWebBinding) page.getBinding();
        assertEquals("weather", web.titleText.getText().toString());
        assertEquals(page.url, shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(web.adContainer.getChildCount() > 0);
        AppStart.savePng(page, "NewsWebActivity");
    }
}
