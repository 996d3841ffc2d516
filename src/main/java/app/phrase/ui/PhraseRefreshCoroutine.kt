/*
 * Waits 5 seconds, then re-pins an overlay to the current item and enables the selected item's
 * row.
 */
package app.phrase.ui

import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

suspend fun PhraseFragment.refreshPhrase() {
    val refreshIntervalMs = 5000L
    delay(refreshIntervalMs)

    // 延时后以当前条目视图为锚点显示浮层
    detachPinnedView()
    // With no item view, the old overlay stays detached.
    val anchorView = getCurrentItemView() ?: return

    pinnedView = defaultModelLazy.value.attach(binding.rootLayout, anchorView)
    val opt = viewModel.findSelectedItem() ?: return
    opt.enabled = true
    fragmentAdapter?.notifyItemChanged(opt.priority)
}
