/*
 * Shows four bundled sample pictures in a list and opens a route for the one the user taps.
 * initLayout copies each drawable to a file in a per-app media folder through the view model's
 * saveImage and collects the file paths in a fixed order. It then hands that list to the view
 * model's pictures, which ListObserver passes on to the adapter. A click reads the list back from
 * pictures by position, resets the FaceConfig indices and navigates with ARouter, passing the
 * image path as a string extra.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.log3.LogManager
import app.face.config.FaceConfig
import app.photo.R
import app.ui.databinding.PhotoFragmentBinding
import app.photo.pager.PhotoItem
import app.photo.pager.PhotoListAdapter
import app.text.codec.EncodedStringResolver
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File
import app.crypto.base64.StringDecoder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter

class PhotoPictureFragment :
  BaseBindingFragment() {

  /**
   * Created lazily on first use in initLayout and scoped to this fragment, so the click handler
   * reads the same instance.
   */
  val viewModel by lazy {
    ViewModelProvider(this).get(PhotoViewModel2::class.java)
  }

  override fun initLayout() {
    viewModel.run {
      // Falls back to internal storage when the media folder could not be created
      val path =
        (context?.externalMediaDirs?.firstOrNull()?.let {
          // mkdir returns false when the folder already exists, so the takeIf below checks for the
          // folder itself, not for mkdir's result.
          File(
            it,
            resources.getString(R.string.app_name)
          ).apply { mkdir() }
        }?.takeIf { it.exists() }
          ?: context?.filesDir!!).path

      val pictures = mutableListOf<PhotoItem>()

      // saveImage skips files that already exist, so the drawables are written only once, but each
      // path is still added, so the list always holds four entries in this order.
      File(path, EncodedStringResolver.resolve(byteArrayOf(), 105)).apply {
        saveImage(this, R.drawable.photo_model_nan1)
        pictures.add(PhotoItem(this.path))
      }
      File(path, StringDecoder.decode(byteArrayOf(), 30)).apply {
        saveImage(this, R.drawable.photo_model_nv1)
        pictures.add(PhotoItem(this.path))
      }
      File(path, EncodedStringResolver.resolve(byteArrayOf(), 107)).apply {
        saveImage(this, R.drawable.photo_model_nv2)
        pictures.add(PhotoItem(this.path))
      }
      File(path, StringDecoder.decode(byteArrayOf(), 197)).apply {
        saveImage(this, R.drawable.photo_model_nan2)
        pictures.add(PhotoItem(this.path))
      }
      this.pictures.oOooooOO(pictures)
    }

    val adapter = PhotoListAdapter()
    (binding as PhotoFragmentBinding).recyclerView.adapter = adapter

    // The observer is bound to viewLifecycleOwner, so updates stop once the fragment's view is
    // destroyed.
    viewModel.pictures.observe(viewLifecycleOwner, ListObserver<List<PhotoItem>>(adapter))

    adapter.setOnItemClickListener(object : OnItemClickListener {
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        LogManager.debug(EncodedStringResolver.resolve(byteArrayOf(), 73) + position)

        // The !! throws if pictures holds no list yet, and a missing imageUrl is sent as an empty
        // string.
        val imageUrl = viewModel.pictures.oOoo0o0O()!![position].imageUrl ?: ""
        // These values are set on every click, whichever item was tapped.
        FaceConfig.lastIndex = 0
        FaceConfig.currentIndex = -1

        ARouter.getInstance()
          .build(StringDecoder.decode(byteArrayOf(), 49))
          .withString(
            EncodedStringResolver.resolve(byteArrayOf(), 33),
            imageUrl
          )
          .navigation()
      }
    })
  }

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): PhotoFragmentBinding =
    PhotoFragmentBinding.inflate(inflater, group, false)

  // Hands every emitted picture list to the adapter
  internal class ListObserver<T>(
    val adapter: PhotoListAdapter
  ) :
    Observer<T> {
    override fun onChanged(o: T) {
      // A null value passes null to setNewData; any other value is copied into a new mutable list
      // first.
      adapter.setNewData((o as List<Any>?)?.toMutableList())
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
