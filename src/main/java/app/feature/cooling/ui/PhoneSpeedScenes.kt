/*
 * Builds the phone-speed scene on LandingGuide: title, warning icon, excluded ids, a main card and
 * a group of three steps. The card's note embeds the external storage usage percentage, which is
 * measured once at construction and highlighted in place. All three steps share one running
 * totalSize. Two of them launch junk scans that add to it, and every step pushes the current total
 * into the scene caption through refreshTask.
 */
package app.feature.cooling.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.text.TextCipher
import app.util.text.SpanHelper
import app.junk.exec.JunkExecutor
import app.cache.clean.task.MediaStoreTask
import app.cache.clean.task.PackageCleaner
import app.junk.client.JunkClient
import app.files.ScopeHelper
import app.binding.generated.DrawableIds as DrawableRes
import app.network.receiver.state.event.NetworkData
import scenes.guide.LandingGuide
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import text.codec.cipher.impl.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.delay

// 手机加速
class PhoneSpeedScenes : LandingGuide() {

    // 磁盘使用率
    @JvmField
    val usagePercentText: String = run {
        // Used share is 1 minus available/total, truncated rather than rounded to two decimals.
        // For example, 100 blocks with 25 available gives "75.0%", and 63.4567 becomes 63.45.
        val externalPath = Environment.getExternalStorageDirectory().path
        val fs = StatFs(externalPath)
        // Counts are widened before multiplying, so large volumes do not overflow Int.
        val total = fs.blockCount.toLong() * fs.blockSize.toDouble()
        val free = fs.availableBlocks.toLong() * fs.blockSize.toDouble()
        val percent = (1 - free / total) * 100
        val value = BigDecimal(percent)
            .setScale(2, RoundingMode.DOWN)
            .toDouble()
        "${value}%"
    }

    override fun getExcludedIds(): List<Int>? {
        // A null list from the parent stays null; otherwise 1, 8, 10 and 16 are appended without
        // removing duplicates.
        return super.getExcludedIds()?.plus(listOf(1, 8, 10, 16))
    }

    override fun getWarningIconRes(): Int = DrawableRes.ic__mobilacceleration_function

    override fun createTitle(): RouteInfo = RouteInfo(
        "",
        StringCipher.decode(byteArrayOf(), 50), null,
        IntPair(0, 60), IntPair(60, 117)
    )

    override fun createConfig(): SceneItem {
        val riskAppsTextXXX = TextCipher.decode(byteArrayOf(), 44)
        val riskCountAppsTextXXX = StringCipher.decode(byteArrayOf(), 208)
        val riskLevelText = StringCipher.decode(byteArrayOf(), 213)
        val riskDescTextXXX = StringCipher.decode(byteArrayOf(), 99)
        val riskActionTextXXX = TextCipher.decode(byteArrayOf(), 125)
        val riskHintText = StringCipher.decode(byteArrayOf(), 54)
        val riskButtonText = StringCipher.decode(byteArrayOf(), 57)
        val riskDescRawText = StringCipher.decode(byteArrayOf(), 200)
        // The percentage comes last, so indexOf below normally finds it at the end. For example, a
        // 10-character prefix with "75.0%" gives the range 10 to 15. If the prefix already holds
        // the same text, that earlier match is styled instead.
        val riskDescText = riskDescRawText + usagePercentText
        val spanText = riskDescText
        val redCount = usagePercentText
        // parseColor throws IllegalArgumentException on unparseable text, and a result of 0 leaves
        // the note unstyled.
        val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 155))
        val mSS = SpannableString(spanText)
        if (color != 0) {
            val indexOfRedCount = riskDescText.indexOf(redCount)
            if (indexOfRedCount >= 0) {
                // The range gets three exclusive spans: a 30 dip size, the parsed color and bold
                // weight.
                mSS.setSpan(
                    AbsoluteSizeSpan(30, true),
                    indexOfRedCount,
                    indexOfRedCount + redCount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setColorSpan(
                    color,
                    mSS,
                    indexOfRedCount,
                    indexOfRedCount + redCount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setStyleSpan(
                    Typeface.BOLD,
                    mSS,
                    indexOfRedCount,
                    indexOfRedCount + redCount.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SceneItem(
            1, riskAppsTextXXX, riskCountAppsTextXXX, riskLevelText,
            riskDescTextXXX, riskActionTextXXX, riskHintText, "", riskButtonText,
            note = mSS
        )
    }

    override fun createExtras(): ItemGroup {
        val connected = NetworkData.get().connectInfoData
            .value
        // Captured by all three step lambdas, so both scans add to one total and the middle step
        // reports whatever has been summed so far.
        var totalSize = 0L
        val items = mutableListOf<Subscription>(
            Subscription(StringCipher.decode(byteArrayOf(), 149)) {
                // Scans with PackageCleaner under limit 1, adding each page's duration to
                // totalSize, then refreshes the caption; the step then waits one second and
                // reports true.
                ScopeHelper.launch {
                    JunkClient.instance
                        .observePage(
                            JunkExecutor(
                                JunkExecutor.Builder().apply {
                                    setLimit(1)
                                    setFiles(mutableListOf(PackageCleaner()))
                                    listener = null
                                }
                            )
                        ) { data ->
                            totalSize += data.duration
                        }
                    refreshTask(totalSize)
                }
                delay(1000)
                true
            },
            Subscription(StringCipher.decode(byteArrayOf(), 164)) {
                refreshTask(totalSize)
                delay(1000)
                true
            },
            Subscription(TextCipher.decode(byteArrayOf(), 228)) {
                // Same flow as the first step, but with MediaStoreTask and limit 8.
                ScopeHelper.launch {
                    JunkClient.instance
                        .observePage(
                            JunkExecutor(
                                JunkExecutor.Builder().apply {
                                    setLimit(8)
                                    setFiles(mutableListOf(MediaStoreTask()))
                                    listener = null
                                }
                            )
                        ) { data ->
                            totalSize += data.duration
                        }
                    refreshTask(totalSize)
                }
                delay(1000)
                true
            }
        )
        return ItemGroup(StringCipher.decode(byteArrayOf(), 154), "", items)
    }

    private fun refreshTask(totalSize: Long) {
        // In one-key mode the caption is fixed and totalSize is ignored. Otherwise
        // buildSizeSummary also gets a random value from 400 to 700 inclusive, so the same total
        // can yield different captions.
        config().caption = if (ScenesManager.instance.isOneKey()) {
            StringCipher.decode(byteArrayOf(), 77)
        } else {
            buildSizeSummary(
                totalSize,
                (400L..700L).random(Random)
            )
        }
    }
}
