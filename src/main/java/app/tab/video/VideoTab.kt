/*
 * The video tab fragment, registered at its route path, decodes its id from a single byte. Its
 * release and destroy overrides add nothing to the base class.
 */
package app.tab.video

import app.container.tab.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route
import text.codec.cipher.impl.StringCipher

@Route(path = "/open/tab/video")
class VideoTab : BaseTabFragment() {

    override fun getTabId(): String = StringCipher.decrypt(byteArrayOf(17), 34)

    override fun releaseViews() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
