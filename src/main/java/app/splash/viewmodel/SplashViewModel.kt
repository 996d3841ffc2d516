package app.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.BaseStateViewModel
import kotlinx.coroutines.Job

class SplashViewModel : BaseStateViewModel() {

    var job: Job? = null

    val progress = MutableLiveData<Float>()

    override fun release() {
        job?.cancel()
    }
}
