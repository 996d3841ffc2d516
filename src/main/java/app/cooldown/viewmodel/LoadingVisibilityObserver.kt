/*
 * Shows or hides the loading indicator in the host fragment's binding as observed Boolean values
 * arrive.
 */
package app.cooldown.viewmodel

import android.view.View
import androidx.lifecycle.Observer
import com.guard.check.impl.ValueGuard

class LoadingVisibilityObserver<T>(private val host: CoolDownFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (ValueGuard.matches(byteArrayOf(), 191, t)) {
            host.binding.loadingLayout.loadingText.setVisibility(View.VISIBLE)
            host.binding.loadingLayout.loadingView.setVisibility(View.VISIBLE)
        } else if (host.binding.loadingLayout.loadingText.getVisibility() == View.VISIBLE) {
            // Hides only loadingView, with INVISIBLE so its space stays in the layout; loadingText
            // remains visible.
            host.binding.loadingLayout.loadingView.setVisibility(View.INVISIBLE)
        }
    }
}
