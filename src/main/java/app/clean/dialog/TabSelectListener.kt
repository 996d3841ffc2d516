package app.clean.dialog

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectListener : TabLayout.oOoo0o0O {

    override fun oO0OOoOo(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showDropDown()
    }

    override fun o000ooO0(tab: TabLayout.Tab?) {
    }

    override fun o00OooO0(tab: TabLayout.Tab?) {
    }
}
