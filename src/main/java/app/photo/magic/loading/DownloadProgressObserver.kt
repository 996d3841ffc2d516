/*
 * Mirrors a download's animation state onto the loading dialog. While the state is active, it
 * writes the percentage into the text and the progress bar. Once the state ends, it marks the view
 * ready and asks the fragment to finish its progress.
 */
package app.photo.magic.loading

import androidx.lifecycle.Observer
import app.view.animation.AnimationState
import app.crypto.base64.Base64KeyDecoder

class DownloadProgressObserver<T>(val owner: LoadingOwner) : Observer<T> {
    override fun onChanged(p1: T) {
        // The cast assumes every emitted value is an AnimationState; any other type throws.
        val state = p1 as AnimationState

        if (state.isActive) {
            // 更新加载框进度
            // 下载百分比
            val percent = state.progress
            percent?.let {
                try {
                    // Converting through Float drops any fraction, so 42.7 shows as 42%.
                    val progress = it.toFloat().toInt()
                    // 设置当前进度
                    val binding = owner.fragment.requireBinding()
                    binding.percentText.setText("$progress%")
                    owner.fragment.requireBinding().progressBar.setProgress(progress)
                } catch (e: Exception) {
                    LoadingDialogFragment.logger.e(Base64KeyDecoder.decode(byteArrayOf(), 172) + e.message)
                    // If the conversion fails, the bar falls back to 10.
                    owner.fragment.requireBinding().progressBar.setProgress(10)
                }
            }

        } else if (state.isEnd) {
            owner.fragment.viewReady = true
            // 尝试切换到进度结束处理
            owner.fragment.finishProgress()
        }
    }

}
