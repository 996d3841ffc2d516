/*
 * Drives the header of a junk-cleanup screen from a series of Quota states passed to bind.
 * createView must run first, because it inflates the layout and sets binding, which every other
 * method reads. Counts 100 and 101 start a looping Lottie animation. Count 102 writes a summary
 * line through showSummary, and count 105 picks a result header by the level of one group's size.
 * lastState and lastTotalSize carry values from one bind to the next, so the freed size shown for
 * 105 depends on the total reported by the bind before it.
 */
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
import androidx.databinding.DataBindingUtil
import app.cleaner.ui.anim.LottieAsset
import app.data.Group2
import app.data.Quota
import app.files.ScopeHelper
import app.layout.databinding.LottieItemBinding
import app.media.files.ThemeUtils
import app.util.format.FileSizeFormatterUtil
import app.util.ui.StorageUtils
import com.vellafen.module.tx.TxUiHelper
import app.crypto.base64.ByteDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import strings.codec.StringCodec

internal class JunkHeaderHolder(
    context: Context,
    var type: Int,
    var onDismiss: () -> Unit
) : BaseViewHolder2<Quota>(context) {
    /**
     * Total from the previous bind; state 105 subtracts the current total from it to get the freed
     * amount.
     */
    var lastTotalSize = 0L
    /**
     * Assigned in createView; any read before that throws.
     */
    lateinit var binding: LottieItemBinding
    /**
     * Supplies the image folder and file for the scan animation, so it has to be set before a 100
     * or 101 bind for that animation to load.
     */
    var animationItem: LottieAsset? = null
    /**
     * Count from the previous bind, used so that repeated 101 states do not restart the animation.
     */
    var lastState = 0

    /**
     * Builds a styled one-line summary and writes it to the title; the item count adds up the
     * children of every group, counting a missing list as zero.
     */
    fun showSummary(summary: Group2) {
        var itemCount = 0L
        summary.items?.forEach { group ->
            itemCount += (group.children?.size ?: 0).toLong()
        }
        // The summary's createdAt is treated as the total size in bytes, here and in bind.
        val totalSize = summary.createdAt
        // 随机选择一种摘要样式（1..3）
        val mode = (1 until 4).random()

        val builder = SpannableStringBuilder().apply {
            when (mode) {
                1 -> TxUiHelper.appendSize(this, totalSize)

                2 -> {
                    // 以 20MB 为单位计数
                    val size = totalSize / (1024 * 1024 * 20)
                    // Integer division by 20,971,520: 52,428,800 bytes (50 MB) gives 2 units, and
                    // anything smaller than one unit falls back to the plain size text.
                    if (size < 1) {
                        TxUiHelper.appendSize(this, totalSize)
                    } else {
                        // Apart from the formatted total, the unit count is the only computed
                        // value in this style; the remaining text pieces and their colors come
                        // from decoded strings.
                        append(ByteDecoder.decode(byteArrayOf(), 101))
                        val formatter = FileSizeFormatterUtil
                        append(
                            StorageUtils.coloredText((formatter.formatTotalBytes(totalSize) + formatter.getUnitLabel(totalSize)), Color.parseColor(StringCodec.decode(byteArrayOf(), 99))))
                        append(
                            StorageUtils.coloredText(StringCodec.decode(byteArrayOf(), 30), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 53))))
                        append(StringCodec.decode(byteArrayOf(), 157))
                        append(
                            StorageUtils.coloredText(StringCodec.decode(byteArrayOf(), 191), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 157))))
                        append(
                            StorageUtils.coloredText(size.toString(), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 236)))
                        )
                        append(
                            StorageUtils.coloredText(StringCodec.decode(byteArrayOf(), 165), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 93)))
                        )
                    }
                }

                // Third style reports the counted items together with the storage usage text from
                // StorageUtils.
                3 -> {
                    append(StringCodec.decode(byteArrayOf(), 222))
                    append(
                        StorageUtils.coloredText(itemCount.toString(), Color.parseColor(StringCodec.decode(byteArrayOf(), 237))))
                    append(
                        StorageUtils.coloredText(ByteDecoder.decode(byteArrayOf(), 115), Color.parseColor(StringCodec.decode(byteArrayOf(), 118))))
                    append(StringCodec.decode(byteArrayOf(), 27))
                    append(
                        StorageUtils.coloredText(ByteDecoder.decode(byteArrayOf(), 167), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 194))))
                    append(
                        StorageUtils.coloredText(StorageUtils.getStorageUsage(), Color.parseColor(ByteDecoder.decode(byteArrayOf(), 39))))
                }
            }
        }

        binding.titleView.text = builder
    }

    /**
     * Order matters: setItemView must run before DataBindingUtil.bind reads itemView, and the !!
     * throws if the layout yields no binding.
     */
    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        setItemView(view)
        binding = DataBindingUtil.bind<LottieItemBinding>(itemView)!!
        binding.includedBinding.headerView.setBackgroundResource(android.R.color.transparent)
        val animationView = binding.animationView
        // Attached once here, so every later end or cancel of the animation goes through this
        // listener.
        animationView.addAnimatorListener(AnimationStopListener(animationView))

        return itemView
    }

    /**
     * Sizes below 1,024,000 bytes (1000 × 1024) also call onDismiss, so a small result closes the
     * header; larger results stay shown with the title only.
     */
    fun showCleanFinished(size: Long) {
        binding.titleView.text = ByteDecoder.decode(byteArrayOf(), 205)
        binding.subtitleView.visibility = View.GONE

        if (size < 1000 * 1024) {
            onDismiss()
        }
    }

    override fun bind(context: Context, item: Quota) {
        with(binding) {
            // 设置标题
            includedBinding.toolbar.apply {
                // Only types 2 and 4 set a title; any other type leaves the toolbar title as the
                // layout has it.
                when (type) {
                    2 -> title = ByteDecoder.decode(byteArrayOf(), 18)
                    4 -> title = StringCodec.decode(byteArrayOf(), 21)
                }
                // Back navigation finishes the host only when the context is an Activity;
                // otherwise the click does nothing.
                setNavigationOnClickListener { (context as? Activity)?.finish() }
            }

            // 处理不同状态
            when (item.count) {
                105 -> {
                    val summary = item.owner
                    val currentSize = summary?.createdAt ?: 0L
                    // A previous total of 300 MB and a current total of 120 MB gives 180 MB freed;
                    // on the first bind lastTotalSize is 0, so the result is zero or negative.
                    val freedSize = lastTotalSize - currentSize
                    var typeOneSize = 0L
                    summary?.items?.forEach { group ->
                        if (group.type == 1) {
                            // If several groups have type 1, the last one in the list wins.
                            typeOneSize = group.timestamp
                        }
                    }
                    // 按垃圾等级显示不同的头部样式
                    when (TxUiHelper.level(typeOneSize).ordinal) {
                        // Lowest level shows the finished text, passing the current total to the
                        // dismiss check.
                        0 -> showCleanFinished(currentSize)

                        1 -> {
                            val header = rootLayout
                            val themeColor = ThemeUtils.getPrimaryColorResId(
                                this@JunkHeaderHolder.context
                            )
                            header.setBackgroundResource(
                                if (themeColor == 0) R.color.color_16B334 else themeColor
                            )
                            titleView.text = TxUiHelper.summary(freedSize, currentSize)
                            subtitleView.text = ByteDecoder.decode(byteArrayOf(), 136)
                        }

                        2 -> {
                            rootLayout.setBackgroundResource(R.drawable.cleanup_junk_waring)
                            titleView.text = TxUiHelper.summary(freedSize, currentSize)
                            subtitleView.text = ByteDecoder.decode(byteArrayOf(), 136)
                        }
                    }
                }

                100, 101 -> {
                    // A 100 following a 100 replays the animation; only a preceding 101 skips the
                    // restart.
                    if (lastState != 101) {
                        animationView.apply {
                            repeatCount = LottieDrawable.INFINITE
                            repeatMode = LottieDrawable.RESTART
                            setImageAssetsFolder(animationItem?.imageFolder)
                            setAnimation(animationItem?.fileName)
                            playAnimation()
                        }
                        titleView.text = StringCodec.decode(byteArrayOf(), 57)
                        subtitleView.visibility = View.GONE
                    }
                }

                102 -> {
                    // The summary is built inside ScopeHelper.launch; an item without an owner
                    // shows nothing.
                    ScopeHelper.launch {
                        item.owner?.let { showSummary(it) }
                    }
                }
            }

            // Recorded after every branch, including counts that match no case.
            lastState = item.count
            lastTotalSize = item.owner?.createdAt ?: 0L
        }
    }

    // The shrunk call on end or cancel is read as pauseAnimation: cancelAnimation would notify this listener again.
    private class AnimationStopListener(
        private val animationView: LottieAnimationView,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.pauseAnimation()
        }

        /**
         * End and cancel are handled alike, so the view is left paused however the run stops.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.pauseAnimation()
        }
    }
}
