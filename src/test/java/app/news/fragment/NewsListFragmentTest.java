package app.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.room.MultiInstanceInvalidationService;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ads.display.AdDisplay;
import ads.display.ConfigRegistry;
import ads.display.model.AppConfig;
import app.data.Tagged;
import app.news.databinding.ViewPagerTabBindingBase;
import app.news.hot.store.NewsMultiFragment;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsListFragmentTest {

    /**
     * Once the SDK start is ready, the widget start task (an androidx.startup initializer) hands the news page's maker
     * to AdDisplay, and the calendar home's news slot shows the news page; once the app's config is posted, the page
     * shows its tab list, whose request to the news server (its address is hidden, no server here) ends in the error
     * view.
     */
    @Test
    public void calendarNewsSlotShowsTheNewsTabsAndTheirError() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.buildService(MultiInstanceInvalidationService.class).create().get().onBind(new Intent()));
        // the system creates the manifest's startup provider, which runs the widget start task's initializer
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.roandroidqc.dllctsaio.androidx-startup");
        assertTrue(String.valueOf(AdDisplay.Companion.getInstance().value),
                AdDisplay.Companion.getInstance().value instanceof app.news.adapter.WidgetPinHelper);
        Fragment home = (Fragment) ARouter.getInstance().build("/calendar/home/fragment").navigation();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment news = activity.getSupportFragmentManager().findFragmentById(cn.roandroidqc.dllctsaio.R.id.calendar_news);
        assertTrue(String.valueOf(news), news instanceof NewsListFragment);

        // the config that the ad config listener posts (a default one when the config server does not answer)
        ConfigRegistry.Companion.obtain().getCallbacks().setValue(new Tagged<>(0, "39", new AppConfig("31")));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment content = ((NewsListFragment) news).getContentFragment();
        assertTrue(String.valueOf(content), content instanceof NewsMultiFragment);

        ViewPagerTabBindingBase tabs = (ViewPagerTabBindingBase) ((NewsMultiFragment) content).getBinding();
        for (int i = 0; i < 200 && tabs.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, tabs.progressBar.getVisibility());
        assertEquals(View.VISIBLE, tabs.errorLayout.rootLayout.getVisibility());
        assertTrue(tabs.errorLayout.title.getText().toString(), tabs.errorLayout.title.getText().toString().startsWith("1 : "));
        AppStart.savePng(activity, "CalendarNewsPage");
    }
}
