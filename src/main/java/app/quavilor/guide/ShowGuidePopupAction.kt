/*
 * Replaces any current guide popup with a new one that highlights the owner's anchor view, and
 * stores the new popup in the holder. The click, dismiss and visibility listeners are built first,
 * and the two consumers share one animator reference.
 */
package app.quavilor.guide

import app.base.di.holder.baseAppComponent
import app.crypto.reflect.HiddenCalls
import app.quavilor.R
import app.hotspot.ui.GuideItemFactory
import app.hotspot.ui.ImageViewFactory
import app.ui.feedback.animation.LifecycleAnimator
import app.ui.listener.DismissCallbacks
import app.ui.listener.FocusClickListener
import kotlin.jvm.internal.Ref
import lib.guide.GuidePopup

/**
 * Builds the guide overlay around the owner's anchor view and shows it.
 */
internal class ShowGuidePopupAction(val owner: AdView) : () -> Unit {
  override fun invoke() {
    // Both consumers stop whatever animator this reference holds.
    val targetTarget = Ref.ObjectRef<LifecycleAnimator?>()
    targetTarget.element = null

    val oldPopup = owner.holder.popup
    // Dismissing first leaves at most one guide popup per holder.
    oldPopup?.dismiss()

    val holder = owner.holder
    val activity = owner.activity
    val anchorView = owner.anchorView
    val input = TrackedClickListener(this)
    val clicked = AnalyticsClickListener
    val open = DismissClickListener(this)
    val o = GuideDismissConsumer(this, targetTarget)
    val visibilityConsumer = VisibilityConsumer<Boolean>(targetTarget)

    val builder = GuidePopup.Builder()
    builder.setTargetView(anchorView)
    builder.setAlpha(178)
    // 8dp converted to pixels
    val res = baseAppComponent.context().resources
    // Rounds density times 8 to whole pixels, so density 2.75 gives 22.5, which truncates to 22.
    builder.setHighlightCorner((HiddenCalls.displayMetricsOf(byteArrayOf(), 197, res).density * 8.0f + 0.5f).toInt())
    val res2 = baseAppComponent.context().resources
    builder.setHighlightPadding((HiddenCalls.displayMetricsOf(byteArrayOf(), 197, res2).density * 8.0f + 0.5f).toInt())
    // The popup closes only through its own callbacks, not through outside touches or
    // auto-dismiss.
    builder.config.outsideTouchable = false
    builder.setAutoDismiss(false)

    val onDismiss = FocusClickListener(o, visibilityConsumer)
    builder.setOnVisibilityChangedListener(onDismiss)

    val action = DismissCallbacks(input, clicked)
    builder.setOnClickCallbacks(action)

    val extension = ImageViewFactory(R.drawable.quavilor_img_guide_click_1)
    builder.addComponent(extension)
    val extension2 = GuideItemFactory(open)
    builder.addComponent(extension2)

    val xiaoInstance = builder.create(activity)
    xiaoInstance.show(activity)

    // Stored so that a later call can dismiss this popup first.
    holder.popup = xiaoInstance
  }
}
