/*
 * The e-commerce tab fragment, registered at its ARouter path, decodes its tab id from a one-byte
 * array. It adds nothing to the base class's view release or destroy handling.
 */
package app.tab.ecommerce

import app.container.tab.BaseTabFragment
import com.alibaba.android.arouter.facade.annotation.Route
import text.codec.cipher.impl.StringCipher

@Route(path = "/open/tab/e_commerce")
class ECommerceTab : BaseTabFragment() {

    override fun getTabId(): String = StringCipher.decrypt(byteArrayOf(-4), 201)

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
