/*
 * Shows a full-screen gallery with two tabs over a ViewPager2 pager filled by PhotoPagerAdapter.
 * initViews sets the window's cutout and system bar flags, and onCreate inflates the data-binding
 * layout, styles the tab strip and links tabs to pages through AdView. Tab 0 gets the photo title
 * and tab 1 gets the model picture title. Each resume and each back-button press sends an
 * EventDispatcher event and an AdNavigator URL call.
 */
package app.photo.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.crypto.base64.StringDecoder
import app.base.ScopedFragment
import app.binding.EventDispatcher
import core.photo.feature.main.R
import app.photo.picker.binding.StringIds
import app.photo.adapter.PhotoPagerAdapter
import app.ui.binding.photo.AbstractPhotoTabsBinding
import ads.view2.AdNavigator
import app.util.animation.DimensionUtils
import app.crypto.reflect.HiddenCalls
import strings.codec.ByteStringDecoder
import core.widget.tabs.pager.mediator.AdView

/**
 * 相册 Activity
 */
@Route(path = "/photo/gallery")
class GalleryActivity : ScopedFragment() {

    override fun initViews() {
        val view = HiddenCalls.callForView(byteArrayOf(), 251, window, 0)
        HiddenCalls.callWithInt(byteArrayOf(), 135, view, 1280)
        // The cutout mode field only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        // This assignment replaces all earlier flags on the decor view with a light status bar and
        // a layout that draws under the status bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<AbstractPhotoTabsBinding>(this, R.layout.photo_activity_gallery)

        
        val tabLayout = binding.tabLayout
        val viewPager  = binding.viewPager

        viewPager.adapter = PhotoPagerAdapter(this)

        // This assumes the TabLayout's first child is a LinearLayout that holds the tab views; any
        // other type makes the cast throw.
        val tabChildAt = tabLayout.getChildAt(0)

        val tabs = tabChildAt as LinearLayout
        tabs.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabs.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        // The 12dp value is converted to pixels and keeps the dividers away from the top and
        // bottom edges.
        tabs.dividerPadding = DimensionUtils.dpToPx(12f)

        // The listener only logs selections and does not switch pages itself.
        tabLayout.addOnTabSelectedListener(TabSelectedListener())

        // 将 TabLayout 与 ViewPager2 联动起来
        AdView(tabLayout, viewPager, object :AdView.showPopup {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // Positions past 1 get no label, so a third page would show an empty tab.
                tab.text = when (position) {
                    DEFAULT_TAB_INDEX -> getString(StringIds.photo_title)
                    1 -> getString(StringIds.model_picture_title)
                    else -> null
                }
            }
        }).attach()


        // The back button finishes the screen directly, after logging and opening the URL.
        binding.backButton.setOnClickListener {
            EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 86))
            AdNavigator.openUrl(ByteStringDecoder.decode(byteArrayOf(), 229))
            finish()
        }
    }

    /**
     * This runs on every resume, including a return from another screen, so the event and URL call
     * repeat each time.
     */
    override fun onResume() {
        super.onResume()
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 71))
        AdNavigator.openUrl(ByteStringDecoder.decode(byteArrayOf(), 2))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
