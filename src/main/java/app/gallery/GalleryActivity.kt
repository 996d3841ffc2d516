/*
 * Shows a gallery screen with two swipeable pages whose tabs stay in step with a ViewPager through
 * TabLayoutMediator. initWindow sets up an edge-to-edge window under the status bar and cutout.
 * onCreate binds the layout, attaches the pager adapter, styles the tab strip with dividers, and
 * wires the tab listener and the back button. Selecting a tab, pressing back and each resume
 * report analytics events through EventDispatcher, and back and resume also send an event through
 * FaceConfig.
 */
package app.gallery

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.common.base.kit.activity.host.WebHostActivity
import app.common.base.kit.util.log.Logger
import app.photo.gallery.page.R
import app.photo.pager.PhotoPagerAdapter
import app.photo.gallery.page.databinding.GalleryBinding
import app.face.config.FaceConfig
import app.util.DimensionUtil as UnitConverter
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.binding.EventDispatcher
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import app.crypto.base64.StringDecoder

@Route(path = "/photo/gallery")
class GalleryActivity : WebHostActivity() {

    companion object {
        const val defaultTab = 0
    }

    override fun initWindow() {
        val view = ByteDecoderUtil.callForView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.callWithFlag(byteArrayOf(), 222, view, 1280)
        // Cutout mode exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    /**
     * Selecting tab 0 or tab 1 reports a different event, and any other position is only logged;
     * reselecting or leaving a tab does nothing.
     */
    class TabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            Logger.info(EncodedStringResolver.resolve(byteArrayOf(), 192) + tab?.position)
            // When tab is null, tab?.position is null and matches neither branch, so nothing is
            // reported.
            if (tab?.position == 0) {
                EventDispatcher.reportEvent(StringDecoder.decode(byteArrayOf(), 138))
            } else if (tab?.position == 1) {
                EventDispatcher.reportEvent(EncodedStringResolver.resolve(byteArrayOf(), 219))
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GalleryBinding>(
                this,
                R.layout.photo_activity_gallery
        )
        val tabs = binding.tabLayout
        val pager = binding.viewPager

        val adapter = PhotoPagerAdapter(this)
        pager.adapter = adapter


        // Display divider lines in tabs
        val tabStrip = tabs.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        // Converting 12dp to pixels keeps the divider inset the same physical size at every screen
        // density.
        tabStrip.dividerPadding = UnitConverter.dpToPx(12f)
        tabs.addOnTabSelectedListener(TabSelectedListener())

        // Sets each tab's title by its position
        TabMediator(
            tabs, pager,
            TabMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->

                tab.text = when (position) {
                    // Only positions 0 and 1 get titles; any further page would get a tab with
                    // null text.
                    0 -> getString(R.string.photo_title)
                    1 -> getString(R.string.model_picture_title)
                    else -> null
                }
            }).attach()


        binding.backButton.run {
            setOnClickListener {
                // The back button reports through both event channels before finishing the
                // activity.
                EventDispatcher.reportEvent(EncodedStringResolver.resolve(byteArrayOf(), 47))
                FaceConfig.sendEvent(StringDecoder.decode(byteArrayOf(), 43))
                finish()
            }
        }



    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onCreate and again each time the screen comes back to the
        // foreground, so these events count every visit, not only the first launch.
        EventDispatcher.reportEvent(StringDecoder.decode(byteArrayOf(), 108))
        FaceConfig.sendEvent(EncodedStringResolver.resolve(byteArrayOf(), 223))
    }

}
