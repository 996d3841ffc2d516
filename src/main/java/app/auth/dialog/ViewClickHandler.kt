/*
 * Click listener that calls closeActivity on the host fragment for every clicked view.
 */
package app.auth.dialog

import android.view.View

class ViewClickHandler(val host: PlaqueAdFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        host.closeActivity()
    }
}
