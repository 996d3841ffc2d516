/*
 * Sets up a titled container screen: readArguments inflates the layout, adjusts the window, wires
 * the toolbar's back arrow to onBackPressed and passes the frame's id to the base class as
 * containerId. The setTitle overrides copy each title onto the toolbar, so they need binding to be
 * set by readArguments first.
 */
package app.container3

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle2.IncludeIds
import app.ui.binding.IncludeBinding
import app.crypto.calls.dynamic.IndirectCall

@Route(path = "/open/activity/container_title")
internal class TitleContainerActivity : ContainerActivity() {
    /**
     * Assigned only in readArguments; being lateinit, any read before that throws.
     */
    lateinit var binding: IncludeBinding

    fun getContentId(): Int {
        return binding.frame.id
    }

    override fun readArguments(bundle: Bundle?) {
        binding = DataBindingUtil.setContentView(this, IncludeIds.open_activity_container_title)
        val view = IndirectCall.callForView(byteArrayOf(), 251, window, 0)
        IndirectCall.callWithInt(byteArrayOf(), 135, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            /**内容延伸至刘海区域*/
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        binding.header.toolbar.setNavigationOnClickListener { onBackPressed() }
        // getContentId reads binding, so this must follow the setContentView call above.
        containerId = getContentId()
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.header.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.header.toolbar.setTitle(titleId)
    }
}
