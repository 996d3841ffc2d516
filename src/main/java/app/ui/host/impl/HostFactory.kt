/*
 * Builds a ViewGroupHost around a given container; callable statically from Java.
 */
package app.ui.host.impl

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun wrap(container: ViewGroup): ViewGroupHost = ViewGroupHost(container)
}
