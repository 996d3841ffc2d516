/*
 * Finishes the given activity whenever the observed Boolean is true; false is ignored.
 */
package app.ui.base.mvvm

import android.app.Activity
import androidx.lifecycle.Observer

class FinishObserver<T>(private val activity: Activity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value == true)
            activity.finish()
    }

}
