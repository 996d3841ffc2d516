/*
 * Fragment that fills an empty card screen: it inflates its own layout, plays an animation
 * composition, attaches a settings popup to the icon view, binds the activity's TimeDisplay view
 * model, follows battery updates, loops a shimmer text animator, and loads an ad into the frame
 * layout. Every view access goes through viewBinding, so it all depends on createBinding having
 * produced the layout first. Work tied to the view uses viewLifecycleOwner, so it stops when the
 * view is torn down, even if the fragment itself lives on.
 */
package app.ui.cardscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.lock.v.popup.EasyPopup

import io.reactivex.rxkotlin.subscribeBy

import lifecycle.observer.LifecycleCallbacks
import app.lifecycle.ext.attachObserver
import app.time.clock.TimeDisplay
import app.common.anim.CompositionLoader
import app.common.anim.CompositionRequest
import app.base.ui.core.fragment.binding.BaseBindingFragment
import ad.loader.core.AdLoader
import app.ui.host.impl.HostFactory
import app.battery.BatteryMonitor
import app.feed.model.LayoutIds
import app.feature.binding.ShimmerResultBaseBinding
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class EmptyScreenFragment : BaseBindingFragment() {

    /**
     * The cast only succeeds because createBinding always returns a ShimmerResultBaseBinding; any
     * other binding here would throw ClassCastException.
     */
    val viewBinding: ShimmerResultBaseBinding get() = binding as ShimmerResultBaseBinding

    /**
     * Scoped to the activity, so this fragment shares one TimeDisplay instance with every other
     * fragment of that activity; lazy delays the lookup until first use, after the fragment is
     * attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[TimeDisplay::class.java] }

    override fun initLayout() {
        // XOR-chained bytes, decoded back to front
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 202).toByte()
        val name = String(bytes, Charsets.UTF_8)
        // bindUntilDestroy ends the subscription at destroy, and only a successful composition is
        // handled.
        CompositionLoader(CompositionRequest(name, "")).compose(bindUntilDestroy())
            .subscribeBy { viewBinding.animationView.setComposition(it) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ShimmerResultBaseBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return DataBindingUtil.inflate(inflater, LayoutIds.ec__layout_empty_screen, parent, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val eventBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 131).toByte()
        EventDispatcher.reportError(String(eventBytes, Charsets.UTF_8))

        val settingsButton = viewBinding.iconView
        // Posting waits until the icon view is attached; by then the fragment may have lost its
        // context, hence the early returns.
        settingsButton.post {
            val tv = settingsButton ?: return@post
            if (context == null) return@post

            val popup = EasyPopup()
            popup.focusable = false
            popup.context = requireContext()
            popup.contentView = null
            popup.layoutId = LayoutIds.cs__popupwindow_settings
            popup.focusAndOutsideEnabled = true
            // 设置setupView监听，用于进行PopupWindow的相关设置
            popup.onViewListener = ConfirmDialogListener(this)
            popup.onDismissListener = DismissEnableListener(tv)
            popup.build()
            // The popup is built once here and then reused on each click of the icon.
            tv.setOnClickListener(PopupToggleListener(popup, tv))
        }

        viewBinding.setTaskItem(viewModel)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer.
        BatteryMonitor.listeners.observe(viewLifecycleOwner, ProgressObserver(this))

        val timer = TextViewAnimator().apply {
            duration = 2800
        }

        viewLifecycleOwner.lifecycle.attachObserver(object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
                timer.start(viewBinding.shimmerText)
            }

            // Cancelling here keeps the animator from running on against a destroyed shimmerText.
            override fun onDestroy(owner: LifecycleOwner) {
                timer.animator?.cancel()
            }
        })

        val loader = AdLoader.getInstance()
        val keyBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 203).toByte()
        val key = String(keyBytes, Charsets.UTF_8)
        // The ad renders inside frameLayout, and its status callbacks go to an
        // ActivityEventConsumer bound to this fragment.
        loader.load(
            key,
            HostFactory.wrap(viewBinding.frameLayout),
            this,
            CardScreenHolder(),
            statusListener = ActivityEventConsumer<Any?>(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.shimmerText.text = TextDecoder.decode(byteArrayOf(), 16)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 109)
        }
    }
}
