/*
 * Tracks when two kinds of trigger, Bat and Pc, were last shown and enforces a minimum gap between
 * shows. The storage keys are decoded once in init. BatKeys and BatKeys2 hand two separate key
 * sets to AdLogger, and BatIntervalConfig and PcIntervalConfig read each kind's interval from
 * remote settings. batConfig and pcConfig lazily build one AdLogger per kind through NoOpAction;
 * the strategy objects read the last-shown key from those loggers and look up that entry's
 * updatedAt. checkIntervalPassed tests both last-shown times against one shared interval and
 * throws CountLimitRecorder with code 1025 when either is too recent.
 */
package app.scenes.trigger.bat

import codec.bytes.ByteCipher
import app.cache.kvlite.dao.KvEntity
import app.crypto.ParamHolder
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import app.deeplink.pool.CountLimitRecorder
import app.util.bytes2.StringHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull

internal object BatEnv {

    /**
     * Key set for the Bat logger (NoOpAction index 0); each method returns one of the plain keys
     * decoded in init.
     */
    class BatKeys : AdLogger.Keys() {
        override fun pcPendingKey(): String = keyPcPending
        override fun batPendingKey(): String = keyBatPending
        override fun pcLastShownKey(): String = keyPcLastShown
        override fun batLastShownKey(): String = keyBatLastShown
    }

    val keyBatLastShown: String
    val keyPcLastShown: String
    val keyBatPending: String
    val keyPcPending: String
    val keyPendingCount: String
    val pcKeyBatLastShown: String
    val pcKeyPcLastShown: String
    val pcKeyBatPending: String
    val pcKeyPcPending: String

    /**
     * Runs once, on first access to BatEnv, before any key getter or strategy can read a field.
     */
    init {
        val bs = byteArrayOf()
        // decodeInPlace rewrites bs itself, so the String must be built from bs after this call.
        ByteCipher.decodeInPlace(bs, 212)
        keyBatLastShown = String(bs, Charsets.UTF_8)
        val bs2 = byteArrayOf()
        keyPcLastShown = StringHelper.decodeString(bs2, 253, bs2, Charsets.UTF_8)
        val bs3 = byteArrayOf()
        keyBatPending = StringHelper.decodeString(bs3, 18, bs3, Charsets.UTF_8)
        val bs4 = byteArrayOf()
        keyPcPending = StringHelper.decodeString(bs4, 92, bs4, Charsets.UTF_8)
        val bs5 = byteArrayOf()
        keyPendingCount = StringHelper.decodeString(bs5, 189, bs5, Charsets.UTF_8)
        val bs6 = byteArrayOf()
        pcKeyBatLastShown = StringHelper.decodeString(bs6, 113, bs6, Charsets.UTF_8)
        val bs7 = byteArrayOf()
        pcKeyPcLastShown = StringHelper.decodeString(bs7, 195, bs7, Charsets.UTF_8)
        val bs8 = byteArrayOf()
        pcKeyBatPending = StringHelper.decodeString(bs8, 124, bs8, Charsets.UTF_8)
        val bs9 = byteArrayOf()
        pcKeyPcPending = StringHelper.decodeString(bs9, 98, bs9, Charsets.UTF_8)
    }

    class BatIntervalConfig : AdLogger.Config() {
        override fun getIntervalSeconds(): Long {
            // Seconds between Bat shows; if the config, the settings or the field is null, it
            // falls back to 60.
            return ParamHolder.SessionHolder.getMessageConfig()?.getRemoteSettings()?.batInterval?.toLong() ?: 60L
        }
        override fun getCountRange(): String = ""
        override fun getStrategy(): Int = 50
    }

    class PcIntervalConfig : AdLogger.Config() {
        override fun getIntervalSeconds(): Long {
            return ParamHolder.SessionHolder.getMessageConfig()?.getRemoteSettings()?.pcInterval?.toLong() ?: 60L
        }
        override fun getCountRange(): String = ""
        override fun getStrategy(): Int = 50
    }

    /**
     * Key set for the Pc logger (index 1), so Pc keeps its pending and last-shown records under
     * keys separate from Bat's.
     */
    class BatKeys2 : AdLogger.Keys() {
        override fun pcPendingKey(): String = pcKeyPcPending
        override fun batPendingKey(): String = pcKeyBatPending
        override fun pcLastShownKey(): String = pcKeyPcLastShown
        override fun batLastShownKey(): String = pcKeyBatLastShown
    }

    class BatStrategy {
        /**
         * Stores batCount under keyPendingCount and returns it unchanged; collect() runs the
         * returned flow to completion before the function returns.
         */
        suspend fun setPendingCount(batCount: Int): Int {
            val entity = KvEntity.instance()
            entity.buildKey(keyPendingCount, batCount).collect()
            return batCount
        }
        suspend fun getLastShowTime(): Long {
            val key = batConfig.value.keyTable.lastShownKey()
            // Uses the first emitted entry's updatedAt; with no entry it returns 0, so the gap
            // from now is huge and the interval check passes.
            return KvEntity.instance().getString(key).firstOrNull()?.updatedAt ?: 0L
        }
    }

    class PcStrategy {
        suspend fun getLastShowTime(): Long {
            val key = pcConfig.value.keyTable.lastShownKey()
            return KvEntity.instance().getString(key).firstOrNull()?.updatedAt ?: 0L
        }
    }

    val batStrategyObj = BatStrategy()
    val pcStrategyObj = PcStrategy()

    /**
     * Built on first .value; NoOpAction.first yields the Bat logger and NoOpAction.second the Pc
     * logger.
     */
    val batConfig = kotlin.lazy(NoOpAction.first)
    val pcConfig = kotlin.lazy(NoOpAction.second)

    /**
     * 校验时间间隔。
     *   - 距上次展示 < intervalSeconds * 1000 → interval 不足 (throw)
     *   - 距上次展示 >= intervalSeconds * 1000 → 通过
     */
    @Throws(CountLimitRecorder::class)
    suspend fun checkIntervalPassed() {
        // triggerInterval is in seconds, default 120, which gives an intervalMs of 120000.
        val intervalSeconds = ParamHolder.SessionHolder.getMessageConfig()?.getRemoteSettings()?.triggerInterval ?: 120L
        val intervalMs = intervalSeconds.times(1000)
        // 先看上次 Bat 展示距今时间
        val lastShown = batStrategyObj.getLastShowTime()
        // abs also counts a last-shown time in the future by its distance. Example: now 1,000,000
        // and lastShown 950,000 give diffBat 50,000, which is below 120,000, so it throws.
        val diffBat = Math.abs(System.currentTimeMillis() - lastShown)
        if (diffBat < intervalMs) {
            throw CountLimitRecorder(1025, Base64KeyDecoder.decryptBase64(byteArrayOf(), 78) + unchainXor(byteArrayOf(), 29, 127) + " " + intervalMs)
        }
        // 再看上次PC展示距今时间
        val pcLastShown = pcStrategyObj.getLastShowTime()
        val diffPc = Math.abs(System.currentTimeMillis() - pcLastShown)
        if (diffPc < intervalMs) {
            throw CountLimitRecorder(1025, Base64KeyDecoder.decryptBase64(byteArrayOf(), 241) + unchainXor(byteArrayOf(), 14, 224) + " " + intervalMs)
        }
    }

    // 从末尾起逐字节与前一字节异或还原，首字节与 seed 异或
    private fun unchainXor(bs: ByteArray, last: Int, seed: Int): String {
        // Goes from index last down to 1 so each bs[i] is XORed with bs[i-1] while that byte is
        // still unchanged; bs is modified in place.
        var i = last
        while (i >= 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        bs[0] = (seed xor bs[0].toInt()).toByte()
        return String(bs, Charsets.UTF_8)
    }
}
