/*
 * Holds one ad slot setup that is parsed lazily. parseIfNeeded splits each codeIds tag into a
 * key/value CodeEntry and keeps it both in a map by key and in an ordered key list. It also builds
 * one joined string from appId, channel, rawConfig and codeIds. equals, hashCode, toMap and
 * getUrlAt each call parseIfNeeded before they read these results.
 */
package app.ad.config

import app.crypto.base64.StringDecoder
import app.util.bytes2.concat.BuilderStringDecoder
import app.text.Strings
import java.io.Serializable

class AdSlotConfig(
    val appId: String,
    val channel: String,
    val codeIds: List<String>,
    val rawConfig: String
) : Serializable {

    // 解析后的 key -> value 映射
    @Transient
    var slotsByKey: Map<String, CodeEntry> = emptyMap()
        private set

    // 仅有序 key 列表，用于按位置导航
    @Transient
    var slotKeys: MutableList<String> = ArrayList()
        private set

    // 缓存的拼接结果
    @Transient
    private var joinedKey: String = ""

    fun parseIfNeeded() {
        // Skipped when codeIds is empty or when the map already holds entries.
        if (codeIds.isNotEmpty() && slotsByKey.isNullOrEmpty()) {
            val temp = HashMap<String, CodeEntry>()
            slotKeys.clear()
            for (tag in codeIds) {
                // Only the first two split parts are kept; a tag without the separator gets an
                // empty value, and an empty tag gets an empty key and value.
                val entry = if (tag.isNotEmpty()) {
                    // 按分隔符拆分为 key 与 value
                    val parts = tag.split(Strings.decode(byteArrayOf(), 182))
                    when {
                        parts.isEmpty() -> CodeEntry("", "")
                        parts.size == 1 -> CodeEntry(parts[0], "")
                        parts.size > 1 -> CodeEntry(parts[0], parts[1])
                        else -> CodeEntry("", "")
                    }
                } else {
                    CodeEntry("", "")
                }
                // A repeated key replaces the earlier map entry while slotKeys keeps both
                // positions, so both positions then resolve to the later tag's value.
                temp[entry.key] = entry
                slotKeys.add(entry.key)
            }
            slotsByKey = temp
        }
        if (joinedKey.isEmpty()) {
            // trim() never returns null, so this is just the trimmed rawConfig.
            val trimmed = rawConfig.trim().takeUnless { it.isNullOrEmpty() } ?: ""
            joinedKey = codeIds.joinToString(separator = StringDecoder.decryptBase64(byteArrayOf(), 7)) { it }
            // appId、channel 与去除空白后的 rawConfig 拼接，再以 '/' 接上 codeIds 的拼接结果
            val joined = arrayOf(appId, channel, trimmed)
                .joinToString(separator = Strings.decode(byteArrayOf(), 191)) { it }
            joinedKey = BuilderStringDecoder.builderWith(joined, '/').append(joinedKey).toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as AdSlotConfig
        // 通过 joinedKey 比较
        parseIfNeeded(); that.parseIfNeeded()
        // joinedKey stays empty until parseIfNeeded runs, which is why both sides are parsed just
        // above; equality depends only on this string, not on the parsed map.
        return joinedKey == that.joinedKey
    }

    override fun hashCode(): Int {
        parseIfNeeded()
        // Uses the same joinedKey as equals, so equal configs hash alike.
        return joinedKey.hashCode() * 31
    }

    /**
     * 返回仅含拼接键的映射
     */
    fun toMap(): Map<String, String> {
        val name = StringDecoder.decryptBase64(byteArrayOf(), 14)
        parseIfNeeded()
        // Exactly one entry: a decoded name mapped to joinedKey.
        val pairs = arrayOf(name to joinedKey)
        return pairs.toMap()
    }

    class CodeEntry(val key: String, val value: String) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is CodeEntry) return false
            return key == o.key && value == o.value
        }

        override fun hashCode(): Int {
            return key.hashCode() * 31 + value.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Strings.decode(byteArrayOf(), 151)).append(key)
                .append(Strings.decode(byteArrayOf(), 27))
                .append(value)
            return BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(-99), 180, builder)
        }
    }

    fun getUrlAt(idx: Int): String {
        parseIfNeeded()
        // idx is 1-based: idx 1 reads slotKeys[0], while zero, negatives and indices past the list
        // give an empty key.
        val k = if (idx - 1 in slotKeys.indices) slotKeys[idx - 1] else ""
        parseIfNeeded()
        // An empty key returns "" without a lookup; for example, tags that split into (k1, v1) and
        // (k2, v2) give "v2" for idx 2.
        return if (k.isNotEmpty()) {
            val entry = slotsByKey.get(k)
            entry?.value ?: ""
        } else ""
    }
}
