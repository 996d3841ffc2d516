/*
 * The news tab fragment, registered at its route path, decodes its id from one byte. Unlike the
 * e-commerce and video tabs, it also returns true from showStateView.
 */
package app.tab.news

import app.container.tab.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route
import text.codec.cipher.impl.StringCipher

@Route(path = "/open/tab/news")
class NewsTab : BaseTabFragment() {
    override fun getTabId(): String = StringCipher.decrypt(byteArrayOf(-26), 210)
    override fun releaseViews() {
    }
    override fun showStateView(): Boolean = true
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
