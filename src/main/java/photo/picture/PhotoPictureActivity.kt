/*
 * Shows one picture full-screen. initViews sets up the window, and onCreate binds the layout,
 * reads the image path from the launching intent into imagePath, and loads it into the zoomable
 * photo view. Each time the screen resumes, onResume dispatches an event and calls
 * AdNavigator.openUrl.
 */
package photo.picture

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.base.ScopedFragment
import app.glide.request.AppRequestManager
import app.glide.request.CrossFadeHolder
import app.binding.EventDispatcher
import com.module.photo.app.R
import app.ui.binding.photo.PhotoItemBinding
import ads.view2.AdNavigator
import com.module.photo.common.bridge.BridgeResource

@Route(path = "/photo/picture")
class PhotoPictureActivity : ScopedFragment() {

    /**
     * Set in onCreate from the intent extra, so it is null if the intent lacks that extra.
     */
    var imagePath: String? = ""

    companion object {
        const val defaultIndex = 0
    }

    override fun initViews() {
        val activityWindow = window
        val view = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oO0oo0O(byteArrayOf(), 251, activityWindow, 0)
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oooo0o0o(byteArrayOf(), 135, view, 1280)
        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = activityWindow.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // The attributes object is assigned back to the window so the cutout mode is applied.
            activityWindow.attributes = params
        }
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oooo0o0o(byteArrayOf(), 228, window.decorView, 9216)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as the content and returns its binding.
        val binding: PhotoItemBinding = DataBindingUtil.setContentView(this, R.layout.photo_activity_result_picture)
        binding.bindItem(EmptyCallback())
        binding.titleView.text = AdNavigator.getType().label
        // Lets the user zoom out to half the fitted size.
        binding.photoView.minimumScale = 0.5f
        imagePath = intent.getStringExtra(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 6))
        // Passes the path to BridgeResource after a prefix, then Glide loads the same path into
        // photoView with a cross-fade.
        BridgeResource.getResource().load(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 164) + imagePath)
        (Glide.with(binding.photoView) as AppRequestManager)
                .loadDrawable(imagePath)
                .asDrawable()
                .transition(DrawableTransitionOptions.oOOOO(CrossFadeHolder.factory))
                .into(binding.photoView)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so this event and the openUrl call
        // repeat each time.
        EventDispatcher.dispatch(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 1))
        AdNavigator.openUrl(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 146))
    }

    /**
     * Has no members; onCreate passes a new instance to bindItem.
     */
    inner class EmptyCallback
}
