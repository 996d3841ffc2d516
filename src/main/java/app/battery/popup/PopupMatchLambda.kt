package app.battery.popup

import app.battery.main.feature.repository.local.PopupWindows
import strings.codec.StringCodec
import kotlinx.coroutines.CoroutineScope

/** Finds the popup entry whose title equals [title], keeps it on [tab] and passes its name on. */
fun matchPopup(tab: TabProvider, title: String): suspend CoroutineScope.() -> Boolean = {
    val hit = PopupWindows.findPopupWindows().firstOrNull { it.title == title }
    if (hit != null) {
        tab.cachedTab.set(hit)
        tab.pager().openViewpager(hit.className + StringCodec.decode(byteArrayOf(), 223))
        true
    } else {
        false
    }
}
