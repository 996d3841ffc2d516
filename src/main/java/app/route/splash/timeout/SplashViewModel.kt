/*
 * Holds splash progress and the job driving it; clearing the model cancels that job.
 */
package app.route.splash.timeout

import app.base.ui.BaseViewModel
import kotlinx.coroutines.Job
import o00oOo00.oOOoOO0O.oO0O000

class SplashViewModel : BaseViewModel() {
    val progress = oO0O000<Float>()
    /**
     * Set from outside; while it is null, onCleared cancels nothing.
     */
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }
}
