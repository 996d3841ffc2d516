/*
 * Reacts to the paging callbacks of the WallpaperDetailFragment detail pager. A snap stores the
 * new index in the fragment's currentPosition and then sets up the page for its item type.
 * MediaDetails pages get a visible unlock button, a bound item and a title. Other pages hide the
 * button and pause the video player. onDetached reads the same currentPosition and restores the
 * list to it after the next layout pass, so it depends on onPageSnapped having recorded the last
 * position.
 */
package app.ui.video.pager

import android.view.View
import android.view.ViewTreeObserver
import app.bridge.ResourceHelper
import app.crypto.base64.Base64KeyDecoder
import app.media.parcel.MediaDetails
import wallpaper.info.popup.PageListener as PagerListener
import app.ui.video.pager.WallpaperDetailFragment as AdListener
import app.wallpaper.databinding.WallpaperDetailBinding
import app.crypto.base64.StringDecoder

/**
 * Reacts to page changes of the detail pager.
 */
class PageListener(private val presenter: AdListener) : PagerListener {
    override fun onPageSnapped(index: Int, fromUser: Boolean) {
        ResourceHelper.instance
            .log(Base64KeyDecoder.decryptBase64(byteArrayOf(103, -22, -67, -4, 57, 53, 23, 61, -77, 5, 118, 26, 109, -21, 1, 105, 126, 13), 149) + index)
        // The index is stored before the type check, so onDetached also sees positions of
        // non-media pages.
        presenter.currentPosition = index
        // The index must lie inside items, because an out-of-range snap throws here.
        if (presenter.items[index] is MediaDetails) {
            (presenter.binding as WallpaperDetailBinding).adUnlockButton.visibility = View.VISIBLE
            AdListener.bindItem(presenter, index)
            val titleView = (presenter.binding as WallpaperDetailBinding).titleView
            titleView.text = (presenter.items[index] as MediaDetails).path
            // A selected item gets a fixed label with the play image hidden. Any other item leaves
            // the button's content to the fragment's updateUnlockButton.
            if ((presenter.items[index] as MediaDetails).selected) {
                val adUnlockButton = (presenter.binding as WallpaperDetailBinding).adUnlockButton
                adUnlockButton.setDefaultContent(Base64KeyDecoder.decryptBase64(byteArrayOf(-21, -5, 110, -85, -111, -83, -60, -24, -87, 75, -68, 50, 43, -29, 13, 0, 82, -25, 3, -80, 73, -68), 176))
                adUnlockButton.setPlayImgVisible(false)
            } else {
                presenter.updateUnlockButton()
            }
        } else {
            (presenter.binding as WallpaperDetailBinding).adUnlockButton.visibility = View.INVISIBLE
            // Moving to a non-media page stops any running video. INVISIBLE on the line above
            // keeps the button's space in the layout.
            presenter.videoPlayerView.pausePlayback()
        }
    }

    override fun onDetached() {
        ResourceHelper.instance
            .log(Base64KeyDecoder.decryptBase64(byteArrayOf(35, 31, -125, -31, 58, 3, 115, 8, -92, -70, 54, 80, -58), 97))
        // When the current item is not a MediaDetails, nothing is scheduled and the list position
        // is left as it is.
        if (presenter.items[presenter.currentPosition] is MediaDetails) {
            (presenter.binding as WallpaperDetailBinding).imageRecycleView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Scrolling waits for a layout pass, so it runs on a laid-out list.
                // currentPosition is read when the callback fires, not when it was registered.
                override fun onGlobalLayout() {
                    (presenter.binding as WallpaperDetailBinding).imageRecycleView.scrollToPosition(presenter.currentPosition)
                    ResourceHelper.instance
                        .log(Base64KeyDecoder.decryptBase64(byteArrayOf(3, -94, -32, -107, 26, -4, 55, 85, -43, 17, 83, 120, -33, 53, -72, 32, -115, 24, 126, 24, 38, -94, 52, -6), 207) + presenter.currentPosition)
                    AdListener.bindItem(presenter, presenter.currentPosition)
                    // One-shot: stop listening once the list has been positioned
                    (presenter.binding as WallpaperDetailBinding).imageRecycleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Child attach changes only log the index and leave all state untouched.
     */
    override fun onChildAttachChanged(isFirst: Boolean, index: Int) {
        ResourceHelper.instance
            .log(StringDecoder.decode(byteArrayOf(95, -88, -116, -63, 58, 62, 67, 30, -24, -18, 12, -82, -73, 51, 71, 75, -77, 23, 3, -64, -51, -21, 4, -63, -107, 42, 31, -98, -122, 44), 207) + index)
    }
}
