package app.clean.dialog

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver3<T>(
    private val fragment: VideoCleanFragment
) : Observer<List<*>> {
    override fun onChanged(t: List<*>) {
        if (t.isEmpty()) {
            fragment.mBinding.cleanButton.isClickable = false
            fragment.mBinding.cleanButton.alpha = 0.5f // 禁用时透明度低
            fragment.mBinding.deleteButton.isClickable = false
            fragment.mBinding.deleteButton.alpha = 0.5f // 禁用时透明度低

        } else {
            fragment.mBinding.cleanButton.isClickable = true
            fragment.mBinding.cleanButton.alpha = 1.0f // 启用时完全不透明
            fragment.mBinding.deleteButton.isClickable = true
            fragment.mBinding.deleteButton.alpha = 1.0f // 启用时完全不透明
        }
    }
}
