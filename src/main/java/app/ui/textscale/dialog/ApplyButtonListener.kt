/*
 * Handles a click on the dialog's button by reading the seek bar level, applying it as the text
 * scale, then dismissing the dialog.
 */
package app.ui.textscale.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ApplyButtonListener(
    val dialog: TextScaleDialog
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        val progress =
            TextScaleDialog.getBinding(dialog).seekBar.progress

        TextScaleDialog.applyTextScale(
            dialog,
            progress
        )
        dialog.dismiss()
    }
}
