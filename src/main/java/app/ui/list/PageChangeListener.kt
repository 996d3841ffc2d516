/*
 * Keeps a RecycledGalleryActivity's tabName in step with the selected ViewPager page, mapping page
 * 0 to one decoded name and every other page to a second.
 */
package app.ui.list

import androidx.viewpager.widget.ViewPager
import app.crypto.base64.StringDecoder
import app.gallery.recycled.RecycledGalleryActivity
import lib.strings.codec.keyed.KeyedStringDecoder

class PageChangeListener(private val host: RecycledGalleryActivity) :
    ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // For example, position 0 gives the first name, while positions 1, 2 and up all give the
        // second, so tabName only ever takes two values.
        val nextDestination = if (position == 0) {
            StringDecoder.Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 76
            )
        } else {
            KeyedStringDecoder.decode(byteArrayOf(), 91)
        }

        host.tabName = nextDestination
    }

    /**
     * Scroll callbacks are required by the interface and do nothing here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
