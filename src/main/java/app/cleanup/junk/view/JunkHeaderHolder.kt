package app.cleanup.junk.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.cleaner.cleanup.R
import app.cleaner.cleanup.databinding.CleanupTencentCleanHeaderBinding
import app.cleaner.data.model.JunkSummary
import app.cleaner.data.model.ScanState
import app.cleaner.data.task.TaskRunner
import app.cleaner.ui.anim.LottieAsset
import app.cleaner.ui.junk.appendJunkSize
import app.cleaner.ui.junk.freedSizeText
import app.cleaner.ui.junk.junkLevel
import app.cleaner.ui.util.coloredText
import app.cleaner.ui.util.currentUsage
import app.common.ui.base.theme.util.SizeFormatter
import app.common.ui.base.theme.util.ThemeUtils
import app.crypto.base64.ByteDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import lib.binding.BindingUtil
import strings.codec.StringCodec
import app.common.ui.base.theme.R as ThemeR

class JunkHeaderHolder(
    context: Context,
    var type: Int,
    var onDismiss: () -> Unit
) : BaseViewHolder2<ScanState>(context) {
    var lastTotalSize = 0L
    lateinit var binding: CleanupTencentCleanHeaderBinding
    var animationItem: LottieAsset? = null
    var lastState = 0

    fun showSummary(summary: JunkSummary) {
        var itemCount = 0L
        summary.groups?.forEach { group ->
            itemCount += (group.items?.size ?: 0).toLong()
        }
        val totalSize = summary.totalSize
        // 随机选择一种摘要样式（1..3）
        val mode = (1 until 4).random()

        val builder = SpannableStringBuilder().apply {
            when (mode) {
                1 -> appendJunkSize(this, totalSize)

                2 -> {
                    // 以 20MB 为单位计数
                    val size = totalSize / (1024 * 1024 * 20)
                    if (size < 1) {
                        appendJunkSize(this, totalSize)
                    } else {
                        append(ByteDecoder.decode(byteArrayOf(), 101))
                        val formatter = SizeFormatter
                        append(
                            (formatter.formatNumber(totalSize) + formatter.formatUnit(totalSize))
                                .coloredText(Color.parseColor(StringCodec.decode(byteArrayOf(), 99))))
                        append(
                            StringCodec.decode(byteArrayOf(), 30)
                                .coloredText(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 53))))
                        append(StringCodec.decode(byteArrayOf(), 157))
                        append(
                            StringCodec.decode(byteArrayOf(), 191)
                                .coloredText(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 157))))
                        append(
                            size.toString().coloredText(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 236)))
                        )
                        append(
                            StringCodec.decode(byteArrayOf(), 165)
                                .coloredText(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 93)))
                        )
                    }
                }

                3 -> {
                    append(StringCodec.decode(byteArrayOf(), 222))
                    append(
                        itemCount.toString().coloredText(Color.parseColor(StringCodec.decode(byteArrayOf(), 237))))
                    append(
                        ByteDecoder.decode(byteArrayOf(), 115)
                            .coloredText(Color.parseColor(StringCodec.decode(byteArrayOf(), 118))))
                    append(StringCodec.decode(byteArrayOf(), 27))
                    append(
                        ByteDecoder.decode(byteArrayOf(), 167)
                            .coloredText(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 194))))
                    append(
                        currentUsage().toString().coloredText(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 39))))
                }
            }
        }

        binding.tvMain.text = builder
    }

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        itemView = view
        binding = BindingUtil.bind(itemView)!! as CleanupTencentCleanHeaderBinding
        binding.layoutToolbar.titleBar.setBackgroundResource(android.R.color.transparent)
        val animationView = binding.animationView
        animationView.o0Ooo0O.OO0O.oO0Oo0Oo.add(AnimationStopListener(animationView))

        return itemView
    }

    fun showCleanFinished(size: Long) {
        binding.tvMain.text = ByteDecoder.decode(byteArrayOf(), 205)
        binding.tvSub.visibility = View.GONE

        if (size < 1000 * 1024) {
            onDismiss()
        }
    }

    override fun bind(context: Context, item: ScanState) {
        with(binding) {
            // 设置标题
            layoutToolbar.toolbar.apply {
                when (type) {
                    2 -> title = ByteDecoder.decode(byteArrayOf(), 18)
                    4 -> title = StringCodec.decode(byteArrayOf(), 21)
                }
                setNavigationOnClickListener { (context as? Activity)?.finish() }
            }

            // 处理不同状态
            when (item.status) {
                105 -> {
                    val summary = item.summary
                    val currentSize = summary?.totalSize ?: 0L
                    val freedSize = lastTotalSize - currentSize
                    var typeOneSize = 0L
                    summary?.groups?.forEach { group ->
                        if (group.type == 1) {
                            typeOneSize = group.size
                        }
                    }
                    // 按垃圾等级显示不同的头部样式
                    when (junkLevel(typeOneSize).ordinal) {
                        0 -> showCleanFinished(currentSize)

                        1 -> {
                            val header = layoutHeader
                            val themeColor = ThemeUtils.resolveAttrResId(
                                this@JunkHeaderHolder.context,
                                ThemeR.attr.colorPrimary
                            )
                            header.setBackgroundResource(
                                if (themeColor == 0) ThemeR.color.color_16B334 else themeColor
                            )
                            tvMain.text = freedSizeText(freedSize, currentSize)
                            tvSub.text = ByteDecoder.decode(byteArrayOf(), 136)
                        }

                        2 -> {
                            layoutHeader.setBackgroundResource(R.drawable.cleanup_junk_waring)
                            tvMain.text = freedSizeText(freedSize, currentSize)
                            tvSub.text = ByteDecoder.decode(byteArrayOf(), 136)
                        }
                    }
                }

                100, 101 -> {
                    if (lastState != 101) {
                        animationView.apply {
                            repeatCount = LottieDrawable.INFINITE
                            repeatMode = LottieDrawable.RESTART
                            setImageAssetsFolder(animationItem?.imageFolder)
                            setAnimation(animationItem?.fileName)
                            o00Oo000()
                        }
                        tvMain.text = StringCodec.decode(byteArrayOf(), 57)
                        tvSub.visibility = View.GONE
                    }
                }

                102 -> {
                    TaskRunner.launch {
                        item.summary?.let { showSummary(it) }
                    }
                }
            }

            lastState = item.status
            lastTotalSize = item.summary?.totalSize ?: 0L
        }
    }

    private class AnimationStopListener(
        private val animationView: LottieAnimationView,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.o00oOo00()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.o00oOo00()
        }
    }
}
