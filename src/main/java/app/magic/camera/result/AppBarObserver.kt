/*
 * Reacts to each new wall image list. It logs, sets the home container to scroll with the app bar,
 * then passes the list to the view model's updateTypes.
 */
package app.magic.camera.result

import app.bridge.ResourceHelper
import app.wall.model.WallImgList
import androidx.lifecycle.Observer as ValueObserver
import app.crypto.base64.StringDecoder
import com.google.android.material.appbar.AppBarLayout

class AppBarObserver<T>(val fragment: CameraHomeFragment) : ValueObserver<T> {

    override fun onChanged(value: T) {
        val list = value as WallImgList
        ResourceHelper.getInstance().log(
            StringDecoder.decode(byteArrayOf(), 107)
        )

        // Update AppBar layout params
        fragment.binding.container.apply {
            // Null params throw here, and params that are not AppBarLayout params fail the cast
            // below with a ClassCastException.
            val params = layoutParams
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf(), 123)
                )

            (params as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
        fragment.viewModel.updateTypes(list)
    }
}
