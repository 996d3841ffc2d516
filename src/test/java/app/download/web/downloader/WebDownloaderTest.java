package app.download.web.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.module.feature.ads.download.task.Downloader;
import app.text.codec.EncodedStringResolver;
import com.tz.gg.pipe.web.IDownloader;
import strings.codec.ByteStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WebDownloaderTest {

    /** The downloader's init registers its watcher, which drops a finished download from the tasks under way. */
    @Test
    public void watcherRegisteredByInitDropsAFinishedDownload() {
        Application app = ApplicationProvider.getApplicationContext();
        new WebDownloader().init(app);
        Downloader.save(new IDownloader.Task(42L, 2));

        Intent done = new Intent(EncodedStringResolver.decode(new byte[0], 125))
                .putExtra(ByteStringDecoder.decode(new byte[0], 150), 42L);
        app.sendBroadcast(done);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNull(Downloader.getTask(42L));
        assertEquals(1, Shadows.shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof com.tz.gg.zz.adsmodule.d.DownloadWatcher).count());
    }
}
