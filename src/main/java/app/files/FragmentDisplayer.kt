/*
 * Shows a fragment in a container through FragmentTransactionBuilder after logging the fragment
 * and container id twice. A fragment that is already added is attached again instead of being
 * added a second time. Otherwise it is added to the container with its tag, or with no tag when
 * the tag is empty. The transaction is committed in both cases.
 */
package app.files

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import lib.fragment.core.FragmentTransactionBuilder
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher

object FragmentDisplayer {

    init {
        // Decoded once when the object loads; the result is not kept
        StringDecoder.decode(byteArrayOf(), 64)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        AppLogger.info(StringCipher.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 8) + fragment + StringCipher.decode(byteArrayOf(), 37) + containerId)
        AppLogger.info(StringCipher.decode(byteArrayOf(), 192), StringCipher.decode(byteArrayOf(), 206) + fragment + StringCipher.decode(byteArrayOf(), 161) + containerId)
        val transaction = FragmentTransactionBuilder(fragmentManager)
        // Adding an already added fragment again would not reuse it, so it is attached instead.
        if (fragment.isAdded) {
            transaction.attach(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment, null)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }
        transaction.commit()
    }
}
