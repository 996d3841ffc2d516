/*
 * Shows a list of background groups in a popup as wide as the screen and 70 percent of its height.
 * The constructor builds the list and configures the popup. A touch outside goes through
 * TouchDismissListener to dismiss(), which restores the activity window's alpha and then calls the
 * optional dismissListener.
 */
package app.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.base.DeviceInfo
import app.main.photo.changebg.R
import app.gallery.adapter.FolderAdapter
import app.gallery.model.BackgroundGroup
import androidx.recyclerview.widget.LinearLayoutManager

internal class FolderPopupWindow(
    private val activity: Activity,
    private val folders: List<BackgroundGroup>
) : PopupWindow() {
    private val folderList: RecyclerView
    private val adapter: FolderAdapter
    var dismissListener: DismissCallback? = null

    init {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.change_bg_popwindow_folder, null)

        folderList = view.findViewById(R.id.rv_main_imageFolders)
        folderList.layoutManager = LinearLayoutManager(activity)
        adapter = FolderAdapter(activity, folders)
        folderList.adapter = adapter

        contentView = view
        width = DeviceInfo.screenWidth
        // For example, a 2000-pixel-tall screen gives 1400, and toInt drops any fraction.
        height = (DeviceInfo.screenHeight * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(TouchDismissListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        // 恢复屏幕的透明度
        val layoutParams = activity.window.attributes
        layoutParams.alpha = 1.0f
        activity.window.attributes = layoutParams
        // This runs only after alpha is back at 1.0, so the listener sees the restored window.
        dismissListener?.onDismiss()
    }

    interface DismissCallback {
        fun onDismiss()
    }
}
