package app.media.storage

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * Runtime permission helper.
 */
object PermissionRequester {

    /**
     * Requests [permissions] from [fragment] and hands the result to [requires].
     * [optionalPermissions] is accepted but not used.
     */
    fun requestPermissions(
        fragment: Fragment,
        vararg permissions: String,
        optionalPermissions: Array<String>? = null,
        requires: (Boolean) -> Unit,
    ) {
        val perms = listOf(*permissions)
        RxPermissions(fragment.requireActivity())
            .request(*perms.toTypedArray())
            .subscribe(
                { allGranted ->
                    requires(allGranted)
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
            )
    }

}
