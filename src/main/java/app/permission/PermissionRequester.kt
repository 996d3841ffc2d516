package app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for the storage permissions (read and write external storage) that the cleaning scenes need
 * before scoped storage, and tells the callback whether all were granted. A granted permission
 * answers at once; otherwise a headless fragment asks the system and reports its answer.
 */
object PermissionRequester {

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    @JvmStatic
    fun request(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (storagePermissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val fragment = RequestFragment()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss()
    }

    /** The same request; [reason] is the text that the caller would show for it. */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, reason: String, callback: (Boolean) -> Unit) {
        request(activity, callback)
    }

    class RequestFragment : Fragment() {
        var callback: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(storagePermissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            callback?.invoke(granted)
            callback = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "PermissionRequester"
            private const val REQUEST_CODE = 0x5e7
        }
    }
}
