/*
 * Moves the fragment to mode 1 and pushes 1 into the view model's live value.
 */
package app.melsaro.dust

import android.view.View
import app.eltator.CacheViewModel
import core.live.LiveValue

/**
 * 切换到模式 1，并把 1 写入视图模型的值。
 */
class ReverseToggleClickListener(
    val owner: DustFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Toggling only when leaving mode 0 keeps repeated clicks from toggling twice.
        if (owner.mode == 0) {
            owner.controller().toggle()
            owner.mode = 1
        }

        ((owner.viewModel as CacheViewModel).holder.value as LiveValue)
            .update(1)
    }
}
