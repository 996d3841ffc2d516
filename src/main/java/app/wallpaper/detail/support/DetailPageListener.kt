/*
 * Reacts to detail-pager events, and logs on every callback. onItemSelected stores the selected
 * position on the fragment, then updates the progress button, title and preview when the item is a
 * Record. onPageSettled then reads that stored currentPosition and, for Record items, scrolls the
 * image list to it after the next layout pass.
 */
package app.wallpaper.detail.support

import android.view.View
import android.view.ViewTreeObserver
import app.text.codec.EncodedStringResolver
import app.media.storage.NetworkHolder
import app.camera.source.model.Record
import app.wallpaper.detail.pager.PagerScrollListener
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import oOoOOOo.oo0O0OoO.o000ooO0

class DetailPageListener(@JvmField val fragment: WallpaperDetailFragment) : PagerScrollListener {

    override fun onPageChanged(scrolling: Boolean, position: Int) {
        NetworkHolder.client.log(EncodedStringResolver.resolve(byteArrayOf(), 49) + position)
    }

    override fun onPageSettled() {
        NetworkHolder.client.log(EncodedStringResolver.resolve(byteArrayOf(), 2))
        // Indexes items directly, so currentPosition must be inside the list, or this throws.
        val currentItem = fragment.items[fragment.currentPosition]
        if (currentItem is Record) {
            // Once the list has laid out, jump to the current item and show its preview, then stop listening
            fragment.binding.imageRecycleView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragment.binding.imageRecycleView.scrollToPosition(fragment.currentPosition)
                    NetworkHolder.client.log(o000ooO0.oO0oOOOo(byteArrayOf(), 90) + fragment.currentPosition)
                    WallpaperDetailFragment.showPreviewAt(fragment, fragment.currentPosition)
                    // Removing itself here keeps later layout passes from re-scrolling and
                    // re-showing the preview.
                    fragment.binding.imageRecycleView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
        }
    }

    override fun onItemSelected(position: Int, isDragging: Boolean) {
        NetworkHolder.client.log(o000ooO0.oO0oOOOo(byteArrayOf(), 170) + position)
        // Stored first so that a later onPageSettled targets this page.
        fragment.currentPosition = position
        if (fragment.items[position] is Record) {
            fragment.binding.progressButton.setVisibility(View.VISIBLE)
            WallpaperDetailFragment.showPreviewAt(fragment, position)
            fragment.binding.titleView.setText((fragment.items[position] as Record).scope)

            // An enabled Record gets a fixed button label with the play image hidden; otherwise
            // updatePlayButton sets the button.
            if ((fragment.items[position] as Record).enabled) {
                fragment.binding.progressButton.setText(EncodedStringResolver.resolve(byteArrayOf(), 27))
                fragment.binding.progressButton.setPlayImgVisible(false)
            } else {
                fragment.updatePlayButton()
            }
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE.
            fragment.binding.progressButton.setVisibility(View.INVISIBLE)
            fragment.detailHelper.hide()
        }
    }
}
