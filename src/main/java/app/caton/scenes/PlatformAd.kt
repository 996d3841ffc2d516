/*
 * Builds a phone-acceleration guide scene on top of BaseGuide. At construction it measures how
 * full external storage is, and createSession shows that percentage enlarged and colored inside
 * the session text. getOverlay returns three timed steps that share one running counter: the first
 * and third steps launch junk scans whose results add into it, and the counter is reported to the
 * session through updateTaskValue. The other overrides supply the icon, the excluded ids and two
 * adjacent segment ranges.
 */
package app.caton.scenes

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.autostart.model.NetworkData
import app.binding.generated.DrawableIds
import app.cache.clean.task.MediaStoreTask
import app.cache.clean.task.PackageCleaner
import app.chat.model.BlockEntry
import app.chat.model.ChatMessage
import app.chat.model.IntPair
import app.chat.model.SyncEntry
import app.chat.model.SyncGroup
import app.crypto.base64.Base64KeyDecoder
import app.guide.ui.BaseGuide
import app.guide.ui.MenuItemRegistry
import app.junk.client.JunkClient
import app.junk.exec.JunkExecutor
import app.junk.exec.config.JunkConfig
import app.media.files.ScopeHelper
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 手机加速场景
 */
class PlatformAd : BaseGuide() {

    /** 存储使用率 */
    private val usagePercent: String

    /**
     * Computes the used share as 1 - avail/total, since block size cancels out. For example, 1000
     * blocks with 250 free gives 0.75, then 75.0, and the text "75.0%".
     */
    init {
        val path = Environment.getExternalStorageDirectory().path
        val stat = StatFs(path)
        val total = stat.blockCount.toLong().toDouble()
        val avail = stat.availableBlocks.toLong().toDouble()
        val block = stat.blockSize.toLong().toDouble()
        val usedPercent = (1 - block * avail / (total * block))
        // RoundingMode.DOWN truncates to two decimals instead of rounding, so 12.3456 becomes
        // 12.34.
        val percent = BigDecimal(usedPercent * 100)
            .setScale(2, RoundingMode.DOWN).toDouble()

        usagePercent = "${percent}%"
    }

    /**
     * 获取悬浮信息
     */
    override fun getOverlay(): SyncGroup {
        val netData = NetworkData.get().connectInfo.current()
        // All three step lambdas capture this variable, so the scans launched in steps one and
        // three add into the same total that step two and each finished scan report.
        var checkedMemSize = 0L

        val items = arrayListOf<BlockEntry>().apply {
            add(
                BlockEntry(
                    StringDecoder.decode(
                        byteArrayOf(),
                        11,
                    ),
                ) {
                    // The scan runs in a separate coroutine, so this step returns after its
                    // one-second delay without waiting for it. The launched block reports the
                    // total itself once execute returns.
                    ScopeHelper.launch {
                        val tasks = arrayListOf(PackageCleaner())
                        val config = JunkConfig()
                        // This step uses scan type 1 with a PackageCleaner task, while the third
                        // step uses type 8 with a MediaStoreTask.
                        config.setScanType(1)
                        config.setTasks(tasks)
                        config.listener = null
                        JunkClient.getInstance()
                            .execute(JunkExecutor(config)) {
                                // Each result's duration is summed into the shared counter.
                                checkedMemSize += it.duration
                            }
                        updateTaskValue(this@PlatformAd, checkedMemSize)
                    }
                    delay(1000L)
                    true
                },
            )
            add(
                BlockEntry(
                    Base64KeyDecoder.decryptBase64(
                        byteArrayOf(),
                        218,
                    ),
                ) {
                    // Reports whatever the first scan has added so far, which is still 0 if that
                    // scan has not yet returned.
                    updateTaskValue(this@PlatformAd, checkedMemSize)
                    delay(1000L)
                    true
                },
            )
            add(
                BlockEntry(
                    Base64KeyDecoder.decryptBase64(
                        byteArrayOf(),
                        244,
                    ),
                ) {
                    ScopeHelper.launch {
                        val tasks = arrayListOf(MediaStoreTask())
                        val config = JunkConfig()
                        config.setScanType(8)
                        config.setTasks(tasks)
                        config.listener = null
                        JunkClient.getInstance()
                            .execute(JunkExecutor(config)) {
                                checkedMemSize += it.duration
                            }

                        updateTaskValue(this@PlatformAd, checkedMemSize)
                    }
                    delay(1000L)
                    true
                },
            )
        }

        // The overlay title comes from decoded text, with an empty second field and the three
        // steps in the order added.
        return SyncGroup(
            Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                42,
            ),
            "",
            items,
        )
    }

    /**
     * 获取图标资源id
     */
    override fun getIconResId(): Int = DrawableIds.ic__mobilacceleration_function

    /**
     * 创建会话
     */
    override fun createSession(): ChatMessage {
        val line1 = Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            146,
        )
        val line2 = Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            66,
        )
        val line3 = StringDecoder.decode(
            byteArrayOf(),
            223,
        )
        val line4 = Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            195,
        )
        val line5 = StringDecoder.decode(
            byteArrayOf(),
            6,
        )
        val line6 = Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            162,
        )
        val line7 = Base64KeyDecoder.decryptBase64(
            byteArrayOf(),
            154,
        )
        val line8 = StringDecoder.decode(
            byteArrayOf(),
            144,
        ) + usagePercent

        val colorAndSize = usagePercent

        // Color.parseColor throws on a malformed color string. It returns 0 only for fully
        // transparent black, and in that case all spans are skipped.
        val parseColor = Color.parseColor(
            StringDecoder.decode(
                byteArrayOf(),
                174,
            ),
        )
        val spannable = SpannableString(line8)
        // 放大、着色并加粗使用率文字
        if (parseColor != 0) {
            // line8 ends with usagePercent, so a match always exists. indexOf takes the first
            // occurrence, so the spans land on an earlier copy if the prefix already contains the
            // same text.
            val index = line8.indexOf(colorAndSize)
            if (index >= 0) {
                val spannable2 = colorAndSize.length + index
                // The size is 30 with dip set to true. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                // the style.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true), index, spannable2, 33,
                )
                StringHelper.setColorSpan(
                    parseColor,
                    spannable,
                    index,
                    colorAndSize.length + index,
                    33,
                )
                StringHelper.setStyleSpan(
                    1,
                    spannable,
                    index,
                    index + colorAndSize.length,
                    33,
                )
            }
        }

        // The styled usage text is passed as the spannable argument, not as a plain string.
        return ChatMessage(1, line1, line2, line3, line4, line5, line6, "", line7, null, 0L, null, spannable, false, false)
    }

    /**
     * 获取排除ID列表
     */
    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the list returned by BaseGuide, so any of these ids that list already holds
        // will appear twice.
        val excluded = super.getExcludedIds()
        excluded.addAll(listOf(1, 8, 10, 16))
        return excluded
    }

    /**
     * 创建片段集合
     */
    override fun createSegments(): SyncEntry =
        SyncEntry(
            "",
            Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                133,
            ),
            null,
            IntPair(0, 60),
            IntPair(60, 117),
        )

    /**
     * 更新任务值
     */
    private fun updateTaskValue(mobilAcceleration: PlatformAd, memorySize: Long) {
        // Always called with this@PlatformAd from the step lambdas. When the registry is enabled,
        // the counted size is ignored and fixed decoded text is shown instead. Otherwise
        // formatSizeText receives the size plus a random value from 400 to 700 inclusive, drawn
        // fresh on each call.
        mobilAcceleration.session.update(
            if (MenuItemRegistry.getInstance().isEnabled()) {
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(),
                    141,
                )
            } else {
                mobilAcceleration.formatSizeText(
                    memorySize,
                    (400L..700L).random(),
                )
            },
        )
    }
}
