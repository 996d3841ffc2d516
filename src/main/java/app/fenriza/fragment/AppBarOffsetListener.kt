/*
 * On every app bar offset change, shows the fragment's back-to-top button once the bar has
 * scrolled far enough and hides it otherwise.
 */
package app.fenriza.fragment

import app.fenriza.binding.CameraViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * AppBar偏移监听器
 */
class AppBarOffsetListener(val fragment: FenriZaFragment) :
    AppBarLayout.OnOffsetChangedListener {

    /**
     * 处理AppBar偏移变化
     * @param appBarLayout AppBar布局
     * @param verticalOffset 垂直偏移量
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The cast throws if the fragment's view holder is not a CameraViewHolder when an offset
        // change arrives.
        val viewHolder = fragment.viewHolder as CameraViewHolder
        // 当偏移量小于-1000时显示按钮，否则隐藏
        if (verticalOffset < -1000) {
            val backButton =
                viewHolder.backToTopButton
            backButton.visibility = android.view.View.VISIBLE
        } else {
            val backButton =
                viewHolder.backToTopButton
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            backButton.visibility = android.view.View.INVISIBLE
        }
    }
}
