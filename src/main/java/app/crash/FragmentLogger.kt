/*
 * Logs a fragment and its container id under two tags, then either shows the fragment if it is
 * already added or adds it to the container, and commits through a transaction object built from
 * the manager.
 */
package app.crash

import android.util.Log
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.dispatch.BackgroundFragmentAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment 显示/添加，并输出日志
 */
@Suppress("unused")
object FragmentLogger {

    fun showFragment(manager: FragmentManager, fragment: Fragment, containerViewId: Int, tag: String) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 236),
            Base64KeyDecoder.decode(byteArrayOf(), 245) + fragment + Base64KeyDecoder.decode(byteArrayOf(), 84) + containerViewId
        )
        Log.i(
            StringDecoder.decode(byteArrayOf(), 235),
            StringDecoder.decode(byteArrayOf(), 45) + fragment + StringDecoder.decode(byteArrayOf(), 166) + containerViewId
        )

        val transaction = BackgroundFragmentAdapter(manager)

        // Showing rather than re-adding avoids adding a fragment that is already attached.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            // An empty tag is passed as null, so the fragment is added without a tag.
            transaction.add(containerViewId, fragment, null)
        } else {
            transaction.add(containerViewId, fragment, tag)
        }

        // Nothing takes effect until commit is called.
        transaction.commit()
    }
}
