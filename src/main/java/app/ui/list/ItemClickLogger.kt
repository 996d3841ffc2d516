/*
 * Stateless click listener that turns every recycler item click into one EventDispatcher event.
 */
package app.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventDispatcher
import app.gallery.ui.OnRecyclerItemClickListener
import app.crypto.base64.Base64KeyDecoder

/**
 * 项目点击监听器
 * 项目点击时分发事件
 */
object ItemClickLogger : OnRecyclerItemClickListener {
    
    /**
     * Parent, view and position are ignored, and the event name comes from Base64KeyDecoder.
     */
    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        // 通知事件分发器
        EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 112))
    }
}
