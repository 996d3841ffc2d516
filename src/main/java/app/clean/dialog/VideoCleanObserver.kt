/*
 * When ChildFragment.VIDEO is null, runs the fragment's pending callback only for result -1, then
 * always clears it.
 */
package app.clean.dialog

import androidx.lifecycle.Observer
import app.model.records.Result2
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanObserver<T>(fragment: VideoCleanFragment) : Observer<T> {
    @JvmField
    val fragment: VideoCleanFragment = fragment

    override fun onChanged(value: T) {
        // Throws ClassCastException for any value that is not a Result2.
        val result = value as Result2
        if (ChildFragment.VIDEO == null) {
            if (result.result == -1) {
                fragment.pendingCallback?.invoke()
            }
            fragment.pendingCallback = null
        }
    }
}
