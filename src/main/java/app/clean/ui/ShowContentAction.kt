/*
 * When invoked, this shows the bottom layout and hides the top layout. A binding that is not a
 * FrameRelativeBinding throws.
 */
package app.clean.ui

import androidx.core.view.isVisible
import app.ui.binding3.FrameRelativeBinding

class showContent(val owner: CleanupFragment) : () -> Unit {
    override fun invoke() {
        (owner.binding as FrameRelativeBinding).let {
            it.bottomLayout.isVisible = true
            it.topLayout.isVisible = false
        }
    }
}
