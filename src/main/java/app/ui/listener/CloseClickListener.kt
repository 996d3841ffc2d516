/*
 * Closes the app manager screen by finishing its activity when the view is clicked.
 */
package app.ui.listener

import android.view.View
import app.appmanager.AppManagerActivity

class CloseClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
