// Stands in for greenrobot's EventBus under the name that the shrunk build of the app gives it; it hands each call
// to the real org.greenrobot.eventbus.EventBus. Called by the app under shrunk names: oOOOO getDefault, OooooOo post.
package oo0OooOO.oOOOO.oO0OOOO0;

import org.greenrobot.eventbus.EventBus;

public final class oO0oo0O {
    private static final oO0oo0O DEFAULT = new oO0oo0O(EventBus.getDefault());

    private final EventBus bus;

    private oO0oo0O(EventBus bus) {
        this.bus = bus;
    }

    public static oO0oo0O oOOOO() {
        return DEFAULT;
    }

    public void OooooOo(Object event) {
        bus.post(event);
    }
}
