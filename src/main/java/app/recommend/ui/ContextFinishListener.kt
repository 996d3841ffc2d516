/*
 * Closes the screen on click by finishing the context it was given.
 */
package app.recommend.ui

import android.app.Activity
import android.content.Context
import android.view.View

class ContextFinishListener(
    container: CleanResultContainer,
    private val context: Context?
) : View.OnClickListener{
    override fun onClick(v: View?) {
        // A null context or any context that is not an Activity makes the click do nothing.
        if (context is Activity){
            (context as Activity).finish()
        }
    }

}
