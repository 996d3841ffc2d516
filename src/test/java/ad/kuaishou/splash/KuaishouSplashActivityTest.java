package ad.kuaishou.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.kwad.sdk.api.KsSplashScreenAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.HashMap;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdPlatform;
import ad.manager.loader.AdSourceConfig;
import ad.manager.loader.LoadAdSourceTask;
import ad.manager.loader.LoadAdTask;
import app.startup3.AppStart;
import app.stats.launch.CoreManager;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KuaishouSplashActivityTest {

    /**
     * The Kuaishou adapter listed in the assets loads a splash ad; opening it starts the splash page, which shows
     * the SDK's splash fragment and closes when the ad ends.
     */
    @Test
    public void openedSplashAdShowsOnItsPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge registers its activity callbacks once a process, on its first application, not this test's.
        CoreManager.getCoreManager().currentActivity = host;
        // The native core's calls are handed on as below; the start attached the ad manager.
        AdManager manager = AdManager.getShared();
        AdPlatform kuaishou = manager.findPlatform("kuaishou");
        assertNotNull(kuaishou);
        AdSourceConfig source = new AdSourceConfig();
        source.config = new HashMap<>();
        source.config.put("appid", "90001");
        new LoadAdSourceTask(kuaishou, source).run();

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "7");
        params.put("agent", "kuaishou");
        params.put("code", "4000001");
        params.put("type", "splash");
        params.put("openType", "splash");
        params.put("positionName", "splash");
        AdParam adParam = new AdParam(params);
        manager.adParamMap.put(7, adParam);
        new LoadAdTask(manager, adParam, "kuaishou").run();
        shadowOf(Looper.getMainLooper()).idle();

        // The open request carries the ad's params as they stand now.
        manager.openAdByJson(new JSONObject(adParam.params).toString());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(KuaishouSplashActivity.class.getName(), started.getComponent().getClassName());

        KuaishouSplashActivity page = (KuaishouSplashActivity) AppStart.open(started).get();
        assertSame(adParam, page.adParam);
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.splash_fragment_container);
        assertTrue(shown instanceof KsSplashScreenAd.SplashFragment);
        AppStart.savePng(page, "KuaishouSplashActivity");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(page.isFinishing());
        CoreManager.getCoreManager().currentActivity = null;
    }
}
