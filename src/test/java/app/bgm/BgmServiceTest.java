package app.bgm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** The background music: startBgm starts the service, which plays its looping music; stopBgm stops and drops it. */
@RunWith(RobolectricTestRunner.class)
public class BgmServiceTest {

    @Test
    public void playsOnStartAndDropsThePlayerOnStop() {
        Application context = ApplicationProvider.getApplicationContext();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BgmService.startBgm(context);
        Intent play = shadowOf(context).getNextStartedService();
        assertNotNull(context.getPackageManager().resolveService(play, 0));
        ServiceController<BgmService> controller = Robolectric.buildService(BgmService.class, play).create();
        BgmService service = controller.get();
        service.onStartCommand(play, 0, 1);
        assertNotNull(service.player);
        assertTrue(service.player.isLooping());

        BgmService.stopBgm(context);
        Intent stop = shadowOf(context).getNextStartedService();
        assertEquals(BgmService.class.getName(), stop.getComponent().getClassName());
        service.onStartCommand(stop, 0, 2);
        assertNull(service.player);
    }

    /** MediaPlayer.create hands back a prepared player, so the play action starts the music at once. */
    @Test
    public void playActionStartsTheMusic() {
        Application context = ApplicationProvider.getApplicationContext();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BgmService.startBgm(context);
        Intent play = shadowOf(context).getNextStartedService();
        BgmService service = Robolectric.buildService(BgmService.class, play).create().get();
        service.onStartCommand(play, 0, 1);
        assertTrue(service.player.isPlaying());
    }
}
