/*
 * Pairs a group number, label and path with a mutable priority, and sorts instances by that
 * priority alone. Equality and hashing use group, label, path and priority. revision starts at 1
 * and takes no part in comparison, equality, hashing or toString.
 */
package app.model.bundle

import app.util.ByteDecoderUtil

class SceneOrder(
    @JvmField val group: Int,
    @JvmField val label: String,
    @JvmField val path: String,
    @JvmField var priority: Int
) : Comparable<SceneOrder> {
    @JvmField
    var revision: Int = 1

    // Ascending by priority; negative priorities sort after all non-negative ones.
    override fun compareTo(other: SceneOrder): Int {
        // Example: this at -1 against 3 returns 1, so -1 sorts after 3; -5 against -1 returns -1
        // because both are negative and -5 is smaller; 2 against 5 returns -1.
        if (priority == other.priority) {
            return 0
        } else if (priority <= -1 && other.priority > -1 || (priority <= -1) == (other.priority <= -1) && priority > other.priority) {
            return 1
        }
        return -1
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is SceneOrder && group == other.group && label == other.label && path == other.path && priority == other.priority
    }

    override fun hashCode(): Int {
        // Combines group, label, path and priority with multiplier 31, covering exactly the fields
        // equals checks.
        return 31 * (31 * (31 * group + label.hashCode()) + path.hashCode()) + priority
    }

    override fun toString(): String {
        return ByteDecoderUtil.appendDecoded(
            byteArrayOf(),
            165,
            StringBuilder().append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 90))
                .append(group).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 197)).append(label)
                .append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 139)).append(path).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 170))
                .append(priority)
        )
    }
}
