/*
 * Toggles a media item in the favorites store when its row is clicked, then has the owning adapter
 * redraw that row so it shows the new state.
 */
package app.cleanup.junk.adapter

import android.view.View
import app.data.MediaItem2
import app.favorites.store.FavoriteStore

/**
 * 管理垃圾文件移除和添加的类
 */
internal class ItemRemoveClickListener(
    private val viewHolder: DocumentAdapter.DocumentViewHolder,
    private val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 更新收藏列表
        FavoriteStore.instance
            .toggle(item)
        viewHolder.getAdapter().adapter.notifyItemChanged(viewHolder.getLayoutPosition())
    }
}
