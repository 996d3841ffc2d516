/*
 * Shows a full-screen test screen for a scene ad. The intent's Payload configures a
 * ScenesViewModel, and two asynchronous steps are registered on one StepRunner: the first attaches
 * the scene and loads its ad, the second downloads the scene. Whichever way the chain ends, the
 * view model's loadingEvent is set to true.
 */
package app.envelope

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.loader.flow.step.async.ext.SequentialLoader
import app.ui.NotifyLayouts
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import com.scenes.app.ad.loading.scene.listeners.DownloadTaskListener
import com.scenes.app.ad.loading.scene.listeners.GuideEventListener
import com.scenes.app.databinding.ScenesActivityEnvelopeTestBinding
import app.feature.permission.LogUtil
import app.model.bundle.Payload
import app.ui.base.mvvm.BaseDataBindingActivity
import com.dn.vi.app.base.helper.StepRunner
import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

class EnvelopeTestActivity : BaseDataBindingActivity<ScenesActivityEnvelopeTestBinding, ScenesViewModel>() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 54)
            StringDecoder.decode(byteArrayOf(), 82)
        }
    }

    override fun getLayoutId(): Int = NotifyLayouts.scenes_activity_envelope_test

    override fun initContent() {
        val window = this.window
        val decorView = ByteDecoderUtil.getWindowView(byteArrayOf(), 237, window, 0)
        ByteDecoderUtil.applyViewFlags(byteArrayOf(), 222, decorView, 1280)
        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= 28) {
            // The attributes object is changed and then assigned back, because the change only
            // reaches the window when it is set again.
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
    }

    /**
     * The factory is only used the first time. Later calls with the same viewModelStore return the
     * stored instance, so it survives configuration changes.
     */
    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(viewModelStore, ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData(savedInstanceState: Bundle?) {
        // This is null when the extra is absent, and it is passed to setSceneConfig without a
        // check.
        val payload = intent.getParcelableExtra<Payload>(
            StringDecoder.decode(byteArrayOf(), 123))
        getViewModel().setSceneConfig(payload)

        val scope = lifecycleScope
        val resolver = StepRunner(null)

        // The same handler runs on both outcomes of the step chain
        val onFinished = Runnable {
            LogUtil.error(
                EncodedStringResolver.resolve(byteArrayOf(), 89),
                StringDecoder.decode(byteArrayOf(), 28))
            // This runs on success and on error alike, so loadingEvent does not show whether the
            // steps succeeded.
            getViewModel().loadingEvent.value = true
        }
        // Both callbacks are set before the runner is launched below.
        resolver.onSuccess = onFinished
        resolver.onError = onFinished

        SequentialLoader.stepAsync(this, resolver) { continuation ->
            LogUtil.error(
                EncodedStringResolver.resolve(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 31))
            // This relies on setSceneConfig having already run above.
            val scene = getViewModel().currentScene
            val activity = this@EnvelopeTestActivity
            // The scene is attached to the binding's container, and this step's continuation is
            // handed to GuideEventListener.
            scene.listener(activity, activity.binding.container, GuideEventListener(continuation))
            getViewModel().loadSceneAd()
        }

        // This is the second step registered on the same runner. It downloads the scene and hands
        // its continuation to DownloadTaskListener.
        SequentialLoader.stepAsync(this, resolver) { continuation ->
            LogUtil.error(
                StringDecoder.decode(byteArrayOf(), 123),
                EncodedStringResolver.resolve(byteArrayOf(), 189))
            getViewModel().downloadScene(this@EnvelopeTestActivity, DownloadTaskListener(continuation))
        }

        // Because the runner starts in lifecycleScope, it is cancelled when the activity is
        // destroyed.
        scope.launch {
            resolver.run()
        }
    }
}
