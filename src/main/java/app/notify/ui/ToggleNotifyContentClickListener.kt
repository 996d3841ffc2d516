package app.notify.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.notify.NotifyContentFragment

class ToggleNotifyContentClickListener(
    private val fragment: NotifyContentFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val model = NotifyContentFragment.getNotifyModel(fragment)
        val enabled = model.getEnabled()
        if (enabled) {
            val list = fragment.getListAdapter().getPagedList()
            list.items.clear()
            list.callback.onChanged()
        } else {
            fragment.getListAdapter().syncSelection()
        }
        NotifyContentFragment.getNotifyModel(fragment).setChecked(enabled.not())
    }
}
