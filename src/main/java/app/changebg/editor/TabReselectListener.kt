/*
 * Watches Event values and acts only on ErrorEvent. For an error it logs the message, dismisses
 * the adapter2 dialog that SelectionObserver shows, and opens an error dialog.
 */
package app.changebg.editor

import androidx.lifecycle.Observer
import app.bridge.ResourceHelper
import app.changebg.BackgroundEditActivity
import app.ui.base2.ErrorEvent
import app.ui.base2.Event
import app.wallpaper.dialog2.ChangeBgErrorDialog
import io.reactivex.rxjava3.kotlin.subscribeBy

class TabReselectListener<T>(private val fragment: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(event: T) {
        val value = event as Event
        if (value is ErrorEvent) {
            ResourceHelper.instance.log(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 205) + value.message)
            fragment.adapter2.dismiss()
            ChangeBgErrorDialog().showForResult(fragment.supportFragmentManager,
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 15)
            ).subscribeBy {
                // A dialog result of -1 keeps the activity open, and any other result closes it.
                if (it != -1) {
                    fragment.finish()
                }
            }
        }
    }
}
