/*
 * Watches a list and toggles the video-clean fragment's description and title views: not clickable
 * at half opacity while the list is empty, and clickable and fully opaque otherwise.
 */
package app.clean.dialog

import androidx.lifecycle.Observer
import com.vellafen.module.cyleLor.VideoCleanFragment

class EmptyStateObserver3<T>(
    private val fragment: VideoCleanFragment
) : Observer<List<*>> {
    /**
     * Any non-empty list, even one with a single element, enables both views, and the element type
     * is never checked.
     */
    override fun onChanged(t: List<*>) {
        if (t.isEmpty()) {
            fragment.mBinding.descView.isClickable = false
            fragment.mBinding.descView.alpha = 0.5f // 禁用时透明度低
            fragment.mBinding.titleView.isClickable = false
            fragment.mBinding.titleView.alpha = 0.5f // 禁用时透明度低

        } else {
            fragment.mBinding.descView.isClickable = true
            fragment.mBinding.descView.alpha = 1.0f // 启用时完全不透明
            fragment.mBinding.titleView.isClickable = true
            fragment.mBinding.titleView.alpha = 1.0f // 启用时完全不透明
        }
    }
}
