/*
 * Shows a highlight guide over an anchor view. It first dismisses any popup already held, then
 * builds and shows the guide and stores it back in the same holder, so the holder keeps one
 * current guide. Two shared Ref boxes link the show and dismiss consumers, so values the show
 * handler writes can be read when the guide is dismissed.
 */
package app.quavilor.guide

import app.base.BaseAppHolder
import app.quavilor.R
import app.quavilor.component.ClickAction
import app.quavilor.popup.TargetClickCallback
import app.quavilor.popup.VisibilityCallback
import app.ui.calls.HiddenCall
import highlight.view.HighlightGuide
import kotlin.jvm.internal.Ref

class GuidePopupInvoker(val params: AnimFragmentContract) : Function0<Unit> {
    override fun invoke() {
        var dismiss: Any? = null
        // Both boxes start as null and are filled only later, by the consumers, when the guide's
        // visibility changes.
        val dismissRef = Ref.ObjectRef<Any?>()
        dismissRef.element = dismiss
        var deduceResult: Any? = null
        val resultRef = Ref.ObjectRef<Any?>()
        resultRef.element = deduceResult
        // Dismissing first keeps an older guide from staying on screen once the holder's reference
        // is replaced below.
        params.popupHolder.popup?.dismiss()
        val holder = params.popupHolder
        val activity = params.activity
        val anchorView = params.anchorView
        val clickListener = ReportClickListener(this)
        val onStartShow = GuideStartConsumer<Any?>(this, dismissRef, resultRef)
        val onDismiss = DismissConsumer<Any?>(dismissRef, resultRef)
        val builder = HighlightGuide.Builder()
        builder.setTargetView(anchorView)
        builder.setAlpha(0)
        // 8dp converted to pixels
        val cornerResources = BaseAppHolder.baseAppComponent.context().resources
        // Density times 8 plus 0.5, then truncated, rounds 8dp to the nearest pixel: density 2.75
        // gives 22.5, so 22 px.
        builder.setCornerRadius(
            (HiddenCall.metrics(byteArrayOf(), 197, cornerResources).density * 8.0f + 0.5f).toInt()
        )
        val paddingResources = BaseAppHolder.baseAppComponent.context().resources
        builder.setPadding(
            (HiddenCall.metrics(byteArrayOf(), 197, paddingResources).density * 8.0f + 0.5f).toInt()
        )
        // With outside touches off and auto-dismiss on, the guide is closed through its own
        // handling rather than by taps outside it.
        builder.config.outsideTouchable = false
        builder.setAutoDismiss(true)
        builder.setOnVisibilityListener(VisibilityCallback(onStartShow, onDismiss))
        builder.setOnTargetClickListener(TargetClickCallback(clickListener))
        builder.addComponent(ClickAction(R.drawable.quavilor_img_guide_click_2))
        val guide = builder.create(activity)
        guide.show(activity)
        // Stored after show, so later checks of the holder, such as the polling in
        // GuideStartConsumer, see this guide.
        holder.popup = guide
    }
}
