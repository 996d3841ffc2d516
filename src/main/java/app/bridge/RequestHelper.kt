/*
 * Requests runtime permissions through RxPermissions bound to the given activity and hands one
 * Boolean result to onResult.
 */
package app.bridge

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions

object RequestHelper {

    init {
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 211)
    }

    fun request(
        host: FragmentActivity,
        permissions: Array<String>,
        extras: Array<String> = emptyArray(),
        onResult: (Boolean) -> Unit
    ) {

        val collection = listOf(*permissions)
        // BooleanCallbackAdapter forwards each emitted Boolean, errors go to RxJava's
        // missing-error handler, and completion does nothing.
        RxPermissions(host).request(*collection.toTypedArray()).subscribe(
            BooleanCallbackAdapter(onResult),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )

    }

}
