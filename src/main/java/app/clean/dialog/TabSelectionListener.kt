package app.clean.dialog

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import app.crypto.base64.StringDecoder

/** 把 Tab 的自定义视图当作 TxTab 并调用 showDropDown */
class TabSelectionListener : TabLayout.oOoo0o0O {
    override fun o00OooO0(tab: TabLayout.o00?) {}
    override fun o000ooO0(tab: TabLayout.o00?) {}
    override fun oO0OOoOo(tab: TabLayout.o00?) {
        ((tab?.oooOOO0O ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 159))) as TxTab).showDropDown()
    }
}
