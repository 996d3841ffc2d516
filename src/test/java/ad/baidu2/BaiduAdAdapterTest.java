package ad.baidu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdPlatform;
import ad.manager.loader.AdSourceConfig;
import ad.manager.loader.LoadAdSourceTask;
import ad.manager.loader.LoadAdTask;
import app.stats.launch.CoreManager;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdAdapterTest {

    /** The Baidu adapter listed in the assets loads a reward video; opened, it plays, and the ad closes at its end. */
    @Test
    public void loadsAndPlaysARewardVideo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge registers its activity callbacks once a process, on its first application, not this test's.
        CoreManager.getCoreManager().currentActivity = host;
        // The native core's calls are handed on as below; the start attached the ad manager.
        AdManager manager = AdManager.getShared();
        AdPlatform baidu = manager.findPlatform("baidu");
        assertNotNull(baidu);
        AdSourceConfig source = new AdSourceConfig();
        source.config = new HashMap<>();
        source.config.put("appid", "b0001");
        new LoadAdSourceTask(baidu, source).run();

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "21");
        params.put("agent", "baidu");
        params.put("code", "7000001");
        params.put("type", "video");
        params.put("openType", "video");
        params.put("positionName", "reward");
        params.put("status", "1");
        AdParam adParam = new AdParam(params);
        manager.adParamMap.put(21, adParam);
        new LoadAdTask(manager, adParam, "baidu").run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, adParam.statusCode);

        // The open request carries the ad's params as they stand now.
        manager.openAdByJson(new JSONObject(adParam.params).toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(adParam.shown);
        assertEquals(8, adParam.statusCode);
        assertNull(manager.getAdParam(21));
        CoreManager.getCoreManager().currentActivity = null;
    }

    /** A plaque video whose load times out in the two seconds before it is reported ready is dropped without a crash. */
    @Test
    public void dropsAPlaqueVideoThatTimesOutBeforeItIsReady() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CoreManager.getCoreManager().currentActivity = host;
        AdManager manager = AdManager.getShared();
        AdPlatform baidu = manager.findPlatform("baidu");
        assertNotNull(baidu);
        AdSourceConfig source = new AdSourceConfig();
        source.config = new HashMap<>();
        source.config.put("appid", "b0001");
        new LoadAdSourceTask(baidu, source).run();

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "22");
        params.put("agent", "baidu");
        params.put("code", "7000002");
        params.put("type", "plaqueVideo");
        params.put("openType", "plaque");
        params.put("positionName", "plaque_video");
        params.put("status", "1");
        AdParam adParam = new AdParam(params);
        manager.adParamMap.put(22, adParam);
        new LoadAdTask(manager, adParam, "baidu").run();
        // Loaded and downloaded; the ready check waits two seconds, and the load times out first.
        shadowOf(Looper.getMainLooper()).idle();
        baidu.clearTimeOutAd(adParam);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, adParam.statusCode);
        manager.adParamMap.remove(22);
        CoreManager.getCoreManager().currentActivity = null;
    }
}
