package app.pipe.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pipe.sense.web.DownloadService;
import app.pipe.sense.web.DownloadStartListener;
import app.startup3.AppStart;
import lib.lifecycle.ObservableState;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityRouteTest {

    /** The route /pipe/page/web starts the web page; with no page request waiting in TimeoutManager it closes at once. */
    @Test
    public void routeOpensThePageWhichClosesWithoutARequest() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/pipe/page/web").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = AppStart.open(intent).get();
        assertTrue(activity.isFinishing());
    }

    /** The page's download listener hands a download whose server sent no length (-1) to the downloader. */
    @Test
    public void downloadOfUnknownLengthIsHandedToTheDownloader() throws Exception {
        List<String> urls = new ArrayList<>();
        DownloadService service = new DownloadService() {
            @Override public void download(String url) { urls.add(url); }
            @Override public ObservableState<DownloadInfo> getStatusByUrl(String url) { return null; }
            @Override public void init(Context context) { }
        };
        DownloadStartListener listener = new DownloadStartListener();
        Field lazy = DownloadStartListener.class.getDeclaredField("downloadService$delegate");
        lazy.setAccessible(true);
        lazy.set(listener, kotlin.LazyKt.lazyOf(service));
        listener.onDownloadStart("https://example.com/a.apk", "ua", null, "application/octet-stream", -1);
        assertEquals(List.of("https://example.com/a.apk"), urls);
    }
}
