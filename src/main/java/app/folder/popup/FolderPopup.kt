/*
 * Builds a popup window that lists folders through a FolderAdapter inside a vertical RecyclerView.
 * The popup spans AnimationMode.screenWidth and 70% of AnimationMode.screenHeight, and it takes
 * focus. Touches outside it go to OutsideTouchListener, which dismisses it. dismiss restores the
 * activity window's alpha to 1 and then notifies dismissListener. The public adapter field lets
 * callers set the folder listener or selection.
 */
package app.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.photo.background.R
import app.background.adapter.FolderAdapter
import app.model.catalog.ItemGroup

import app.base.DeviceInfo as AnimationMode

class FolderPopup(
    private var activity: Activity,
    private var folders: List<ItemGroup>
) :
    PopupWindow() {
    interface DismissListener {
        fun onDismiss()
    }

    var dismissListener: DismissListener? = null

    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned in init, so it is ready as soon as the constructor returns.
     */
    lateinit var adapter: FolderAdapter

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_main_imageFolders)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter(activity, folders)
        recyclerView.adapter = adapter
        contentView = view
        width = AnimationMode.screenWidth
        // For example, a screenHeight of 2000 gives a height of 1400.
        height = (AnimationMode.screenHeight * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // Touch events pass through OutsideTouchListener before the popup handles them.
        setTouchInterceptor(OutsideTouchListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        // Resetting alpha to 1 undoes any dimming applied to the activity window, before the
        // listener runs.
        val lp = activity.window.attributes
        lp.alpha = 1f
        activity.window.attributes = lp
        dismissListener?.onDismiss()
    }

}
