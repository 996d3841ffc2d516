/*
 * Binds a list of ItemGroup folders into rows that show a thumbnail, a name with the item count, a
 * path and a selection mark. selectedPosition decides which row shows the mark, and
 * FolderClickListener changes it on a tap and passes the tapped folder to listener. Every row view
 * comes from onCreateViewHolder as a FolderViewHolder, so onBindViewHolder can cast to it.
 * Thumbnails are loaded through Glide from the first item's label.
 */
package app.background.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.photo.background.R
import app.model.catalog.ItemGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class FolderAdapter(
    private var context: Context,
    private var folders: List<ItemGroup>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once from the constructor context and reused for every row inflation.
     */
    private var inflater = LayoutInflater.from(context)
    /**
     * Starts at 0, so the first row shows the selection mark until a tap changes it.
     */
    var selectedPosition = 0
    var listener: OnFolderSelectedListener? = null

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast cannot fail because onCreateViewHolder only ever returns FolderViewHolder.
        val holder = holder as FolderViewHolder
        val folder = folders[position]
        val images = folder.items
        if (selectedPosition == position) {
            holder.selectIcon.visibility = View.VISIBLE
        } else {
            holder.selectIcon.visibility = View.GONE
        }
        // For a non-empty folder, a label such as /sdcard/DCIM/Camera/a.jpg with title Camera
        // splits to /sdcard/DCIM/, and appending the title gives /sdcard/DCIM/Camera. If the label
        // is null, the path becomes just the title. Row 0 uses a fixed string for its path
        // instead.
        if (images.isNotEmpty()) {
            holder.nameView.text =
                folder.title + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 220) + images.size + ")"
            // Part of the first image's path before the folder name, followed by the folder name
            holder.pathView.text =
                if (position == 0) oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 54) else (images[0].label?.split(
                    folder.title
                )
                    ?.get(0) ?: "") + folder.title
            // The first item's label is used as the image source, and with DiskCacheStrategy.NONE
            // Glide writes nothing to its disk cache.
            Glide.with(context).load(images[0].label)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.thumbnail)
        } else {
            // An empty folder only has its thumbnail cleared, so the recycled image view does not
            // keep an earlier folder's picture.
            holder.thumbnail.setImageBitmap(null)
        }
        // A new listener is attached on every bind so that it captures this row's holder and
        // folder.
        holder.itemView.setOnClickListener(
            FolderClickListener(
                this,
                holder,
                folder
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_image)
        val selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
        val nameView: TextView = itemView.findViewById(R.id.tv_folder_name)
        val pathView: TextView = itemView.findViewById(R.id.tv_folder_path)
    }

    interface OnFolderSelectedListener {
        fun onFolderSelected(folder: ItemGroup?)
    }
}
