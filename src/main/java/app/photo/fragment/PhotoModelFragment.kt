/*
 * Shows four bundled model pictures in a list and, when one is tapped, navigates to a route
 * carrying that picture's file path. closeActivity picks a folder, has the DrawableSaver view
 * model write four drawables there as files, and stores their paths in the view model's images
 * holder. A PhotoListAdapter is attached to the binding's list and fed by ListObserver, which is
 * registered against viewLifecycleOwner. The click handler reads the tapped item back from the
 * same images holder by position, so that list and the adapter must keep the same order.
 */
package app.photo.fragment

import ads.view2.AdNavigator
import app.base.BindingFragment
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.photo.R
import app.photo.adapter.PhotoItem
import app.photo.adapter.PhotoListAdapter
import app.ui.binding.photo.RecyclerItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.io.File
import o00oOo00.o0Ooo0O.o0Ooo0O_2
import o00oOo00.oOOoOO0O.O00O00
import androidx.lifecycle.Observer
import app.crypto.base64.StringDecoder

class PhotoModelFragment : BindingFragment() {
    /**
     * Inflates photo_fragment_model_picture without attaching it to group and casts the result to
     * RecyclerItemBinding, a cast closeActivity repeats when reaching the list.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): o0Ooo0O_2 {
        return o0Ooo0O_2.oo0oo00(
            inflater,
            R.layout.photo_fragment_model_picture,
            group,
            false,
            null
        ) as RecyclerItemBinding
    }

    /**
     * Built on first access from O00O00(this) with DrawableSaver's class; lazy reuses that
     * instance afterwards.
     */
    val viewModel: DrawableSaver by lazy {
        O00O00(this).oO0OOOO0(
            DrawableSaver::class.java
        )
    }

    class ListObserver<T>(private val adapter: PhotoListAdapter) : Observer {
        override fun onChanged(value: Any?) {
            // An unchecked cast; a null value is passed straight on to submitList.
            val list = value as List<PhotoItem?>?
            this.adapter.submitList(list)
        }
    }

    override fun closeActivity() {
        // Prefer an app folder on external media; fall back to internal files dir
        val mediaDir = context?.externalMediaDirs?.firstOrNull()
        // The result of mkdir is ignored; whether the folder really exists is checked at the next
        // step.
        val appDir = if (mediaDir != null) {
            File(mediaDir, resources.getString(R.string.app_name)).also { it.mkdir() }
        } else {
            null
        }
        // If there is no external media dir, or the folder could not be created, filesDir is used
        // instead; the !! throws if the fragment has no context.
        val dir = if (appDir == null || !appDir.exists()) context?.filesDir!! else appDir
        val path = dir.path
        val list: MutableList<PhotoItem?> = ArrayList<PhotoItem?>()
        // The four files are written in this order, and the list below follows the same order,
        // which fixes each picture's display position and click index.
        val file1 = File(path, Base64KeyDecoder.decryptBase64(ByteArray(0), 160))
        this.viewModel.saveDrawableToFile(file1, R.drawable.photo_model_nan1)
        val file2 = File(path, Base64KeyDecoder.decryptBase64(ByteArray(0), 242))
        this.viewModel.saveDrawableToFile(file2, R.drawable.photo_model_nv1)
        val file4 = File(path, StringDecoder.decode(ByteArray(0), 100))
        this.viewModel.saveDrawableToFile(file4, R.drawable.photo_model_nv2)
        val file5 = File(path, Base64KeyDecoder.decryptBase64(ByteArray(0), 28))
        this.viewModel.saveDrawableToFile(file5, R.drawable.photo_model_nan2)
        list.add(PhotoItem(file1.getPath()))
        list.add(PhotoItem(file2.getPath()))
        list.add(PhotoItem(file4.getPath()))
        list.add(PhotoItem(file5.getPath()))
        // The paths are stored before the observer is registered, so the first delivery to the
        // adapter already holds all four items.
        this.viewModel.images.o00Oo000(list)
        val adapter = PhotoListAdapter()
        (binding as RecyclerItemBinding).list.setAdapter(adapter)
        viewModel.images.ooOO0(
            this.viewLifecycleOwner,
            ListObserver<Any?>(adapter)
        )
        adapter.OooOOO0_4 = object : OooOOO0.ooooo000.oO0OOOO0.oOOOO.oO0OOOO0.oOoOo0.oOOOO {
            override fun oO0OOOO0(
                itemAdapter: OooOOO0.ooooo000.oO0OOOO0.oOOOO.oO0OOOO0.oOOOO<*, *>,
                view: View,
                i: Int
            ) {
                LogManager.debug(Base64KeyDecoder.decryptBase64(ByteArray(0), 87) + i)
                // Looks up the current images value at the clicked position; !! throws if the
                // holder has no value, and a null path becomes an empty string.
                val photoPath = viewModel.images.oOoOo0()!![i].path ?: ""
                // The AdNavigator state is reset before navigating.
                AdNavigator.mode = 0
                AdNavigator.lastOpenedType = -1
                // The tapped path is passed as a string extra under a decoded key on a decoded
                // route.
                OooOOO0.OooooOo.oO0OOOO0.oO0OOOO0.oOoOo0.oO0OOOO0.oOOOO()
                    .oO0OOOO0(StringDecoder.decode(ByteArray(0), 173))
                    .withString(StringDecoder.decode(ByteArray(0), 26), photoPath)
                    .navigation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseViews() {
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
