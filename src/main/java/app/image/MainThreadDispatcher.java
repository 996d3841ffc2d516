package app.image;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * Runs tasks on the main thread (through {@link MainHandler}) and gives the screen's size in pixels.
 */
public final class MainThreadDispatcher {
    private MainThreadDispatcher() {
    }

    /** Posts [task] to the main thread's queue. */
    public static void post(Runnable task) {
        MainHandler.handler.post(task);
    }

    /** The screen's width and height in pixels, as [context]'s resources give them. */
    public static Size2 getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size2(metrics.widthPixels, metrics.heightPixels);
    }

    /** The callers' other names for {@link #getScreenSize}. */
    public static Size2 getScreenInfo(Context context) {
        return getScreenSize(context);
    }

    public static Size2 from(Context context) {
        return getScreenSize(context);
    }

    /** The device's IMEIs: apps can't read them, so the list is empty. */
    public static ArrayList<String> getImeiList(Context context) {
        return new ArrayList<>();
    }
}
