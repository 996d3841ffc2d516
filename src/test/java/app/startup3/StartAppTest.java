package app.startup3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdManager2;
import ad.nativead.ProxyInterceptor;
import ads.display.AdDisplay;
import androidx.test.core.app.ApplicationProvider;
import app.ad.view.SettingsHolder;
import app.ad.view.event.BannerAdLoader;
import app.ad.view.event.PageCache;
import app.ads.logging.AdLogger;
import app.config.holder.ComponentHolder;
import app.core.executor.ForegroundTracker;
import app.crypto.base64.StringDecoder;
import app.flags.fallback.SdkImpl;
import app.image.view.DefaultViewLoader;
import app.init.AppInitializer;
import app.lifecycle4.ActivityLifecycleListener;
import app.links.DeepLinkRouter;
import app.main.MainActivity;
import app.news.adapter.WidgetPinHelper;
import app.stats.launch.CoreManager;
import app.stats.launch.SdkBridge;
import app.text.TextReplacer;
import common.strings.DynamicStringDecoder;
import image.loader.glide.GlideImageLoader;
import java.util.List;
import logging.xlog.XlogPrinter;
import org.robolectric.util.ReflectionHelpers;
import app.news.hot.HotNewsFragment;
import app.splash.SplashActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartAppTest {
    /**
     * The first start of the process (this class runs in a JVM of its own, its tests in name order): MainActivity is
     * reached, the bridge's activity callbacks make it the core's current activity, and ForegroundTracker counts the
     * splash and MainActivity as started.
     */
    @Test
    public void launchReachesMainActivityShowingHotNews() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        int started = ForegroundTracker.SingletonHolder.INSTANCE.startedCount.get();
        Activity splash = AppStart.launch().get();
        assertEquals(SplashActivity.class, splash.getClass());

        Intent next = AppStart.runUntilNextActivity(splash, 15);
        assertNotNull("the splash hands over", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash finishes", splash.isFinishing());

        FragmentActivity main = (FragmentActivity) AppStart.open(next).get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof HotNewsFragment);
        assertTrue(shown.isAdded());
        assertNotNull(shown.getView());
        assertSame(main, CoreManager.getCoreManager().currentActivity);
        assertSame(app, AdManager.getInstance().application);
        assertEquals(started + 2, ForegroundTracker.SingletonHolder.INSTANCE.startedCount.get());
    }

    /** Each lifecycle module and startup task that the manifest names has done its work once the app has started. */
    @Test
    public void startRunsEachModuleAndStartupTask() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppStart.launch();
        // AppStartupModule: the SDK attached, the bridge attached, the ad log sink set; its pipeline ran SdkImpl.init
        assertTrue(ComponentHolder.Companion.getHolderLazy().getAppComponent() instanceof SdkImpl);
        assertTrue(SdkBridge.attachCalled && SdkBridge.sdkInitialized);
        assertSame(AdManager2.getInstance(), SdkBridge.gameCallback);
        assertTrue(CoreManager.getCoreManager().initialized);
        assertTrue(AdLogger.Companion.getInstance().value instanceof XlogPrinter);
        assertEquals(Boolean.TRUE, SettingsHolder.getInstance().isReady());
        // ApplicationLifecycleModule registers its activity callbacks; the AppStartup task hands the banner loader its tracker
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof ActivityLifecycleListener));
        assertTrue(BannerAdLoader.Companion.getInstance().getTracker() instanceof ProxyInterceptor);
        // AppModuleInit's deep links and AppInitCallback's text replacement
        assertTrue(DeepLinkRouter.Companion.getInstance().getRoutes().containsKey(StringDecoder.decode(new byte[0], 231)));
        assertTrue(TextReplacer.Companion.getInstance().getReplacements().containsKey(DynamicStringDecoder.decode(new byte[0], 151)));
        // UpdateStartupTask and CallbackInitializer, run by androidx.startup once the SDK start is ready
        assertTrue(AdDisplay.Companion.getInstance().value instanceof WidgetPinHelper);
        assertTrue(DefaultViewLoader.Companion.getInstance().value instanceof GlideImageLoader);
        // app.init.AppInitializer adds its config filter at the start of the main process
        assertTrue(PageCache.getInstance().filters.contains(AppInitializer.ConfigFlagMapper.INSTANCE));
    }
}
