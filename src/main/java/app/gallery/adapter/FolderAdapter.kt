/*
 * Fills a RecyclerView with one row per BackgroundGroup, each showing its first item's image, its
 * title with the item count, a path line and a marker on the selected row. selectedPosition is
 * shared with FolderClickListener: a tap on a row moves it, redraws every row and then passes the
 * tapped folder to listener. Groups with no items get only a cleared thumbnail and the selection
 * marker.
 */
package app.gallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.R
import app.gallery.model.BackgroundGroup
import app.crypto.base64.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import text.codec.cipher.impl.StringCipher

internal class FolderAdapter(
    val context: Context,
    val folders: List<BackgroundGroup>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Index of the marked row; it starts at 0, so the first folder shows as selected before any
     * tap.
     */
    var selectedPosition = 0
    /**
     * Assigned by the owner; while null, taps still move the selection but nobody is told.
     */
    var listener: OnFolderClickListener? = null

    override fun getItemCount(): Int = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // 1. 先获取以下信息
        val folder = folders[position]
        // Only the first item is used, for the path and the preview, plus the size for the count.
        val backgroundItems = folder.items

        // 2. 选择图标
        holder.selectIcon.visibility =
            if (selectedPosition == position) View.VISIBLE else View.GONE

        // 3. 预览图片
        if (backgroundItems.isNotEmpty()) {
            // 3.1 文件夹名称
            holder.nameView.text = folder.title + StringDecoder.decode(byteArrayOf(), 116) + backgroundItems.size + ")"
            // Row 0 shows a fixed decoded text. Other rows keep the first item's path up to the
            // first occurrence of the title, then add the title: "/a/b/Pics/x.jpg" in folder
            // "Pics" gives "/a/b/Pics". A null path gives just the title.
            holder.pathView.text = if (position == 0) {
                StringCipher.decode(byteArrayOf(), 61)
            } else {
                // 取文件夹名之前的路径部分，再拼上文件夹名
                val paths = backgroundItems[0].path?.split(folder.title)
                "${paths?.get(0) ?: ""}${folder.title}"
            }

            // 3.2 预览图片
            Glide.with(context)
                .load(backgroundItems[0].path)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.thumbnail)
        } else {
            // Clears the image so a recycled holder does not keep another folder's thumbnail.
            holder.thumbnail.setImageBitmap(null)
        }

        // 点击事件
        holder.itemView.setOnClickListener(FolderClickListener(this, holder, folder))
    }

    /**
     * Looks up the four views once when the row is inflated, so binding does not search for them
     * again.
     */
    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_image)
        val selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
        val nameView: TextView = itemView.findViewById(R.id.tv_folder_name)
        val pathView: TextView = itemView.findViewById(R.id.tv_folder_path)
    }

    /**
     * Called after the selection has already moved to the tapped row.
     */
    interface OnFolderClickListener {
        fun onFolderSelected(folder: BackgroundGroup)
    }
}
