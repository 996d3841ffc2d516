/*
 * Observes a state live data for the detail fragment's lifetime, handing updates to a
 * WallpaperStateObserver built around this binder and its image view.
 */
package app.wallpaper.detail.support

import android.widget.ImageView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import lib.lifecycle.StateLiveData

class DetailImageBinder(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val liveData = value as StateLiveData<*>
        liveData.observe(fragment, WallpaperStateObserver(this))
    }
}
