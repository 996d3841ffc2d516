package app.auth.dialog

import app.ad.view.event.BannerAdLoader
import androidx.lifecycle.ViewModel
import app.nav.router.RedPackInfo

class ReaderViewModel : ViewModel() {
    lateinit var selection: RedPackInfo
    val viewModel = lazy { selection.buildParams() }

    // Preloads the URL stored for the given slot (1-4); nothing happens if it is missing or empty.
    fun announce(i: Int) {
        val target = when (i) {
            1 -> selection.url1
            2 -> selection.url2
            3 -> selection.url3
            4 -> selection.url4
            else -> ""
        } ?: return
        if (target.isEmpty()) return
        BannerAdLoader.getInstance().preload(target)
    }
}
