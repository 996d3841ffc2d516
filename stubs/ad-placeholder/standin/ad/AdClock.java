// Shared part of the ad-SDK stand-ins: no SDK of its own. Posts the stand-in ads' callbacks on the
// main Looper, in order, and times the placeholder "video" (it ends after VIDEO_MS).
package standin.ad;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class AdClock {
    /** How long a placeholder video "plays". */
    public static final long VIDEO_MS = 1500;
    /** The size of the placeholder pictures the stand-ins hand out. */
    public static final int IMAGE_WIDTH = 690;
    public static final int IMAGE_HEIGHT = 388;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdClock() {
    }

    /** Runs the steps one after another on the main Looper. */
    public static void post(Runnable... steps) {
        for (Runnable step : steps) {
            MAIN.post(step);
        }
    }

    public static void later(long delayMs, Runnable step) {
        MAIN.postDelayed(step, delayMs);
    }

    public static void cancel(Runnable step) {
        MAIN.removeCallbacks(step);
    }

    /** A plain grey picture, for callers that ask an ad for a bitmap. */
    public static Bitmap bitmap() {
        Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFB0BEC5);
        return bitmap;
    }
}
