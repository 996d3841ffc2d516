package app.wallpaper2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import androidx.test.core.app.ApplicationProvider;
import ads.view2.PictureDirectory;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WallpaperVideoServiceTest {

    /** The picker finds the wallpaper service; its engine loops the downloaded video while visible and pauses when hidden. */
    @Test
    public void engineLoopsDownloadedVideoWhileVisible() {
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertTrue(found.stream().anyMatch(r -> WallpaperVideoService.class.getName().equals(r.serviceInfo.name)));

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PictureDirectory.getPicturePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperVideoService service = Robolectric.setupService(WallpaperVideoService.class);
        WallpaperVideoService.VideoEngine engine = (WallpaperVideoService.VideoEngine) service.onCreateEngine();
        engine.onCreate(null);
        assertNotNull(engine.player);
        assertTrue(engine.player.isLooping());

        engine.onVisibilityChanged(true);
        assertTrue(engine.player.isPlaying());
        engine.onVisibilityChanged(false);
        assertFalse(engine.player.isPlaying());
    }
}
