/*
 * Runs one download speed test: it replaces the view model's job and repository, picks a URL from
 * a JSON config value, then suspends while a LifecycleRequest fetches that URL and a
 * SpeedTestListener, given the continuation, ends the wait.
 */
package app.networktest.download

import app.base.ext.util.launchScoped
import app.chat.model.NetworkUrls
import app.crypto.ParamHolder
import app.crypto.base64.StringDecoder
import app.shell.traffic.LogWriter
import com.google.gson.Gson
import app.text.Strings
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

internal suspend fun getTaskData(viewModel: NetworkTestViewModel, counter: LifecycleOwner): Boolean {
    LogWriter.logWarn(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 1), StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 164))
    val networkTestJob = viewModel.taskLiveData
    // The previous job is cancelled before a new one is launched, so the view model holds at most
    // one such job; a null job is skipped.
    networkTestJob?.cancel()
    viewModel.taskLiveData = viewModel.launchScoped(ActivityLauncher(viewModel))
    val taskStart = ParamHolder.messageConfig.lookup(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 103))
    LogWriter.logWarn(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 50), Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 219) + taskStart)
    val networkUrls = try {
        Gson().fromJson<NetworkUrls>(taskStart, NetworkUrls::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        // Malformed or missing JSON gives null here, so the built-in default URL is used below
        // instead of failing the test.
        null
    }
    val wifiUrl = networkUrls?.wifiUrl
    LogWriter.logWarn(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 83), Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 228) + wifiUrl)
    val baseUrl = if (wifiUrl.isNullOrEmpty()) {
        Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 107)
    } else {
        wifiUrl
    }
    LogWriter.logWarn(
        StringDecoder.Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            240
        ), Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 221) + baseUrl)
    val repository = viewModel.netRepository
    // The request stored on the previous call is disposed before a new one replaces it at the end
    // of the suspend block.
    repository?.dispose()
    val startTime = System.currentTimeMillis()
    // Mutable boxes let the listener and forwarder callbacks update counts that this function
    // created.
    var totalBytes = Ref.LongRef().apply {
        element = 0L
    }
    suspendCoroutine<Boolean> { continuation ->
        val request = LifecycleRequest(counter).apply {
            subscription = SpeedTestListener(baseUrl, totalBytes, startTime, continuation, viewModel, counter)
            retryPending.set(true)
        }
        val downloadedSize = Ref.LongRef().apply {
            element = 0L
        }
        val totalSize = Ref.LongRef().apply {
            element = 0L
        }
        request.fetch(baseUrl, ProgressForwarder(request, downloadedSize, totalSize))
        viewModel.netRepository = request
    }
    // Reached only after the listener resumes the continuation; the resumed value is not read, and
    // true is returned.
    viewModel.progress.setValue(60.0f)
    return true
}
