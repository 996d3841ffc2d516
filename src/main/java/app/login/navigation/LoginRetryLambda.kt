/*
 * Turns an activity result into a Boolean: RESULT_OK reports true, otherwise a failure count in
 * PermissionHelper decides between retrying and reporting false.
 */
package app.login.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.core.values.ValueConsumer

class LoginRetryLambda(
    val callback: ValueConsumer<Boolean>,
    val activity: FragmentActivity,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // A null or non-OK code counts as failure.
        val isSuccess = (result as Int?) == Activity.RESULT_OK
        if (isSuccess) {
            callback.accept(true)
        } else {
            // 判断是否已经重试过一次
            val retryCount = ++PermissionHelper.requestCounter
            if (retryCount >= 2) {
                callback.accept(false)
            } else {
                PermissionHelper.showRationaleDialog(activity, callback)
            }
        }
    }
}
