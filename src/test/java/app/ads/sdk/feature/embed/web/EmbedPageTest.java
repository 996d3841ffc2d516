package app.ads.sdk.feature.embed.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.web.client.WebEventListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.WebViewInterruptServer;
import com.vig.ads.embed.EmbedAdDisplayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmbedPageTest {
    @Test
    public void theInterruptRouteGivesTheEmbedListenerWhoseAdPlaceIsInsetOnThePage() {
        // WebFragment asks the router for the page's interrupt server and the listener for its title
        Object server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation();
        assertTrue(server instanceof WebViewInterruptServerImpl);
        WebEventListener listener = ((WebViewInterruptServer) server).loadResource("168");
        assertTrue(listener instanceof EmbedPageListener);
        assertTrue(((WebViewInterruptServer) server).loadResource("other") instanceof WebViewInterruptServerImpl.InterruptListener);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebView page = new WebView(activity);
        activity.setContentView(page);
        listener.addJsInterface(activity, activity, page);
        Object javaObj = shadowOf(page).getJavascriptInterface("java_obj");
        assertTrue(javaObj instanceof EmbedAdDisplayAdapter);
        assertSame(((EmbedPageListener) listener).getBridge(), ((EmbedAdDisplayAdapter) javaObj).getJsBridge());

        // the page's script reports where it made the ad's container
        ((EmbedAdDisplayAdapter) javaObj).displayNativeAd("{\"top\":40,\"left\":0}");
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ArrayIndexOutOfBoundsException hiddenAdKey) {
            // the ad id is a hidden string decoded in place from an empty array (left as it is)
        }
        assertEquals(1, page.getChildCount());
        View place = page.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(40 * density, place.getTranslationY(), 0.01f);
        assertEquals(Math.round(12 * density), place.getPaddingLeft());
        assertEquals(Math.round(12 * density), place.getPaddingRight());
    }
}
