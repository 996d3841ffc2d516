/*
 * Builds and shows the click guide overlay for a task's target view, replacing any guide the
 * holder already shows. The animator and job refs are created fresh on each invocation and handed
 * to both visibility consumers, so the start and cleanup callbacks of one guide share state
 * without touching another guide's. Clicks on the highlight go to GuideTargetClickListener wrapped
 * in SingleClickListener.
 */
package app.quavilor.ui.guide

import app.cache2.AppHolder
import app.quavilor.R
import app.guide.ui.ImageItem
import app.runtime.call.Invoker
import app.ui.listener2.DialogCallbackPair
import app.ui.listener2.SingleClickListener
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class ClickGuideAction(
    val task: TaskQueue
): () -> Unit {
    override fun invoke() {
        val animator = Ref.ObjectRef<BaseAnimator?>()
        animator.element = null
        val coroutine = Ref.ObjectRef<Job?>()
        coroutine.element = null
        // The old guide is dismissed before building, so only the newly created guide ends up
        // stored in holder.guide.
        task.holder.guide?.dismiss()
        val holder = task.holder
        val activity = task.activity
        val view = task.view
        val clickListener = GuideTargetClickListener(this)
        val startConsumer = AnimatorStartConsumer<Boolean>(this, animator, coroutine)
        val cleanupConsumer = AnimationCleanupConsumer<Boolean>(animator, coroutine)

        Guide.Builder().apply {
            setTargetView(view)
            setAlpha(0)
            // 8dp converted to pixels
            setHighlightCorner((8 * Invoker.metricsOf(byteArrayOf(), 76, AppHolder.appComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt())
            // This uses the same 8dp-to-pixel rounding as the corner, where adding 0.5f before
            // toInt rounds to the nearest pixel. For example, density 1.33 gives 10.64 + 0.5 =
            // 11.14, which becomes 11.
            setHighlightPadding((8 * Invoker.metricsOf(byteArrayOf(), 76, AppHolder.appComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt())
            configuration.autoDismiss = false
            setOverlayTarget(true)
            setOnVisibilityChangedListener(DialogCallbackPair(startConsumer, cleanupConsumer))
            setOnHighlightClickListener(SingleClickListener(clickListener))
            addComponent(ImageItem(R.drawable.quavilor_img_guide_click_2))
            val result = create(activity)
            result.show(activity)
            holder.guide = result
        }
    }
}
