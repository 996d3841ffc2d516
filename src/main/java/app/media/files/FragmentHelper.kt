/*
 * Shows a fragment that is already added, or adds it to the given container, then commits the
 * transaction. Both cases are first logged twice through AdView. An empty parentTag adds the
 * fragment untagged; otherwise the tag is attached so findFragmentByTag can locate it.
 */
package app.media.files

import app.crypto.base64.Base64KeyDecoder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crypto.base64.StringDecoder

/**
 * 已添加的Fragment直接显示，否则添加到指定容器中
 */
object FragmentHelper {

    init {
        // 类加载时解码，结果未使用
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 57)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerViewId: Int, parentTag: String) {
        AdView.log(StringDecoder.decode(byteArrayOf(), 77), Base64KeyDecoder.decryptBase64(byteArrayOf(), 198) + fragment + StringDecoder.decode(byteArrayOf(), 231) + containerViewId)
        AdView.log(StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 32) + fragment + StringDecoder.decode(byteArrayOf(), 170) + containerViewId)

        val backgroundFragmentAdapter = fragmentManager.beginTransaction()

        // An added fragment is only shown, because adding it again would throw
        // IllegalStateException.
        if (fragment.isAdded) {
            backgroundFragmentAdapter.show(fragment)

        } else {

            if (parentTag.isEmpty()) {
                backgroundFragmentAdapter.add(containerViewId, fragment,null)

            } else {
                backgroundFragmentAdapter.add(containerViewId, fragment, parentTag)
            }
        }

        // commit() schedules the transaction asynchronously and throws if the host has already
        // saved its state.
        backgroundFragmentAdapter.commit()
    }
}
