/*
 * Renders the sticker view into a bitmap on the host activity's lifecycle coroutine, stores it in
 * the view model's bitmapData and saves it to the gallery. The save result picks the branch. On
 * success it switches to the result layout, loads an ad into the sticker frame, makes the sticker
 * view editable again and shows a toast. On failure it shows a different toast and leaves the
 * layouts as they were. Implementing () -> Unit lets an instance be passed wherever a no-argument
 * callback is expected.
 */
package app.background.ui

import ad.status.AdLoader
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ads.render.view.BannerNativeHolder
import app.background.aOnAdStatusChangeListener
import app.base.core.app.di.AppComponentRegistry
import app.changebackground.edit.BackgroundEditActivity
import text.codec.cipher.impl.StringCipher
import app.media.storage.BitmapSaver
import kotlinx.coroutines.launch

class BtnClickLaunchLambda(
    private val aHost: ActivityHolder,
) : () -> Unit {
    override fun invoke() {
        aHost.host.lifecycleScope.launch {
            val bgEditActivity = aHost.host
            val bgEditView = bgEditActivity.stickerView
            // Cleared before the draw below, so the captured image is drawn with handling set to
            // null.
            bgEditView.handling = null
            // The bitmap matches the view's current size; if the view has not been laid out yet, a
            // zero width or height makes createBitmap throw.
            val bitmap: Bitmap =
                Bitmap.createBitmap(
                    bgEditView.width,
                    bgEditView.height,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            bgEditView.draw(canvas)
            // setValue must run on the main thread; lifecycleScope launches on the main
            // dispatcher, so this call is valid here.
            bgEditActivity.mainViewModel.bitmapData.setValue(bitmap)
            // The save runs on the same main-thread coroutine, and its Boolean result alone
            // chooses the success or failure branch.
            val saveSucc =
                BitmapSaver.saveToGallery(bgEditActivity, bitmap)
            if (saveSucc) {
                BackgroundEditActivity.requireBinding(bgEditActivity).loadingLayout.visibility =
                    View.INVISIBLE
                BackgroundEditActivity.requireBinding(bgEditActivity).editLayout.visibility =
                    View.INVISIBLE
                BackgroundEditActivity.requireBinding(bgEditActivity).resultLayout.visibility =
                    View.VISIBLE

                // 加载广告
                val adcontainer =
                    BackgroundEditActivity.requireBinding(bgEditActivity).stickerLayout.stickerFrame
                val adId = StringCipher.decode(byteArrayOf(), 87)
                val adHolder = BannerNativeHolder(true)
                AdLoader.loadAd(adId, adcontainer, bgEditActivity,
                    adHolder,
                    aOnAdStatusChangeListener)

                val start = bgEditActivity.stickerView
                // Editing is switched back on only after a successful save; the failure branch
                // leaves isEditable unchanged.
                start.isEditable = true
                start.invalidate()

                val toast =
                    Toast.makeText(
                        AppComponentRegistry.baseAppComponent.context(),
                        StringCipher.decode(byteArrayOf(), 246),
                        Toast.LENGTH_SHORT
                    )
                toast.show()


            } else {
                val toast =
                    Toast.makeText(
                        AppComponentRegistry.baseAppComponent.context(),
                        StringCipher.decode(byteArrayOf(), 199),
                        Toast.LENGTH_SHORT
                    )
                toast.show()
            }
        }
    }
}
