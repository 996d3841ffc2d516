/*
 * Shows a looping Lottie animation loaded from the URL in the fragment's RedPackInfo argument, and
 * shares that info through a ReaderViewModel scoped to the activity. onActivityCreated checks the
 * argument and the URL, then attaches the load, failure and animator listeners before playback
 * starts. If either is missing, the activity closes at once. finishScene cancels job and finishes
 * the activity. openLinkAndFinish reads the stored selection, so onActivityCreated must have set
 * it first.
 */
package app.anim.fragment

import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.nav.router.RedPackInfo
import app.anim.overlay.AnimationOverlay
import app.auth.dialog.ReaderViewModel
import app.auth.dialog.ViewModelFactory as ReaderViewModelFactory
import app.anim.R
import app.base.BindingFragment
import app.crypto.base64.Base64KeyDecoder
import app.deeplink.DeepLinkHandler
import app.feature.binding.LottieProgressBinding
import app.util.bytes2.StringHelper
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Job

class SceneFragment : BindingFragment<LottieProgressBinding>() {

    /**
     * 动画配置项
     */
    private val viewModel by lazy {
        // Because it is scoped to the activity, every fragment of that activity gets this same
        // instance and its selection.
        ViewModelProvider(requireActivity(), ReaderViewModelFactory()).get(ReaderViewModel::class.java)
    }

    private val state by lazy {
        AnimationOverlay(
            StringHelper.decode(byteArrayOf(), 55),
            Base64KeyDecoder.decode(byteArrayOf(), 139),
            true,
            this, // 当前Fragment
        )
    }

    private var job: Job? = null

    /**
     * 动画的View
     */
    private var overlayView: View? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument, or a selection without a URL below, ends the activity instead of
        // showing an empty scene.
        val data: RedPackInfo? = arguments?.getParcelable(Base64KeyDecoder.decode(byteArrayOf(), 77))
        if (data == null) {
            finishScene()
            return
        }
        viewModel.selection = data
        val pic = viewModel.selection.url
        if (pic.isNullOrEmpty()) {
            finishScene()
            return
        }
        // Lottie caches the loaded composition under the second argument, so equal URLs produce
        // equal cache keys.
        binding.animationView.setAnimationFromUrl(pic, getDigestHex(pic))
        binding.animationView.addLottieOnCompositionLoadedListener(AnimInitializer(this))
        binding.animationView.setFailureListener(ErrorHandler(this))
        binding.animationView.addAnimatorListener(AnimStartListener())
        // With Int.MAX_VALUE repeats, the animation keeps looping until it is cancelled or the
        // activity finishes.
        binding.animationView.repeatCount = Int.MAX_VALUE
        binding.animationView.repeatMode = -1
        binding.animationView.playAnimation()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the job and the animation together with the view, so nothing keeps running against
        // a destroyed binding.
        job?.cancel()
        binding.animationView.cancelAnimation()
        overlayView?.clearAnimation()
    }

    /**
     * URL 摘要的大写十六进制串，作为动画缓存键；算法不可用时为空串
     */
    private fun getDigestHex(value: String): String {
        return try {
            val instance = MessageDigest.getInstance(Base64KeyDecoder.decode(byteArrayOf(), 234))
            val bytes = instance.digest(value.toByteArray(Charsets.UTF_8))
            var hex = ""
            for (b in bytes) {
                // Masking with 0xff turns the signed byte into 0..255, and one-digit results get a
                // leading zero. For example, byte -15 becomes 241 and then "f1", while byte 10
                // becomes "a" and is padded to "0a".
                var part = Integer.toHexString(b.toInt() and 0xff)
                if (part.length == 1) {
                    part = "0$part"
                }
                hex += part
            }
            // Each byte adds exactly two characters, so the key is twice as long as the digest.
            hex.uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    private class AnimInitializer(val fragment: SceneFragment) : LottieOnCompositionLoadedListener {

        override fun onCompositionLoaded(composition: LottieComposition) {
        }
    }

    private class AnimStartListener : AnimatorListenerAdapter()


    /**
     * 结束动画
     */
    fun finishScene() {
        job?.cancel()
        /**
         * Every exit path in this class closes the scene by finishing the host activity, not by
         * removing the fragment.
         */
        requireActivity().finish()
    }


    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): LottieProgressBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.nf_fragment_scenes_amin,
            container, false
        )
    }

    override fun releaseViews() {
    }

    companion object {

        /**
         * 链接非空时交给 DeepLinkHandler 处理，然后结束页面
         */
        @JvmStatic
        fun openLinkAndFinish(fragment: SceneFragment) {
            // Relies on onActivityCreated having already stored the selection in the shared view
            // model.
            val link = fragment.viewModel.selection.link
            if (!link.isNullOrEmpty()) {
                DeepLinkHandler(UriConsumer).openUrl(link)
            }
            fragment.finishScene()
        }
    }


}
