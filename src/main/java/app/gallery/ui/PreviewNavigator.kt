/*
 * Opens the route for a tapped recycled item through ARouter, passing the item and the host
 * fragment's path inside a bundle.
 */
package app.gallery.ui

import android.view.View
import android.os.Bundle
import app.crypto.base64.StringDecoder
import recycled.entity.RecycledItem
import app.ui.base.BaseListAdapter
import com.alibaba.android.arouter.launcher.ARouter

class PreviewNavigator(private val host: CleanupFragment) :
    BaseListAdapter.OnItemClickListener<RecycledItem> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem) {
        // The bundle holds the item as a Parcelable plus host.path; it is attached to the route
        // under a single key, not as separate extras.
        val bundle = Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), 82), item)
            putString(StringDecoder.decode(byteArrayOf(), 152), host.path)
        }
        ARouter.getInstance().build(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 204)
        ).withBundle(StringDecoder.decode(byteArrayOf(), 228), bundle).navigation()
    }
}
