/*
 * Runs a live wallpaper that plays a muted, looping video from the path given by
 * PictureDirectory.INSTANCE. Each engine creates its MediaPlayer in onCreate and attaches it once
 * the surface exists. It starts or pauses the player as the wallpaper's visibility changes and
 * releases it on destroy. All engines share the static colorsListener, which is notified whenever
 * the system asks for wallpaper colors.
 */
package app.wallpaper2;

import ads.view2.PictureDirectory;

import android.app.WallpaperColors;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class WallpaperVideoService extends WallpaperService {
    public interface ColorsListener {
        void onColorsComputed();
    }

    public class VideoEngine extends Engine {
        public MediaPlayer player;
        public String videoUri;

        @Override
        public WallpaperColors onComputeColors() {
            // The static field is copied to a local so that the null check and the call use the
            // same value.
            ColorsListener listener = colorsListener;
            if (listener != null)
                listener.onColorsComputed();
            return super.onComputeColors();
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            setTouchEventsEnabled(true);

            PictureDirectory g = PictureDirectory.INSTANCE;
            videoUri = g.getPicturePath();

            // MediaPlayer.create returns null when the video cannot be opened. Every callback
            // checks player first, so the engine then does nothing.
            player = MediaPlayer.create(getApplicationContext(), Uri.parse(videoUri));
            if (player != null) {
                player.setLooping(true);
                player.setVolume(0, 0);
            }
        }

        @Override
        public void onDestroy() {
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
            }
            super.onDestroy();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            // Playback needs a surface, so the player is attached here instead of in onCreate.
            if (player != null)
                player.setSurface(holder.getSurface());
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player != null) {
                if (visible) {
                    if (!player.isPlaying()) {
                        // With no path yet, the path is fetched again and the old player is
                        // released. A new player is then built and bound to the current surface
                        // before it starts.
                        if (videoUri == null) {
                            PictureDirectory g = PictureDirectory.INSTANCE;
                            videoUri = g.getPicturePath();

                            player.reset();
                            player.release();
                            player = MediaPlayer.create(getApplicationContext(), Uri.parse(videoUri));
                            player.setSurface(getSurfaceHolder().getSurface());
                            player.setLooping(true);
                            player.setVolume(0, 0);
                            player.start();
                        } else {
                            // The volume is set to zero again before each resume.
                            player.setVolume(0, 0);
                            player.start();
                        }
                    }
                } else
                    player.pause();
            }
        }
    }

    /**
     * Shared by all engines and set from outside this class; a null value means no one is
     * notified.
     */
    public static ColorsListener colorsListener;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }
}
