/*
 * ViewPager listener that sets the owning RecycledGalleryActivity's state string from the selected
 * page; the scroll callbacks are empty.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.crypto.base64.StringDecoder
import gallery.recycled.RecycledGalleryActivity
import lib.strings.StringDecryptor

class PageSelectedListener(val owner: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // Position 0 gets one decoded value, and every other page, such as 1 or 2, shares a single
        // decrypted value.
        val state = if (position == 0) StringDecoder.decode(byteArrayOf(), 63) else StringDecryptor.decrypt(byteArrayOf(), 255)
        owner.state = state
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }
}
