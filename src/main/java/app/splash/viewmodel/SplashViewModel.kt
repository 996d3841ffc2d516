/*
 * Holds the splash progress LiveData and runs loadTimeout in viewModelScope; release cancels that
 * job, which stops further progress posts.
 */
package app.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.mvvm.BaseStateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel : BaseStateViewModel() {

    var job: Job? = null

    val progress = MutableLiveData<Float>()

    fun launchTimeSplash(timeout: Long) {
        // Each call overwrites job without cancelling the earlier one, so release cancels only the
        // most recent.
        job = viewModelScope.launch { loadTimeout(this@SplashViewModel, timeout) }
    }

    override fun release() {
        job?.cancel()
    }
}
