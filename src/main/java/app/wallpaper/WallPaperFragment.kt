/*
 * Once its activity exists, checks on Dispatchers.IO whether the wallpaper is already set, then
 * either passes the context to ForwardingBridge.setWallpaper or closes itself at once. Closing
 * emits -2 through a LifecycleSubject tied to this fragment and removes the fragment from its
 * parent manager. A flag checked in onResume closes it on a later resume.
 */
package app.wallpaper

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.base.ScopedDetailFragment
import app.runtime.loader.ForwardingBridge
import app.ui.dialog.LifecycleSubject
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/open/fragment/wallpaper")
class WallPaperFragment : ScopedDetailFragment() {
    val adapterLazy = lazy {
        LifecycleSubject(this)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    private suspend fun setWallpaper() {
        if (!withContext(Dispatchers.IO) {
                ForwardingBridge.isWallpaperSet()
            }) {
            ForwardingBridge.setWallpaper(requireContext())
        } else {
            showWallpaperDialog()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            setWallpaper()
        }
    }

    /**
     * Example: the first resume finds false, so nothing closes and the flag becomes true. The
     * second resume swaps it to false, closes the fragment, then sets it true again.
     */
    val resumed = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        // Any resume after the first one closes this fragment
        if (resumed.compareAndSet(true, false)) {
            showWallpaperDialog()
        }
        resumed.set(true)
    }

    fun showWallpaperDialog() {
        // The subject is created here on first use and bound to this fragment.
        adapterLazy.value.emit(-2)
        val transaction = parentFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
    }

    override fun closeActivity() {
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
