/*
 * Describes one scene entry: a fixed type, id and cover URL, editable texts, a badge, an optional
 * callback, a timestamp, a category, a note and a pinned flag. Constructor arguments seed every
 * property, and the trailing ones have defaults. Equality and hashing cover all fourteen
 * properties in the same order, so an item used as a hash key must not have any of them changed.
 * toString lists them in that order as well.
 */
package app.model.bundle

import app.util.ByteDecoderUtil
import com.vellafen.sceneslib.entity.SceneCategory

class SceneItem(
    val type: Int,
    @JvmField val sceneId: String,
    @JvmField val coverUrl: String,
    var title: String,
    @JvmField var subtitle: String,
    @JvmField var description: String,
    summary: CharSequence,
    caption: CharSequence,
    badge: String = "",
    thumbnailBase64: (() -> Unit)? = null,
    updatedAt: Long = 0,
    category: SceneCategory? = SceneCategory.ALL,
    note: CharSequence? = null,
    pinned: Boolean = false
) {
    var summary: CharSequence = summary

    var caption: CharSequence = caption

    @JvmField
    var badge = ""

    /**
     * Keeps the thumbnailBase64 function exactly as passed; it may be null, and nothing in this
     * class invokes it.
     */
    @JvmField
    var thumbnail: (() -> Unit)? = thumbnailBase64

    @JvmField
    var updatedAt: Long = updatedAt

    @JvmField
    var category: SceneCategory? = SceneCategory.ALL

    @JvmField
    var note: CharSequence? = null

    @JvmField
    var pinned: Boolean = false

    /**
     * Copies badge, category, note and pinned from the constructor, replacing the defaults set
     * just above. It must stay after those declarations because initializers and init blocks run
     * in source order. If it ran earlier, the defaults would overwrite the arguments, and for
     * example a passed pinned = true would end up false.
     */
    init {
        this.badge = badge
        this.category = category
        this.note = note
        this.pinned = pinned
    }

    override fun equals(other: Any?): Boolean {
        // thumbnail is compared with the function object's own equals, which lambdas do not
        // override, so items holding different lambda instances never match even when every other
        // field does.
        return this === other || other is SceneItem && type == other.type && sceneId == other.sceneId && coverUrl == other.coverUrl && title == other.title && subtitle == other.subtitle && description == other.description && summary == other.summary && caption == other.caption && badge == other.badge && this.thumbnail == other.thumbnail && updatedAt == other.updatedAt && category == other.category && note == other.note && pinned == other.pinned
    }

    override fun hashCode(): Int {
        // Starts from type, then multiplies by 31 before adding each field's hash; a null
        // thumbnail, category or note adds 0, and pinned adds 1 or 0.
        var result = type
        result = 31 * result + sceneId.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + badge.hashCode()
        result = 31 * result + (this.thumbnail?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (this.note?.hashCode() ?: 0)
        result = 31 * result + (if (pinned) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Appends each field after a decoded separator into one StringBuilder, then passes the
        // builder with an empty byte array and a number to ByteDecoderUtil.appendDecoded and
        // returns its result.
        return ByteDecoderUtil.appendDecoded(
            byteArrayOf(),
            20,
            StringBuilder().append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 33))
                .append(type)
                .append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 11))
                .append(sceneId).append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 255))
                .append(coverUrl).append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 1))
                .append(title).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 179))
                .append(subtitle).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0))
                .append(description).append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 84))
                .append(summary).append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 158))
                .append(caption).append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 210))
                .append(badge).append(app.AdParams.DrawableRes.StringDecoder.StringDecoder.StringDecoder.EncodedStringResolver(byteArrayOf(), 48))
                .append(this.thumbnail).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 237))
                .append(updatedAt).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 224))
                .append(category).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 163))
                .append(this.note).append(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 168))
                .append(pinned)
        )
    }
}
