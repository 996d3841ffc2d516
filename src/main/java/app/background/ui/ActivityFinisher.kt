/*
 * Finishes the edit activity when invoked with any value other than -1; for -1 it does nothing.
 */
package app.background.ui

import app.changebg.BackgroundEditActivity

class ActivityFinisher(private val activity: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(hasDialog: Int) {
        if (hasDialog == -1)  {

        } else {
            activity.finish()
        }
    }
}
