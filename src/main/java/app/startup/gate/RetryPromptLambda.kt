/*
 * Handles a permission prompt's result: RESULT_OK reports true, and any other result shows the
 * prompt again until a shared counter ends the retries.
 */
package app.startup.gate

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ad.view.data.Consumer2

class RetryPromptLambda(
    val callback: Consumer2,
    val activity: FragmentActivity
) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // A null result counts as a refusal.
        if (it != null && it == Activity.RESULT_OK) {
            callback.accept(true)
        }else{
            // Gives up once the prompt has been shown twice.
            PermissionHelper.requestCode ++
            if(PermissionHelper.requestCode >= 2){
                // Starting from zero, the first refusal raises the shared counter to 1 and shows
                // the prompt again, and the second raises it to 2 and reports false.
                callback.accept(false)
            }else{
                PermissionHelper.instance.showPermissionFragment(activity,callback)
            }
        }
    }
}
