package app.media.storage

import androidx.fragment.app.Fragment
import app.permission.request.PermissionRequestBuilder
import common.log.core.tags.holder.LogTags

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
        PermissionRequestBuilder(fragment)
            .permissions(*perms.toTypedArray())
            .request(
                { allGranted ->
                    requires(allGranted)
                },
                LogTags.HOLDER_MISS,
                LogTags.HOLDER_DEFAULT,
            )
    }

}
