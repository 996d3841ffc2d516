/*
 * Opens a route through Router, then finishes the activity that hosts the guide dialog.
 */
package app.album.guide.ui

import android.view.View
import app.router.core.api.launcher.Router
import app.crypto.base64.StringDecoder

class RouteClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // The route path is produced by StringDecoder on each click.
        Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 151))
            .navigation()

        fragment.requireActivity().finish()
    }

}
