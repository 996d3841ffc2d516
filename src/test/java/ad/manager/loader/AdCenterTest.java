package ad.manager.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

import ad.nativeui.MixNativeAd;
import ad.nativeui.NativeYuansView;
import app.startup3.AppStart;
import app.stats.launch.CoreManager;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdCenterTest {

    /** An open request for a yuans ad whose data the loader prepared shows it in the top activity's msg layer. */
    @Test
    public void openByJsonShowsThePreparedYuansAd() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge registers its activity callbacks once a process, on its first application, not this test's.
        CoreManager.getCoreManager().currentActivity = host;

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "11");
        params.put("type", "yuans");
        params.put("openType", "msg");
        params.put("positionName", "home_yuans");
        params.put("agent", "headline");
        params.put("width", "300");
        params.put("height", "180");
        params.put("x", "10");
        params.put("y", "40");
        AdCenter center = AdCenter.getShared();
        AdParam adParam = new AdParam(params);
        center.adParamMap.put(11, adParam);
        MixNativeAd data = new MixNativeAd(host, new AdParam(new HashMap<>(params)));
        data.bigBitmap = Bitmap.createBitmap(300, 180, Bitmap.Config.ARGB_8888);
        data.bigBitmap.eraseColor(Color.rgb(0x26, 0x80, 0x40));
        center.nativeDataArray.put(11, data);

        // The native side sends the ad's whole param set with the request.
        center.openAdByJson(new org.json.JSONObject(params).toString());
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout msgLayer = center.getAdContainer("msg");
        assertEquals(1, msgLayer.getChildCount());
        NativeYuansView view = (NativeYuansView) msgLayer.getChildAt(0);
        ImageView image = view.findViewById(R.id.img_big);
        assertNotNull(image);
        assertTrue(adParam.shown);
        assertEquals(null, center.nativeDataArray.get(11));
        AppStart.savePng(host, "AdCenter-yuans");
        center.removeAd(adParam);
        CoreManager.getCoreManager().currentActivity = null;
    }

    /** A yuans ad whose request names no size or position still shows, at the layout's fallback size. */
    @Test
    public void openByJsonShowsAYuansAdWithoutSizeParams() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CoreManager.getCoreManager().currentActivity = host;

        HashMap<String, String> params = new HashMap<>();
        params.put("id", "12");
        params.put("type", "yuans");
        params.put("openType", "msg");
        params.put("positionName", "home_yuans_nosize");
        params.put("agent", "headline");
        AdCenter center = AdCenter.getShared();
        AdParam adParam = new AdParam(params);
        center.adParamMap.put(12, adParam);
        MixNativeAd data = new MixNativeAd(host, new AdParam(new HashMap<>(params)));
        data.bigBitmap = Bitmap.createBitmap(300, 180, Bitmap.Config.ARGB_8888);
        center.nativeDataArray.put(12, data);

        center.openAdByJson(new org.json.JSONObject(params).toString());
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout msgLayer = center.getAdContainer("msg");
        assertEquals(1, msgLayer.getChildCount());
        assertTrue(adParam.shown);
        center.removeAd(adParam);
        CoreManager.getCoreManager().currentActivity = null;
    }

    /** An open request that carries no params opens nothing and does not throw. */
    @Test
    public void openByEmptyJsonOpensNothing() {
        AdCenter center = AdCenter.getShared();
        center.openAdByJson("{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(center.parseJsonToMap("{}").isEmpty());
    }
}
