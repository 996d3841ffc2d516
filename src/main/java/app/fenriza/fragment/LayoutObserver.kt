/*
 * Reacts to each ImageList by logging, letting the fragment's toolbar container scroll with the
 * app bar, then asking the view model to build its type list from that list.
 */
package app.fenriza.fragment

import androidx.lifecycle.Observer
import app.magic.camera.data.manager.RetrofitManager
import app.camera.model.ImageList
import app.magic.camera.ui.databinding.CameraViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import support.text.StringDecoder

internal class LayoutObserver<T>(private val fragment: FenriZaFragment) : Observer<T> {
    override fun onChanged(it: T) {
        val list = it as ImageList
        RetrofitManager.client.log(StringDecoder.decode(byteArrayOf(), 30))
        val container = (fragment.viewHolder as CameraViewHolder).toolbarContainer
        val params = container.layoutParams as AppBarLayout.LayoutParams
        // 1 is AppBarLayout's SCROLL_FLAG_SCROLL, and assigning it replaces any flags set before.
        params.scrollFlags = 1
        fragment.viewModel.buildTypeList(list)
    }
}
