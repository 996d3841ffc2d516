/*
 * Image request listener that hides the launcher's loading view when a resource arrives and leaves
 * it untouched when loading fails.
 */
package app.changebg.adapter

import android.graphics.drawable.Drawable
import android.view.View
import app.image.loader.load.DataSource
import app.image.loader.load.error.LoadException
import app.image.loader.request.ImageRequestListener
import app.image.loader.request.target.Target

class AdInitListener(private val launcher: ActivityLauncher) : ImageRequestListener {
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: Target<Any?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        launcher.loading.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(
        e: LoadException?,
        model: Any?,
        target: Target<Any?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Both callbacks return false, so failure and success report the same result.
        return false
    }
}
