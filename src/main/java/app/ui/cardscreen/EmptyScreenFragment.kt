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

import app.arch.LifecycleCallbacks
import app.arch.ext.addCallbacks
import app.clock.ClockPresenter
import app.common.anim.CompositionLoader
import app.common.anim.CompositionRequest
import app.common.base.BaseBindingFragment
import app.content.ContentLoader
import app.content.ViewContainer
import app.event.StatusCenter
import app.feed.model.LayoutIds
import app.feed.model.databinding.EcLayoutEmptyScreenBinding
import app.stat.EventReporter
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class EmptyScreenFragment : BaseBindingFragment<EcLayoutEmptyScreenBinding>() {

    private val viewModel by lazy { ViewModelProvider(requireActivity())[ClockPresenter::class.java] }

    override fun initLayout() {
        // XOR-chained bytes, decoded back to front
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 202).toByte()
        val name = String(bytes, Charsets.UTF_8)
        CompositionLoader(CompositionRequest(name, "")).compose(bindUntilDestroy())
            .subscribeBy { viewBinding.animationView.setComposition(it) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EcLayoutEmptyScreenBinding {
        return DataBindingUtil.inflate(inflater, LayoutIds.ec__layout_empty_screen, parent, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val eventBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 131).toByte()
        EventReporter.reportError(String(eventBytes, Charsets.UTF_8))

        val settingsButton = viewBinding.settingsButton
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
            popup.onViewListener = PopupSetupListener(this)
            popup.anchorListener = AnchorListener(tv)
            popup.build()
            tv.setOnClickListener(ShowPopupClickListener(popup, tv))
        }

        viewBinding.setPresenter(viewModel)
        StatusCenter.status.observe(viewLifecycleOwner, StatusObserver(this))

        val timer = TextViewAnimator().apply {
            duration = 2800
        }

        viewLifecycleOwner.lifecycle.addCallbacks(object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
                timer.start(viewBinding.titleText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                timer.animator?.cancel()
            }
        })

        val loader = ContentLoader.getInstance()
        val keyBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 203).toByte()
        val key = String(keyBytes, Charsets.UTF_8)
        loader.load(
            key,
            ViewContainer.from(viewBinding.contentContainer),
            this,
            LoadListener(),
            callback = SoundPoolFactory(this),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.titleText.text = TextDecoder.decode(byteArrayOf(), 16)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 109)
        }
    }
}
