/*
 * Tests each item of a list by running a shell command for its path and publishes per-item state
 * and overall progress through two LiveValues. Callers must set pendingCount to the number of
 * items to test and startTime before calling runTaskOfPosition. Each launched task decrements
 * pendingCount, and the last one to finish may wait for adLoadEnd, which is set elsewhere.
 */
package app.envelopetest

import app.base.ext.util.launchScoped
import app.chat.model.NameKey
import app.model.bundle.SceneOrder
import app.shell.traffic.ResponseParser
import app.shell.traffic.ShellExecutor
import app.ui.base.mvvm.BaseViewModel
import app.util.bytes2.concat.BuilderStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import support.lifecycle.LiveValue
import app.crypto.base64.StringDecoder
import kotlin.math.roundToInt

class EnvelopeTestViewModel : BaseViewModel() {

    val adapter3: LiveValue<Int> = LiveValue(0)
    val adapter2: LiveValue<List<SceneOrder>> = LiveValue()
    var isTesting: Boolean = false
    var pendingCount: Int = 0
    var startTime: Long = 0
    var adLoadEnd: Boolean = false
    var elapsedMillis: Long = 0

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 201)
        }
    }

    /**
     * Runs the built command on the IO dispatcher. A null result and empty output are both parsed
     * as an empty string, so the caller always gets a NameKey.
     */
    suspend fun testNetDelay(domain: String): NameKey {
        val string = BuilderStringDecoder.decodeAppend(byteArrayOf(), 53, StringBuilder(), domain)
        val commandResult = withContext(Dispatchers.IO) {
            ShellExecutor.execute(string)
        }
        val output = commandResult?.output
        return if (!output.isNullOrEmpty()) {
            ResponseParser.parseRange(domain, output)
        } else {
            ResponseParser.parseRange(domain, "")

        }
    }

    /**
     * Polls adLoadEnd every 100 ms. Returns true if it turns true before timeMillis, or false when
     * the timeout cancels the loop.
     */
    suspend fun waitAdLoadEnd(timeMillis: Long): Boolean {
        return withTimeoutOrNull(timeMillis) {
            while (!adLoadEnd) {
                delay(100)
            }
            return@withTimeoutOrNull true
        } ?: false
    }

    fun runTaskOfPosition(priorities: List<SceneOrder>, position: Int) {
        val totalDomains = priorities.size
        // Progress is computed before this task finishes. For example, 3 pending out of 4 gives
        // 100 - 75 = 25.
        adapter3.setValue((100f - pendingCount.toFloat() / totalDomains * 100f).roundToInt())

        launchScoped {
            val domainItem = priorities[position]
            // Marks the item as running (revision 1) and republishes the list so the UI shows it.
            domainItem.revision = 1
            domainItem.priority = -1
            adapter2.setValue(priorities)

            val nameKey = testNetDelay(domainItem.path)
            if (nameKey.firstIndex == -1) {
                domainItem.priority = -1
                domainItem.revision = 3
            } else {
                domainItem.revision = 2
                domainItem.priority = nameKey.secondIndex
            }

            pendingCount--
            if (pendingCount == 0) {
                // Only the task that brings pendingCount to zero measures elapsed time.
                elapsedMillis = System.currentTimeMillis() - startTime
                // Wait out the rest of the minimum test time unless the ad finishes loading first.
                if (elapsedMillis < 8000) {
                    waitAdLoadEnd(8000 - elapsedMillis)
                }
            }
            adapter3.setValue((100f - pendingCount.toFloat() / totalDomains * 100f).roundToInt())
            adapter2.setValue(priorities)
        }
    }

}
