/*
 * Click handler that reports an event, shows the top and bottom panels, and hides the center
 * panel. It then turns off drawing on the activity's custom view and requests a redraw.
 */
package app.changebg.editor

import android.view.View
import app.binding.EventDispatcher
import app.changebg.BackgroundEditActivity
import kotlin.jvm.internal.Lambda
import strings.codec.ByteStringDecoder

class ExitPromptLambda(
    @JvmField val activity: BackgroundEditActivity,
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 67))
        val guideLayout = activity.binding.topPanel
        guideLayout.visibility = View.VISIBLE
        val cropToolLayout = activity.binding.bottomPanel
        cropToolLayout.visibility = View.VISIBLE
        val backOptionLayout = activity.binding.centerPanel
        // The panel is made INVISIBLE rather than GONE. ExitTipLambda checks for exactly INVISIBLE
        // to show the exit prompt instead of closing the activity.
        backOptionLayout.visibility = View.INVISIBLE
        val drawingView = activity.customView
        // Drawing is turned off before invalidate, so the redraw already uses the new state.
        drawingView.drawEnabled = false
        drawingView.invalidate()
    }
}
