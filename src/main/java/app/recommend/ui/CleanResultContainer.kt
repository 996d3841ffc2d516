/*
 * Fills a cleanup result header whose Lottie animation, toolbar title and header texts follow the
 * RetryPolicy passed to bindData, where maxAttempts acts as a state code. createView must run
 * first, because it inflates the layout and sets the lateinit binding that every other method
 * uses. At its end, each bindData call stores the state code and backoff duration so the next call
 * can compare against them. Codes 100 and 101 start a looping animation, 102 fills a size summary
 * inside ScopeHelper.launch, and 105 shows a level-dependent result through showEmptyState or
 * inline texts. showEmptyState may call onFinish when the remaining size is small.
 */
package app.recommend.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer
import kotlin.random.Random
import app.common.base.utils.format.helper.EffectHelper
import app.common.base.utils.format.helper.FileSizeFormatter
import app.files.ScopeHelper
import app.core.values.Playlist
import app.core.values.RetryPolicy
import app.recommend.layout.R
import app.layout.databinding.LottieItemBinding
import app.ui.helper.StorageUtils
import app.model.records.UserProfile
import support.text.TextDecoder
import app.crypto.base64.StringDecoder

/**
 * mode only affects the toolbar title: values 2 and 4 set one, and any other value keeps the
 * inflated title. onFinish is invoked only from showEmptyState.
 */
class CleanResultContainer(
    context: Context,
    val mode: Int,
    val onFinish: () -> Unit

) : BaseViewContainer<RetryPolicy>(context) {
    /**
     * Assigned in createView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieItemBinding

    /**
     * Read only in the 100/101 branch of bindData, and nothing in this class assigns it.
     */
    var animationData: UserProfile? = null
    /**
     * Backoff duration from the previous bindData call. The 105 branch subtracts the new duration
     * from it, so a drop from 5000 to 2000 gives a diff of 3000.
     */
    var previousTotalSize = 0L
    var previousState: Int = 0

    /**
     * Calls oOooooOO whether the animation ends or is cancelled, so both outcomes run the same
     * step.
     */
    class AnimationEndListener(val animationView: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.oOooooOO()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.oOooooOO()
        }
    }

    override fun createView(context: Context): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        // setView has to come before bind, because bind reads view. The !! throws if the inflated
        // layout has no data binding.
        setView(inflate)
        binding = DataBindingUtil.bind(view)!!
        binding.titleBar.titleLayout.setBackgroundResource(android.R.color.transparent)
        val animationView = binding.animationView
        animationView.addAnimatorListener(AnimationEndListener(animationView))
        return view
    }

    override fun bindData(context: Context, retryPolicy: RetryPolicy) {
        val toolbar = binding.titleBar.toolbar

        when (mode) {
            2 -> toolbar.title = StringDecoder.decode(byteArrayOf(), 202)
            4 -> toolbar.title = StringDecoder.decode(byteArrayOf(), 226)
        }
        // The navigation listener is replaced on every bind, not once in createView.
        toolbar.setNavigationOnClickListener(ContextFinishListener(this, context))
        when (retryPolicy.maxAttempts) {
            100,
            101 -> {
                // Skipping when the previous code was 101 keeps repeated 101 binds from restarting
                // the animation. A 100 after a 100, or a 101 after a 100, still restarts it.
                if (previousState != 101) {
                    val lottieAnimationView = binding.animationView
                    // -1 is ValueAnimator.INFINITE, so the animation loops until it is cancelled.
                    lottieAnimationView.repeatCount = -1
                    lottieAnimationView.repeatMode = ValueAnimator.RESTART
                    lottieAnimationView.imageAssetsFolder = animationData?.imageAssetsFolder
                    lottieAnimationView.setAnimation(animationData?.animation)
                    lottieAnimationView.oOooOooo()
                    binding.headerView.text = TextDecoder.decode(byteArrayOf(), 62)
                    binding.subHeaderView.visibility = View.GONE
                }
            }

            102 -> {
                ScopeHelper.launch {
                    retryPolicy.backoff?.let { showSizeSummary(it) }
                }
            }

            105 -> {
                // A missing backoff counts as a size of 0.
                val newTotalSize = retryPolicy.backoff?.duration ?: 0L
                val diff = previousTotalSize - newTotalSize
                // The last tile of type 1 decides the level
                val level = TxUiHelper.level(retryPolicy.backoff?.tiles?.lastOrNull { it.type == 1 }?.id ?: 0L)
                // Ordinals other than 0, 1 and 2 leave the views unchanged.
                when (level.ordinal) {
                    0 -> showEmptyState(newTotalSize)
                    1 -> {
                        binding.rootLayout.setBackgroundResource(
                            EffectHelper.resolveBackground(this.context)
                        )
                        binding.headerView.text = TxUiHelper.summary(diff, newTotalSize)
                        binding.subHeaderView.text = StringDecoder.decode(byteArrayOf(), 17)
                    }

                    2 -> {
                        binding.rootLayout.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.headerView.text = TxUiHelper.summary(diff, newTotalSize)
                        binding.subHeaderView.text = TextDecoder.decode(byteArrayOf(), 196)
                    }
                }

            }
        }
        // Stored after every branch, including codes that match no case.
        previousState = retryPolicy.maxAttempts
        previousTotalSize = retryPolicy.backoff?.duration ?: 0L
    }


    fun showEmptyState(newTotalSize: Long) {
        binding.headerView.text = StringDecoder.decode(byteArrayOf(), 34)
        binding.subHeaderView.visibility = View.GONE
        // 1024000 bytes is 1000 KiB, so a remaining size of 900000 calls onFinish, while 2000000
        // does not.
        if (newTotalSize < 1024000L) {
            onFinish()
        }
    }


    /**
     * Picks one of three header formats at random, so binding the same data twice can show
     * different texts.
     */
    fun showSizeSummary(totalSize: Playlist) {
        // Counts the items across all tiles, treating null tiles or null item lists as 0.
        val assets = totalSize.tiles?.sumOf {
            (it.items?.size ?: 0).toLong()
        } ?: 0L
        val fileSize = totalSize.duration
        // 1 until 4 excludes 4, so the choice is 1, 2 or 3.
        val selectedOption = (1 until 4).random(Random.Default)
        binding.headerView.text = SpannableStringBuilder().apply {
            when (selectedOption) {
                1 -> TxUiHelper.appendSize(this, fileSize)
                2 -> {
                    // Divides by 20 MiB (20971520 bytes). Under 20 MiB the quotient is 0 and the
                    // plain size is shown, while 50 MiB gives 2, which appears as the coloured
                    // count below.
                    if ((fileSize / (1024 * 1024L * 20)) < 1L) {
                        TxUiHelper.appendSize(this, fileSize)
                    } else {
                        append(TextDecoder.decode(byteArrayOf(), 249))
                            .append(StorageUtils.createColoredText("${FileSizeFormatter.value(fileSize)}${FileSizeFormatter.unit(fileSize)}", Color.parseColor(StringDecoder.decode(byteArrayOf(), 40))))
                            .append(StorageUtils.createColoredText(TextDecoder.decode(byteArrayOf(), 242), Color.parseColor(StringDecoder.decode(byteArrayOf(), 128))))
                            .append(StringDecoder.decode(byteArrayOf(), 62))
                            .append(StorageUtils.createColoredText(TextDecoder.decode(byteArrayOf(), 142), Color.parseColor(TextDecoder.decode(byteArrayOf(), 154))))
                            .append(StorageUtils.createColoredText((fileSize / (1024 * 1024L * 20)).toString(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 185))))
                            .append(StorageUtils.createColoredText(TextDecoder.decode(byteArrayOf(), 100), Color.parseColor(TextDecoder.decode(byteArrayOf(), 64))))
                    }
                }
                3 -> {
                    // Shows the item count from assets followed by the value of
                    // StorageUtils.storageUsage().
                    append(TextDecoder.decode(byteArrayOf(), 88))
                        .append(StorageUtils.createColoredText(assets.toString(), Color.parseColor(StringDecoder.decode(byteArrayOf(), 21))))
                        .append(StorageUtils.createColoredText(TextDecoder.decode(byteArrayOf(), 205), Color.parseColor(TextDecoder.decode(byteArrayOf(), 96))))
                        .append(TextDecoder.decode(byteArrayOf(), 74))
                        .append(StorageUtils.createColoredText(StringDecoder.decode(byteArrayOf(), 80), Color.parseColor(StringDecoder.decode(byteArrayOf(), 249))))
                        .append(StorageUtils.createColoredText(StorageUtils.storageUsage().toString(), Color.parseColor(TextDecoder.decode(byteArrayOf(), 28))))
                }
            }
        }
    }
}
