package app.guide.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits up to 3 seconds for a view to be measured (width or height > 0),
 * then runs the callback. If the view is still unmeasured after that,
 * the callback is not run.
 */
object GuideHelper {

    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, block: () -> Unit) {
        scope.launch {
            val start = System.currentTimeMillis()
            var ready = false
            while (System.currentTimeMillis() - start < 3_000) {
                if (view.width > 0 || view.height > 0) {
                    ready = true
                    break
                }
                delay(50)
            }
            if (ready) block()
        }
    }
}
