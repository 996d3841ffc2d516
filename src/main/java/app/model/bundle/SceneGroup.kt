/*
 * Holds one titled, timestamped group of scene entries with visibility and enabled flags, plus a
 * mutable, nullable list of holders that callers fill in after construction. Equality and hashing
 * cover all five properties. So two groups match only when their flags and the current contents of
 * sceneItems match too, and toString builds a labelled dump of the same fields.
 */
package app.model.bundle

import app.util.ByteDecoderUtil

class SceneGroup(
    @JvmField val title: String,
    @JvmField val timestamp: Long,
    @JvmField var visible: Boolean,
    @JvmField var enabled: Boolean,
    list: List<ConfigResponse>? = null,
) {
    // The list argument is not kept; scene items always start out as null.
    @JvmField
    var sceneItems: List<ConfigHolder>? = null

    /**
     * Checks identity first, then every property; sceneItems uses list equality, so a null list
     * matches only another null list.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is SceneGroup && title == other.title && timestamp == other.timestamp && visible == other.visible && enabled == other.enabled && sceneItems == other.sceneItems
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order equals checks them, multiplying by 31 each step; each
        // boolean adds 1 or 0 and a null item list adds 0.
        return 31 * (31 * (31 * (31 * title.hashCode() + timestamp.hashCode()) + (if (visible) 1 else 0)) + (if (enabled) 1 else 0)) + (sceneItems?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return ByteDecoderUtil.appendDecoded(
            byteArrayOf(),
            34,
            StringBuilder().append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 90))
                .append(title).append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 71)).append(timestamp).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 68)).append(visible)
                .append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 39)).append(enabled).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 170)).append(sceneItems)
        )
    }
}
