/*
 * Adapter delegate whose rows are empty frames that match the parent's width and wrap their
 * content's height. bindViewHolder passes each frame to DialogLauncher.show with the stored URL, a
 * LifecycleOwner, NullCheckAction and a CameraAdWaterfallView sized from the bound ImageSize.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.camera.view.CameraAdWaterfallView
import app.ui.dialog2.DialogLauncher
import lifecycle.resolver.ViewDelegate
import androidx.lifecycle.LifecycleOwner

class WrapImageDelegate(
    private val imageLoader: LifecycleOwner,
    private var imageUrl: String
) : ViewDelegate<PlaceholderViewHolder>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderViewHolder {
        val container = FrameLayout(parent.context).apply {
            // Because the height wraps content, the row's height follows its children instead of
            // filling the parent.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            id = View.generateViewId()
            isSaveEnabled = false
        }
        return PlaceholderViewHolder(container)
    }

    override fun bindViewHolder(holder: PlaceholderViewHolder, item: Any?) {
        // The item must be an ImageSize. For example, ImageSize(320, 50) produces
        // CameraAdWaterfallView(320, 50).
        val size = item as ImageSize
        val launcher = DialogLauncher
        val url = this.imageUrl
        val target = holder.itemView as ViewGroup
        val loader = imageLoader
        launcher.show(url, target, loader, CameraAdWaterfallView(size.width, size.height), NullCheckAction)
    }
}
