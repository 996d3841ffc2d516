package app.magic.camera.result

import app.camera.databinding.HomeLayoutBinding
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val owner: CameraHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The back button is only shown once the app bar is offset past -1000
        if (verticalOffset < -1000) {
            (owner.binding as HomeLayoutBinding).goTopButton.visibility = 0
        } else {
            (owner.binding as HomeLayoutBinding).goTopButton.visibility = 4
        }
    }
}
