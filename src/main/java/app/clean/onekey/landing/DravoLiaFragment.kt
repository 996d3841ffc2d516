/*
 * Dialog fragment for a landing screen that plays a two-stage Lottie animation, attaches an
 * overlay anchored to the primary button, and fills its texts from the activity-scoped
 * ScenesViewModel and from the guide for the first configured scene id. initViews starts the first
 * stage through showCleanStart, then sets the titles, the button label and a description that some
 * ids replace with helper-built text carrying enlarged or coloured spans. When the first segment
 * ends or is cancelled, LottieEndListener calls playAnimation, which reveals the hidden texts and
 * plays the rest. The overlay view is kept in contentView so it can be detached before a new one
 * is attached and when the view is destroyed.
 */
package app.clean.onekey.landing

import app.ui.base.mvvm.BaseVmDialogFragment
import app.ad.cpu.route.AdStatusConsumer
import app.ad.nativead.adapter.NativeAdAdapter
import app.ads.config.AdSlotConfig
import app.ui.R
import app.ui.binding2.LottieStatusBinding
import app.storage3.Preferences
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import app.platform.di.component.core.base.AppComponentHolder
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider

import com.drakeet.multitype.MultiTypeAdapter

class DravoLiaFragment : BaseVmDialogFragment<LottieStatusBinding, ScenesViewModel>() {
    /**
     * Overlay view returned by attachAnimation, held so that a later showCleanStart call and
     * onDestroyView can remove it.
     */
    var contentView: View? = null

    /**
     * DravoLiaFactory is the lazy initializer, so each fragment instance gets one
     * AnimationOverlay, created on first use inside the layout callback.
     */
    private val sharedState by lazy(DravoLiaFactory)

    private val itemAdapter by lazy {
        MultiTypeAdapter().apply {
            register(AdSlotConfig::class as kotlin.reflect.KClass<Any>, NativeAdAdapter(requireActivity(), AdStatusConsumer))
        }
    }

    override fun createFragmentViewModel(): ScenesViewModel {
        // The provider is scoped to the activity, so every caller in that activity asking for
        // ScenesViewModel this way gets the same instance.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override val bindingLayoutId: Int get() {
        return R.layout.scenes_fragment_landing_content_one_key_clean
    }

    override fun initViews() {
        // Started first so the animation runs while the texts below are filled; footer and
        // tertiary texts stay hidden until the first segment finishes.
        showCleanStart()
        binding.footerText.text = viewModel.getSceneData().title
        binding.tertiaryText.text = viewModel.getSceneData().subtitle
        val ids = viewModel.getSceneConfig().ids
        var description: CharSequence? = null
        // Only the first configured id drives the guide lookup, the button action and the
        // description override; a null ids list makes id, entry and buttonText all null.
        val id = ids?.get(0)
        val entry = if (id != null) ScenesManager.instance.findGuide(id) else null
        val buttonText = entry?.config()?.title
        // Default description from the guide config; it is replaced below for the ids the when
        // handles and kept, possibly null, for any other id.
        if (entry != null) {
            val display = entry.config()
            description = display.description
        }
        binding.primaryText.text = buttonText
        // The click opens the scene for id, clearing Preferences first when id is 19; with a null
        // id it does nothing.
        binding.primaryText.setOnClickListener {
            if (id == 19) {
                Preferences.clearStore()
            }
            if (id != null) {
                ScenesManager.instance.openScene(requireContext(), id)
            }
        }
        // Random number from 400 to 700 inclusive, used only by ids 21 and 25, where it goes into
        // both the built content and the highlighted key.
        val randomSize = (400..700).random()
        when (id) {
            2 -> description = highlightKeys(oO0OOOO0.oOo00OO(byteArrayOf(), 74))
            // Content is a header carrying randomSize followed by text, while the key starts with
            // the same number followed by a unit, so highlightKey can locate that number inside
            // the content and both enlarge and colour it.
            21 -> {
                val builder = StringBuilder()
                BuilderStringDecoder.appendHeaderWithSize(byteArrayOf(), 166, builder, randomSize)
                val content = BuilderStringDecoder.appendTextAndBuild(byteArrayOf(), 14, builder)
                val key = BuilderStringDecoder.appendUnitAndBuild(byteArrayOf(), 68, StringBuilder().append(randomSize))
                description = highlightKey(content, key, Color.parseColor(oO0OOOO0.oOo00OO(byteArrayOf(), 20)))
            }
            22 -> description = highlightKeys(StringDecoder.decode(byteArrayOf(), 17))
            23 -> description = highlightKeys(StringDecoder.decode(byteArrayOf(), 49))
            24 -> description = highlightKeys(StringDecoder.decode(byteArrayOf(), 29))
            6 -> description = highlightKeys(oO0OOOO0.oOo00OO(byteArrayOf(), 178))
            // Same steps as id 21, but the number is written through a prefix rather than a
            // header.
            25 -> {
                val builder = StringBuilder()
                BuilderStringDecoder.appendPrefixWithSize(byteArrayOf(), 249, builder, randomSize)
                val content = BuilderStringDecoder.appendTextAndBuild(byteArrayOf(), 92, builder)
                val key = BuilderStringDecoder.appendUnitAndBuild(byteArrayOf(), 158, StringBuilder().append(randomSize))
                description = highlightKey(content, key, Color.parseColor(oO0OOOO0.oOo00OO(byteArrayOf(), 67)))
            }
            12 -> description = highlightKeys(StringDecoder.decode(byteArrayOf(), 96))
            19 -> description = highlightKeys(oO0OOOO0.oOo00OO(byteArrayOf(), 250))
        }
        // Null when no guide was found and the id has no override.
        binding.secondaryText.text = description
    }

    // Enlarges every key that occurs in the content
    private fun highlightKeys(content: String, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, 33)
            }
        }
        return spannable
    }

    // Enlarges and colours the key inside the content
    private fun highlightKey(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(24, true), start, key.length + start, 33)
                BuilderStringDecoder.setColorSpan(color, spannable, start, key.length + start, 33)
            }
        }
        return spannable
    }

    /**
     * Plays frames 0 to 30 with repeatCount 1, so the segment runs twice before the end listener
     * fires and hands over to playAnimation.
     */
    fun showCleanStart() {
        binding.footerText.visibility = View.GONE
        binding.tertiaryText.visibility = View.GONE
        binding.lottieView.apply {
            setAnimation(
                oO0OOOO0.oOo00OO(byteArrayOf(), 218)
            )
            speed = 1.0f
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            addAnimatorListener(LottieEndListener(this, this@DravoLiaFragment))
            playAnimation()
        }
        binding.primaryText.apply {
            // The overlay is anchored to the button, so it needs the button's final layout
            doOnLayout {
                // Detaches any overlay left from an earlier call before attaching a new one, so
                // overlays do not stack.
                sharedState.removeFromParent(contentView)
                // The pixel argument is density times 5, rounded by adding 0.5 and truncating;
                // density 2.75 gives 13.75 + 0.5 = 14.25, so 14.
                contentView =
                    sharedState.attachAnimation(
                        binding.contentLayout, this, 9,
                        (BuilderStringDecoder.displayMetricsOf(
                            byteArrayOf(), 197,
                            AppComponentHolder.baseAppComponent.application().resources
                        ).density * 5.0f + 0.5f).toInt(),
                        150f
                    )
            }
        }
    }

    /**
     * Second stage, reached from LottieEndListener after it has cleared the listeners; the
     * repeatCount set in showCleanStart still applies to frames 30 to 268.
     */
    internal fun playAnimation() {
        binding.footerText.visibility = View.VISIBLE
        binding.tertiaryText.visibility = View.VISIBLE
        binding.lottieView.apply {
            setMinAndMaxFrame(30, 268)
            playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay held in contentView along with the destroyed view.
        sharedState.removeFromParent(contentView)
    }

    override fun initData() {}

    fun initObserver() {}
}
