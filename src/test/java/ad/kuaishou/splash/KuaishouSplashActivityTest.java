package ad.kuaishou.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsSplashScreenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.HashMap;

import ad.kuaishou.agent.SplashAdLauncher;
import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KuaishouSplashActivityTest {

    /** The launcher starts the splash page for a loaded ad; the page shows the ad's fragment and closes when it ends. */
    @Test
    public void launcherOpensThePageThatShowsTheSplashAd() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "7");
        params.put("agent", "kuaishou");
        params.put("type", "splash");
        params.put("openType", "splash");
        params.put("positionName", "splash");
        AdParam adParam = new AdParam(params);
        AdCenter.getShared().adParamMap.put(7, adParam);

        SplashAdLauncher.launchSplash(new KsSplashScreenAd(), adParam, new AdViewProvider() {
            @Override
            public Activity getActivity() {
                return host;
            }

            @Override
            public ViewGroup getParentView() {
                return null;
            }

            @Override
            public void addADView(View view, String from) {
            }
        });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(KuaishouSplashActivity.class.getName(), started.getComponent().getClassName());

        KuaishouSplashActivity page = (KuaishouSplashActivity) AppStart.open(started).get();
        assertSame(adParam, page.adParam);
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.splash_fragment_container);
        assertTrue(shown instanceof KsSplashScreenAd.SplashFragment);
        AppStart.savePng(page, "KuaishouSplashActivity");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(page.isFinishing());
    }
}
