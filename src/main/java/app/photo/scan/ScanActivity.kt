/*
 * Routed web-host activity that opens a scan for an image path passed in its intent. It goes
 * edge-to-edge with a light status bar, logs the path, starts a face compression task on the IO
 * dispatcher, and shows a LoadingResultDialog carrying the path and the current FaceConfig type.
 * The activity finishes once that dialog's observable emits.
 */
package app.photo.scan

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.photo.progress.LoadingResultDialog
import app.face.config.CompressFaceTask
import app.face.config.FaceConfig
import app.media.storage.NetworkHolder
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import core.web.container.ui.base.activity.WebHostActivity
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

@Route(path = "/photo/scan")
class ScanActivity : WebHostActivity() {

    @JvmField
    var scanPath: String? = ""

    override fun initView() {
        val view = ByteDecoderUtil.decodeView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.applyFlags(
            byteArrayOf(), 222, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        // Display cutout mode exists only from API 28 (P), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // This assigns rather than ORs, so any flags already on the decor view are replaced by
        // exactly these two.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        scanPath = intent.getStringExtra(EncodedStringResolver.decode(byteArrayOf(), 85))
        NetworkHolder.client.log(EncodedStringResolver.decode(byteArrayOf(), 194) + scanPath)

        // A null extra skips the logging and compression, but the dialog below still opens with a
        // null path.
        scanPath?.let {
            NetworkHolder.client.log(
                StringDecoder.decode(byteArrayOf(), 76) + it
            )

            val context = applicationContext
            // Both FaceConfig values are read here, before the launch, so the task receives the
            // values current at this moment.
            val timestamp = FaceConfig.lastIndex
            val threshold = FaceConfig.currentIndex

            // GlobalScope is not tied to this activity, so the task keeps running after finish().
            GlobalScope.launch(Dispatchers.IO) {
                CompressFaceTask(context, it, timestamp, threshold)
            }
        }

        val imagePath = scanPath
        val key = FaceConfig.type.value

        val bundle = Bundle()
        bundle.putString(EncodedStringResolver.decode(byteArrayOf(), 65), imagePath)
        bundle.putString(StringDecoder.decode(byteArrayOf(), 165), key)
        val dialog = LoadingResultDialog()
        dialog.arguments = bundle
        // finish() runs when the observable emits a value; only the onNext handler is supplied
        // here.
        dialog.observe(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 148))
            .subscribeBy {
                finish()
            }
    }
}
