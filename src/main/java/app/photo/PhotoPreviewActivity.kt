/*
 * Shows one image full screen. initWindow lets the window draw behind the status bar and, from
 * Android P, into the display cutout. onCreate binds the layout, reads the image path from the
 * launching intent, logs it and loads it into the photo view.
 */
package app.photo

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.databinding.DataBindingUtil as BindingInflater
import app.crypto.base64.StringDecoder
import app.feature.photo.module.R
import app.ui.databinding.DetailBindingBase
import app.face.config.FaceConfig
import app.media.storage.NetworkHolder
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import app.common.base.kit.activity.host.WebHostActivity
import app.image.loader.ImageLoader
import com.bumptech.glide.RequestBuilder as ImageRequest
import com.bumptech.glide.load.engine.DiskCacheStrategy as LoadPresets
import com.bumptech.glide.request.RequestOptions as LoadOptions

@Route(path = "/photo/picture")
class PhotoPreviewActivity() : WebHostActivity() {

    /**
     * Starts empty and is replaced in onCreate; it becomes null if the intent lacks the extra.
     */
    @JvmField
    var imagePath: String? = ""

    override fun initWindow() {
        val activityWindow = window
        val view = ByteDecoderUtil.callForView(byteArrayOf(), 237, activityWindow, 0)
        ByteDecoderUtil.callWithInt(byteArrayOf(), 222, view, 1280)
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = activityWindow.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activityWindow.attributes = lp
        }
        // Assigning replaces every earlier visibility flag with just these two: full-screen layout
        // and dark status bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ViewDataBinding = BindingInflater.setContentView<ViewDataBinding>(this, R.layout.photo_activity_result_picture)
        // The cast throws ClassCastException if this layout's binding is not a DetailBindingBase.
        val pictureBinding = binding as DetailBindingBase
        pictureBinding.setViewModel(ClickListener())
        pictureBinding.titleView.text = FaceConfig.type.value
        // Allows zooming out to half scale.
        pictureBinding.photoView.minimumScale = 0.5f
        imagePath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 33))
        NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 124) + imagePath)
        val requests = ImageLoader.with(pictureBinding.photoView)
        val request: ImageRequest<Drawable> = requests.load(imagePath)
        // AUTOMATIC lets Glide choose what to keep in its disk cache from the image's source.
        val configured = request.apply(LoadOptions.diskCacheStrategyOf(LoadPresets.AUTOMATIC))
        configured.into(pictureBinding.photoView)
    }

    /**
     * This runs on every return to the foreground, so both reports repeat each time.
     */
    override fun onResume() {
        super.onResume()
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 29))
        FaceConfig.sendEvent(EncodedStringResolver.resolve(byteArrayOf(), 171))
    }

    /**
     * As an inner class it holds the activity, which the field exposes to the binding.
     */
    inner class ClickListener {
        @JvmField
        val activity = this@PhotoPreviewActivity
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }
}
