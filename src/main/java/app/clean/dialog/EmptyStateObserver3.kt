package app.clean.dialog

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver3<T>(
    private val fragment: VideoCleanFragment
) : Observer<List<*>> {
    override fun onChanged(t: List<*>) {
        if (t.isEmpty()) {
            VideoCleanFragment.bindingOf(fragment).cleanButton.isClickable = false
            VideoCleanFragment.bindingOf(fragment).cleanButton.alpha = 0.5f // 禁用时透明度低
            VideoCleanFragment.bindingOf(fragment).emptyHint.isClickable = false
            VideoCleanFragment.bindingOf(fragment).emptyHint.alpha = 0.5f // 禁用时透明度低

        } else {
            VideoCleanFragment.bindingOf(fragment).cleanButton.isClickable = true
            VideoCleanFragment.bindingOf(fragment).cleanButton.alpha = 1.0f // 启用时完全不透明
            VideoCleanFragment.bindingOf(fragment).emptyHint.isClickable = true
            VideoCleanFragment.bindingOf(fragment).emptyHint.alpha = 1.0f // 启用时完全不透明
        }
    }
}
