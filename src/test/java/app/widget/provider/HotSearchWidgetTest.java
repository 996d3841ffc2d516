package app.widget.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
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
import app.startup3.AppStart;
import app.news.databinding.EditItemBaseBinding;
import app.news.databinding.NewsDetailBinding;
import app.news.detail2.NewsDetailActivity;
import app.news.hotinput.HotInputActivity;
import app.ui.pages.PageCache;
import app.ui.transition.model.ViewKey;
import app.widget5.HotWordsService;
import cn.roandroidqc.dllctsaio.R;

/** The hot-search widget: its switches load the hot words into its list; its input opens the news page of a word. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotSearchWidgetTest {

    @Test
    public void enablingTheWidgetLoadsTheHotWordsIntoItsList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager outlives one test in this JVM: the last test's instance is let go first.
        WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field last = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        last.setAccessible(true);
        last.set(null, null);
        WorkManager.initialize(app, new Configuration.Builder()
                .setDefaultProcessName(String.valueOf(Application.getProcessName())).build());

        // The system enables the provider when its first widget is placed: it starts HotNewsWorker (after 5 s).
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
                .setComponent(new ComponentName(app, StatusWidgetProvider.class)));
        for (int i = 0; i < 300 && StatusWidgetProvider.Companion.getState().getState() != 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("the worker has loaded the hot words", 3, StatusWidgetProvider.Companion.getState().getState());

        assertEquals(1, StatusWidgetProvider.Companion.getState().getItems().size());

        // The widget's list service lays out its rows from that page: the content feed's item has no hot word
        // (the stand-in's placeholder), so its row shows the empty view.
        HotWordsService service = Robolectric.buildService(HotWordsService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        factory.onCreate();
        assertEquals(8, factory.getCount());
        View row = factory.getViewAt(0).apply(app, new FrameLayout(app));
        assertEquals(View.GONE, row.findViewById(R.id.item_hot_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_empty_tv).getVisibility());
        new StatusWidgetProvider().onDisabled(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInputOpensTheNewsPageOfTheTypedWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PageCache.Companion.getInstance().getAccessOrder().setValue(
                new Result2<>(0, null, new ViewKey("search", "https://search.test/s")));
        // The page finishes the other created activities, which the start's activity tracker lists.
        android.app.Activity other = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        HotInputActivity input = Robolectric.buildActivity(HotInputActivity.class,
                new Intent(app, HotInputActivity.class)).setup().get();
        assertTrue(other.isFinishing());
        EditItemBaseBinding binding = (EditItemBaseBinding) input.binding;
        binding.inputText.setText("weather");
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.savePng(input, "HotInputActivity");
        binding.actionButton.performClick();

        Intent started = shadowOf(input).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(input.isFinishing());

        NewsDetailActivity page = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        NewsDetailBinding detail = (NewsDetailBinding) page.binding;
        AppStart.savePng(page, "NewsDetailActivity");
        assertEquals("weather", detail.titleText.getText().toString());
        String loaded = shadowOf((WebView) detail.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://search.test/s") && loaded.endsWith("weather"));
        PageCache.Companion.getInstance().getAccessOrder().setValue(null);
    }
}
