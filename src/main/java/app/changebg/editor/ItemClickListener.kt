/*
 * Closes the activity for any position other than -1.
 */
package app.changebg.editor

import app.changebg.BackgroundEditActivity

class ItemClickListener(private val activity: BackgroundEditActivity) :
    (Int) -> Unit {
    override fun invoke(pos: Int) {
        if (pos != -1) {
            activity.finish()
        }
    }
}
