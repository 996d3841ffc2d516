/*
 * ViewPager2 callback whose oO0OOoOo override stores the position as the host's currentPosition,
 * then reloads its data.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import app.preview.PreviewActivity

class PageChangeCallback(val host: PreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun oO0OOoOo(position: Int) {
        host.currentPosition = position
        PreviewActivity.loadData(host)
    }
}
