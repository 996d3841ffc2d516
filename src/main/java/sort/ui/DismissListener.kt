/*
 * When the popup closes, resets the tab's expand arrow to point down, if that view exists.
 */
package sort.ui

import android.widget.PopupWindow
import app.gallery.R
import com.vellafen.module.widget.TxTab

class DismissListener(val tab: TxTab) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        tab.ivExpand?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
