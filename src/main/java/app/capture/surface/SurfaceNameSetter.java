/*
 * Hands a future's completer to outside code by storing it in a shared AtomicReference, then
 * returns a tag built from the base name.
 */
package app.capture.surface;

import app.futures.callback.FutureCompleter;
import app.futures.callback.FutureResolver;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceNameSetter implements FutureResolver {
    public final AtomicReference target;
    public final String baseName;

    public SurfaceNameSetter(AtomicReference target, String baseName) {
        this.target = target;
        this.baseName = baseName;
    }

    @Override
    public final Object attach(FutureCompleter completer) {
        AtomicReference target = this.target;
        String baseName = this.baseName;
        // Overwrites whatever the reference held, so a second attach replaces the earlier
        // completer.
        target.set(completer);
        // A baseName of "Preview" gives "Preview-Surface"; a null baseName gives "null-Surface".
        return baseName + "-Surface";
    }
}
