/*
 * Runs one speed-test step: it restarts the view model's background test job, reads a URL
 * configuration from a stored parameter, and downloads from the chosen URL through a new
 * NetworkDownloadManager. The function stays suspended until SpeedTestCallback, which holds the
 * continuation, resumes it. Only after that does it post 60 to speedLiveData and return true.
 */
package app.scenes.networktest

import app.crypto.ParamHolder
import app.feature.permission.LogUtil
import app.chat.model.NetworkUrls
import app.util.ScopeLauncher
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

suspend fun getTaskDataCoroutine(viewModel: NetworkTestViewModel, lifeCycle: LifecycleOwner): Boolean {
    LogUtil.e(
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 41),
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 249)
    )
    // Cancelling first stops the previous networkTestTask before viewModel.job is overwritten by
    // the new launch.
    viewModel.job?.cancel()
    viewModel.job = ScopeLauncher.launch(viewModel) {
        networkTestTask(viewModel)
    }

    val data = ParamHolder.lookup(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 35))
    LogUtil.e(
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 11),
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 18) + data
    )

    // A parse failure yields null, so a malformed parameter falls through to the fallback URL
    // instead of aborting the step.
    val urlConfig = try {
        Gson().fromJson(data, NetworkUrls::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    LogUtil.e(
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 196),
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 217) + urlConfig?.wifiUrl
    )
    var netUrl = urlConfig?.wifiUrl
    // isNullOrEmpty covers both a null urlConfig and an empty wifiUrl.
    if (netUrl.isNullOrEmpty()) {
        netUrl = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 229)
    }
    LogUtil.e(
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 232),
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 155) + netUrl
    )
    // Stops any running download before a new manager replaces this reference.
    viewModel.downloadManager?.cancel()

    // Suspends until the listener resumes the continuation
    suspendCoroutine<Boolean> { con ->
        val startTime = System.currentTimeMillis()
        val progress = Ref.LongRef()
        progress.element = 0
        viewModel.downloadManager = NetworkDownloadManager(lifeCycle).apply {
            listener = SpeedTestCallback(netUrl, progress, startTime, con, viewModel, lifeCycle)
            isRunning.set(true)
            val totalProgress = Ref.LongRef()
            totalProgress.element = 0
            val burstTime = Ref.LongRef()
            burstTime.element = 0
            // The manager passes itself as item, so events reach the SpeedTestCallback set above;
            // by position, totalProgress fills the listener's progress slot and burstTime fills
            // its totalProgress slot.
            start(netUrl, DownloadListener2(this, totalProgress, burstTime))
        }
    }
    viewModel.speedLiveData.postValue(60f)
    return true
}
