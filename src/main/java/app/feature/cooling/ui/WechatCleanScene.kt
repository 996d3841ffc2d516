/*
 * Defines a cleaner landing scene that scans junk files in the background, decides whether the
 * scene should be hidden, and fills its note and caption with the scanned size. createConfig
 * builds the scene's base item. setCallback runs the scan, writes note and caption through
 * config(), and only then invokes the callback. tryLaunch navigates only after permission is
 * granted. The shared hidden flag is only ever set to true here and is never cleared.
 */
package app.feature.cooling.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.util.format.FileSizeFormatterUtil as FileSizeFormatter
import app.feature.cooling.R
import app.model.bundle.SceneItem
import scenes.guide.LandingGuide
import app.client.pipeline.ClientFactory
import app.junk.client.JunkClient
import app.data.TriConsumer
import app.files.ScopeHelper
import app.login.navigation.RouteNavigator
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.ByteDecoderUtil

class WechatCleanScene : LandingGuide() {

    /**
     * When the inherited list is null, the safe call keeps the result null; otherwise these six
     * ids are appended to it.
     */
    override fun getExcludedIds(): List<Int>? =
        super.getExcludedIds()?.plus(
            (
                listOf(
                    21,
                    100,
                    1,
                    10,
                    8,
                    16
                )
            )
        )

    override fun createConfig(): SceneItem
        {
            val buffSize = (400..700).random()
            return SceneItem(
                21,
                StringDecoder.decode(byteArrayOf(), 216),
                ByteDecoderUtil.decode(byteArrayOf(), 207),
                StringDecoder.decode(byteArrayOf(), 126),
                "",
                StringDecoder.decode(byteArrayOf(), 72),
                StringDecoder.decode(byteArrayOf(), 53),
                "",
                ByteDecoderUtil.decode(byteArrayOf(), 20),
                category = SceneCategory.CLEANER
            )
        }

    override fun getWarningIconRes(): Int = R.drawable.ic_wechat_function

    /**
     * Returns true whether or not permission is granted, because navigation and markShown run only
     * inside the granted branch of the checkPermission callback.
     */
    override fun tryLaunch(context: Context): Boolean {
        checkPermission(context) { granted ->
            if (granted) {
                RouteNavigator.navigateWithCallback(
                    context,
                    StringDecoder.decode(byteArrayOf(), 35),
                    RouteArgInitializer
                )
                markShown()
            }
        }
        return true
    }

    override fun setCallback(callback: (() -> Unit)?) {
        // The scan consumer writes both totals, and they are read after silentScan returns, so
        // they stay zero if the consumer never runs.
        var totalSize = 0L
        var itemSize = 0L
        ScopeHelper.launch {
            // 扫描缓存，累计总大小与文件数量
            val client = ClientFactory.newLightJunkExecutor(full = true)
            // Counts the children of every scanned item: items with 3 and 2 children give 5, a
            // null item list gives 0, and a null children list counts as empty.
            JunkClient.instance.silentScan(client, TriConsumer { _, _, result ->
                totalSize = result.createdAt
                // 统计文件数量
                val gfSize = result.items
                    ?.flatMap { tileData -> tileData.children.orEmpty() }
                    ?.size?.toLong() ?: 0L
                itemSize = gfSize
            }, null)
            // Either check alone is enough to hide the scene.
            val hasPkg = hasRelatedApp(2)
            if (!hasPkg) hidden = true

            // 缓存大小不超过 1024000 字节时隐藏
            if (totalSize <= 1024000L) {
                // The bound is inclusive, so exactly 1,024,000 bytes hides the scene and 1,024,001
                // bytes does not.
                hidden = true
            }
            // Joins the formatted number and its unit label into one string, which is later
            // searched for inside note to place the spans.
            val fileSizeFormatted =
                FileSizeFormatter.formatTotalBytes(totalSize) + FileSizeFormatter.getUnitLabel(totalSize)
            val note =
                if (totalSize == 0L) StringDecoder.decode(byteArrayOf(), 86)
                else buildString {
                    append(StringDecoder.decode(byteArrayOf(), 2))
                    append(fileSizeFormatted)
                    append(StringDecoder.decode(byteArrayOf(), 50))
                }
            // Styling covers only the first occurrence of the formatted size. If the parsed colour
            // is 0 or the size text is not found in note, note stays unstyled.
            config().note = SpannableString(note).apply {
                val red = Color.parseColor(StringDecoder.decode(byteArrayOf(), 80))
                if (red != 0) {
                    val index = note.indexOf(fileSizeFormatted)
                    if (index >= 0) {
                        // All three spans share the same range, making the size text 30dp,
                        // coloured and bold.
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            index,
                            index + fileSizeFormatted.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(red),
                            index,
                            index + fileSizeFormatted.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + fileSizeFormatted.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // In restricted mode, a fixed decoded caption replaces the summary built from total
            // size and item count.
            config().caption = if (!ScenesManager.getInstance().isRestrictedMode()) {
                buildSizeSummary(totalSize, itemSize)
            } else ByteDecoderUtil.decode(byteArrayOf(), 9)
            // Invoked last so the callback sees hidden, note and caption already updated.
            callback?.invoke()
        }
    }

}
