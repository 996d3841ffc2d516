/*
 * Holds the live state of the network test screen and measures delay by running a shell command
 * built from a decoded host. The command runs on the IO dispatcher, and its output is parsed by
 * BoundsParser against the same host. Speed results reach resultLiveData from SpeedTestCallback,
 * which also cancels downloadManager.
 */
package app.scenes.networktest

import androidx.lifecycle.MutableLiveData
import app.feature.permission.BoundsParser
import app.shell.traffic.ShellExecutor
import app.crypto.base64.StringDecoder
import app.model.TaggedValue
import app.model.bundle.Lookup
import app.ui.base.mvvm.BaseStateViewModel
import app.text.codec.EncodedStringResolver
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class NetworkTestViewModel : BaseStateViewModel() {
    companion object {
        // The tag is decoded at class load; its value is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 186)
        }
    }

    var running: Boolean = false
    val resultLiveData: MutableLiveData<TaggedValue<Long?>> = MutableLiveData()
    val speedLiveData: MutableLiveData<Float> = MutableLiveData()
    val delayLiveData: MutableLiveData<Int?> = MutableLiveData()
    var downloadManager: NetworkDownloadManager? = null
    var job: Job? = null

    suspend fun testNetDelay(): Unit {
        val host = StringDecoder.decode(byteArrayOf(), 86)
        val cmd =
            EncodedStringResolver.appendDecoded(byteArrayOf(), 90, StringBuilder(), host)
        val result = withContext(Dispatchers.IO) {
            ShellExecutor.execute(cmd)
        }
        val out = result?.output
        // A null result or empty output publishes -1 so observers can tell a failed run from a
        // parsed value, and parsing is skipped.
        if (out.isNullOrEmpty()) {
            delayLiveData.value = -1
            return
        }
        val bounds: Lookup = BoundsParser.parseBounds(host, out)
        // The parsed bounds' end becomes the published delay.
        delayLiveData.setValue(bounds.end)
    }

}
