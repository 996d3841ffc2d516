/*
 * Consumes one permission result from the rxpermissions library and routes it three ways, logging
 * an event on each path. A grant calls the callback with true. A denial that may still be asked
 * again calls it with false. Any other denial shows a PermissionDialogFragment filled from two
 * string resources, and its message field is set to the key logged here. The callback is not
 * called on that third path.
 */
package app.permission

import com.tbruyelle.rxpermissions3.Permission as oO0OOOO0
import androidx.fragment.app.FragmentActivity
import app.base.ext.context.getResources
import app.binding.generated.AppStrings
import app.cache.EventReporter
import app.crypto.base64.StringDecoder
import app.crypto.keys.KeyStrings
import app.util.bytes2.StringHelper
import oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0.oOoOo0

class PermissionResultConsumer<T>(
    private val callback: (Boolean) -> Unit,
    private val activity: FragmentActivity
) : oOoOo0<Any?> {

    override fun accept(o: Any?) {
        // Throws ClassCastException for anything other than an rxpermissions Permission.
        val result = o as oO0OOOO0
        // Granted is checked first, so the rationale flag only matters for a denial.
        when {
            result.granted -> {
                EventReporter.logEventWithValue(
                    KeyStrings.decode(byteArrayOf(), 191),
                    StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 210)
                )
                callback(true)
            }
            result.shouldShowRequestPermissionRationale -> {
                EventReporter.logEventWithValue(
                    StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 202),
                    KeyStrings.decode(byteArrayOf(), 250)
                )
                callback(false)
            }
            else -> {
                EventReporter.logEventWithValue(
                    StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 182),
                    KeyStrings.decode(byteArrayOf(), 39)
                )

                // Neither granted nor asking again: show a dialog that leads to the app settings
                val message = getResources().getString(AppStrings.scenes_write_phone_permission)
                val title = getResources().getString(AppStrings.scenes_clean_need_permiss)
                val bundle = StringHelper.newBundle(byteArrayOf(), 152, title)
                bundle.putString(KeyStrings.decode(byteArrayOf(), 130), message)
                bundle.putString(KeyStrings.decode(byteArrayOf(), 13), title)
                val dialog = PermissionDialogFragment().apply {
                    arguments = bundle
                }

                val fragmentManager = activity.supportFragmentManager
                val logKey = StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 130)
                val value = activity.toString()
                // The dialog's message is the log key, not the resource string above, so its
                // listeners later log under this key.
                dialog.message = logKey
                EventReporter.logEventWithExtra(logKey, value)

                dialog.showIfAbsent(fragmentManager, KeyStrings.decode(byteArrayOf(), 248))
            }
        }
    }
}
