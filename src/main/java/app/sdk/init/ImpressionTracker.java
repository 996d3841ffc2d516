package app.sdk.init;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;

import sdk.shared.common.internal.core.event.EventReporter;

/**
 * The impression reports of one content widget (a draw feed, a grid, a banner, a push...): its category, its content
 * style and the extras put on each event. {@link #sendActivate} reports that the widget was shown in a scene;
 * {@link #start}/{@link #startChecks} begin a showing and {@link #stop}/{@link #cancelChecks} end it, reporting how
 * long it lasted. Each report goes out as an {@link EventReporter}.
 */
public class ImpressionTracker {
    public final View rootView;
    public String category;
    public String contentStyle;
    public final Map<String, Object> extras;

    private String scene;
    private long startTime = -1L;

    public ImpressionTracker(View rootView, String category, String contentStyle, Map<String, Object> extras) {
        this.rootView = rootView;
        this.category = category;
        this.contentStyle = contentStyle;
        this.extras = extras;
    }

    public void sendActivate(String scene) {
        new EventReporter(category, "activate", scene, extras).putString("content_style", contentStyle).send();
    }

    public void start(String scene) {
        this.scene = scene;
        startTime = SystemClock.elapsedRealtime();
    }

    public void startChecks(String scene) {
        start(scene);
    }

    public void stop() {
        cancelChecks();
    }

    /** Ends the showing begun by start, if one is running, and reports its duration. */
    public void cancelChecks() {
        if (startTime < 0L) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        startTime = -1L;
        new EventReporter(category, "stay", scene, extras).putString("content_style", contentStyle)
                .putLong("duration", duration).send();
    }
}
