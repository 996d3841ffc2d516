package app.preload;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

/**
 * The video preloader's task queue, on a worker thread of its own. Message 11 pauses the tasks of
 * a tag (the draw feed pauses "draw_video" while its pager scrolls), 12 lets them go on.
 */
public class PreloadManager {
    public static final int MSG_PAUSE = 11;
    public static final int MSG_RESUME = 12;
    private static volatile PreloadManager instance;

    public final Context context;
    public final Worker worker;

    private PreloadManager(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        HandlerThread thread = new HandlerThread("dp_preload");
        thread.start();
        worker = new Worker(thread.getLooper());
    }

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager(context);
                }
            }
        }
        return instance;
    }

    /** Whether the tasks of this tag are paused now. */
    public boolean isPaused(String tag) {
        synchronized (worker.pausedTags) {
            return worker.pausedTags.contains(tag);
        }
    }

    public static class Worker implements Handler.Callback {
        public final Handler handler;
        final Set<String> pausedTags = new HashSet<>();

        Worker(Looper looper) {
            handler = new Handler(looper, this);
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (!(msg.obj instanceof String)) {
                return false;
            }
            synchronized (pausedTags) {
                if (msg.what == MSG_PAUSE) {
                    pausedTags.add((String) msg.obj);
                } else if (msg.what == MSG_RESUME) {
                    pausedTags.remove(msg.obj);
                }
            }
            return true;
        }
    }
}
