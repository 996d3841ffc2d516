package app.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.lottie.timing.OpenTimeManager

/** Fetches the server time for the open-time records; tried again (with the request's backoff) until one comes. */
class ServerTimeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val serverTime = OpenTimeManager.getInstance().requestServerTime()
        return if (serverTime > 0) Result.success() else Result.retry()
    }
}
