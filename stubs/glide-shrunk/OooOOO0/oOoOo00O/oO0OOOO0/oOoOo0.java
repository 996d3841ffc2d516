// Stands in for Glide (com.bumptech.glide.Glide) under the name the shrunk build of the app gives it:
// a holder of the real Glide, whose request managers are the shrunk RequestManager oOoOo00O_2.
package OooOOO0.oOoOo00O.oO0OOOO0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class oOoOo0 {
    private static oOoOo0 instance;
    private static final Map<Object, oOoOo00O_2> MANAGERS = new WeakHashMap<>();

    public final Glide glide;

    private oOoOo0(Glide glide) {
        this.glide = glide;
    }

    public static synchronized oOoOo0 get(Context context) {
        Glide glide = Glide.get(context);
        if (instance == null || instance.glide != glide) {
            instance = new oOoOo0(glide);
        }
        return instance;
    }

    /** Glide.with(View): one request manager per activity (or per application), following its lifecycle. */
    public static synchronized oOoOo00O_2 ooOO0(View view) {
        Context context = view.getContext();
        Object owner = context.getApplicationContext();
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity || c instanceof LifecycleOwner) {
                owner = c;
                break;
            }
        }
        oOoOo00O_2 manager = MANAGERS.get(owner);
        if (manager == null || manager.OooooOo != get(context)) {
            OwnerLifecycle lifecycle = new OwnerLifecycle(owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null);
            manager = new oOoOo00O_2(get(context), lifecycle, Collections::emptySet, context.getApplicationContext());
            MANAGERS.put(owner, manager);
        }
        return manager;
    }

    /** The owner's androidx lifecycle handed on as Glide's lifecycle; with no owner it is always started. */
    static final class OwnerLifecycle implements OooOOO0.oOoOo00O.oO0OOOO0.oo00OOO.oOoOo00O_2, DefaultLifecycleObserver {
        private final Set<LifecycleListener> listeners = new CopyOnWriteArraySet<>();
        private final LifecycleOwner owner;
        private boolean started;
        private boolean destroyed;

        OwnerLifecycle(LifecycleOwner owner) {
            this.owner = owner;
            started = owner == null || owner.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
            if (owner != null) owner.getLifecycle().addObserver(this);
        }

        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            listeners.add(listener);
            if (destroyed) listener.onDestroy();
            else if (started) listener.onStart();
            else listener.onStop();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner source) {
            started = true;
            for (LifecycleListener l : listeners) l.onStart();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner source) {
            started = false;
            for (LifecycleListener l : listeners) l.onStop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner source) {
            destroyed = true;
            for (LifecycleListener l : listeners) l.onDestroy();
            synchronized (oOoOo0.class) {
                MANAGERS.remove(owner);
            }
        }
    }
}
