/*
 * Shows device images in a RecyclerView: it starts the view model load, rebinds the adapter
 * whenever the image list changes, and on a tap either shows a toast for a missing URL or routes
 * through ARouter to another screen, passing that URL. The view model is created lazily on first
 * access and is scoped to this fragment.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.face.config.FaceConfig
import app.photo.pager.PhotoListAdapter
import app.photo.databinding.PhotoFragmentBinding
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import app.base.AppComponentHolder as BaseApplication
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.binding.Logger
import oOoOOOo.oo0O0OoO.o000ooO0
import com.base.lib.core.support.stat.StatAgent as EventTracker

class PhotoFragment : BaseBindingFragment() {

    override fun initLayout() {
        // The load is launched before observing, but LiveData hands its latest value to a newly
        // active observer, so the first list is not lost.
        viewModel.viewModelScope.launch { viewModel.loadImages() }
        val adapter = PhotoListAdapter()
        (binding as PhotoFragmentBinding).recyclerView.adapter = adapter
        viewModel.images.observe(viewLifecycleOwner,ImageListObserver(adapter))
        adapter.setOnItemClickListener { _, _, i ->
            Logger.log(o000ooO0.oO0oOOOo(byteArrayOf(), 219) + i)
            EventTracker.onEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 60))
            // Index i comes from the adapter, which holds a copy of this same list, so the lookup
            // assumes images has already been set.
            val url = viewModel.images.value!![i].imageUrl
            FaceConfig.lastIndex = 0
            FaceConfig.currentIndex = -1
            if (url.isNullOrEmpty()){
                Toast.makeText(BaseApplication.baseAppComponent.context, o000ooO0.oO0oOOOo(byteArrayOf(), 166), Toast.LENGTH_SHORT).show()
            }else{
                ARouter.getInstance().build(o000ooO0.oO0oOOOo(byteArrayOf(), 176)).withString(StringDecoder.decode(byteArrayOf(), 18), url).navigation()
            }
        }
    }
    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): PhotoFragmentBinding {
        return PhotoFragmentBinding.inflate(layoutInflater, container, false)
    }

    companion object {
    }

    /**
     * ViewModelProvider(this) keeps one PhotoViewModel per fragment across configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(PhotoViewModel::class.java) }
}
