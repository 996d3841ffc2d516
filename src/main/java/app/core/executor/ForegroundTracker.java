/*
 * Decides whether the app is in the foreground and tells registered listeners on each change.
 * Started activities are counted. A resume while the background flag is set clears the flag and
 * calls onForeground on every listener. A stop that brings the count to zero, or a trim-memory
 * signal that the UI is hidden, sets the flag and calls onBackground. The flag makes each change
 * notify once. The private constructor leaves SingletonHolder.INSTANCE as the shared instance.
 */
package app.core.executor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import app.crypto.base64.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Weak references let a tracked activity still be garbage-collected. Entries are matched by
     * the identity of the activity they refer to, not by equality of the references.
     */
    public HashSet<WeakReference<Activity>> activities = new HashSet<>();
    /**
     * Counts started minus stopped activities. With A and B started it is 2, after A stops it is
     * 1, and only B's stop, bringing it to 0, can signal background.
     */
    public AtomicInteger startedCount = new AtomicInteger(0);
    /**
     * Copy-on-write, so listeners can be added or removed while a dispatch loop is iterating
     * without ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<ForegroundTracker.ForegroundListener> listeners;
    // true while no activity of the app is started
    public boolean background = true;

    private ForegroundTracker() {
        new CopyOnWriteArrayList<>();
        listeners = new CopyOnWriteArrayList<>();
    }

    public static class SingletonHolder {
        public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> next = iterator.next();
            if (null != next) {
                if (next.get() == activity) {
                    // Removing from the set and then breaking at once means the iterator is never
                    // advanced after the change, which would throw
                    // ConcurrentModificationException. An activity that was never recorded leaves
                    // the set unchanged.
                    activities.remove(next);
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (null != activity && !activity.getClass().getName().contains(StringDecoder.decode(new byte[]{}, 109))) {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
        }
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        if (background) {
            background = false;
            for (ForegroundTracker.ForegroundListener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
        // Both checks are needed: without the flag test, reaching zero after a trim signal had
        // already set background would notify listeners a second time.
        if (!background && startedCount.get() == 0) {
            background = true;
            dispatchBackground();
        }
    }

    public final void dispatchBackground() {
        for (ForegroundListener listener : listeners) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            if (!background) {
                background = true;
                dispatchBackground();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    public interface ForegroundListener {

        void onForeground();

        void onBackground();
    }
}
