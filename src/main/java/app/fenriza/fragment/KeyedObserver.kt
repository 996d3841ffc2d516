/*
 * Passes each observed ImageList to the host view model's loadImages, tagged with this observer's
 * key.
 */
package app.fenriza.fragment

import androidx.lifecycle.Observer
import app.camera.model.ImageList

internal class KeyedObserver<T>(private val host: MagicTabFragment, private val key: String) : Observer<T> {
    override fun onChanged(it: T) {
        val l = it as ImageList
        host.viewModel.loadImages(l, key)
    }
}
