/*
 * Adapts an AdError2 to Closeable and disposes it when closed.
 */
package app.mvvm.lifecycle

import app.resource.state.AdError2
import java.io.Closeable

internal class RxLifecycleCloser(private val rxLifecycleDelegate: AdError2) : Closeable {

    override fun close() {
        rxLifecycleDelegate.dispose()
    }

}
