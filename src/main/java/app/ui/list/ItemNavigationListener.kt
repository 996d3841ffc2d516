/*
 * Opens a routed screen for a clicked history entry. The entry and the fragment's itemKey go into
 * a Bundle under keys from Base64KeyDecoder, and ARouter navigates to a decoded path carrying that
 * Bundle.
 */
package app.ui.list

import android.os.Bundle
import android.view.View
import app.history.model.HistoryEntry
import app.crypto.base64.Base64KeyDecoder
import app.ui.base.BaseListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import app.text.Strings

/**
 * 项目点击监听器
 * 负责：
 * 1. RecycledFilesFragment 项目点击跳转
 * 2. 通过 Bundle 传递条目数据
 */
class ItemNavigationListener(
    private val fragment: RecycledFilesFragment
) : BaseListAdapter.OnItemClickListener<HistoryEntry> {
    
    override fun onItemClick(view: View, position: Int, entry: HistoryEntry) {
        // The Bundle keys must match whatever the destination screen reads back.
        val bundle = Bundle().apply {
            putParcelable(Base64KeyDecoder.decryptBase64(byteArrayOf(), 43), entry)
            putString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 56), fragment.itemKey)
        }
        ARouter.getInstance()
            .build(Strings.decode(byteArrayOf(), 211))
            .withBundle(Base64KeyDecoder.decryptBase64(byteArrayOf(), 39), bundle)
            .navigation()
    }
}
