/*
 * Models a flow as its source, style, ordered step paths and optional senseParams. On first use,
 * parser turns the paths into an ordered list of step names and a map from name to PathAd, and
 * builds a composite key. Every lookup, along with equals and hashCode, calls parser first, so the
 * caches fill in whatever order callers use. Two flows count as equal when their keys match.
 */
package com.tz.gg.appproxy.config.bean

import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import java.io.Serializable
import app.crypto.base64.StringDecoder

class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams: String = ""
) : Serializable {
    /**
     * Pairs a step name with its ad name. Equality and hash use both fields, so two entries match
     * only when both strings are equal.
     */
    class PathAd(@JvmField val name: String, @JvmField val adName: String) {
        override fun equals(other: Any?): Boolean {
            return this === other ||
                other is PathAd &&
                (name.equals(other.name) && adName.equals(other.adName))
        }

        override fun hashCode(): Int {
            val result = name.hashCode()
            return result * 31 + adName.hashCode()
        }

        override fun toString(): String = ByteDecoderUtil.appendDecoded(
            byteArrayOf(), 254,
            StringBuilder().append(EncodedStringResolver.resolve(byteArrayOf(), 211)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 32)).append(adName)
        )
    }

    /**
     * The cached fields are transient, so they stay out of the serialized form and are filled by
     * parser.
     */
    @Transient
    private var pathNames: MutableList<String> = ArrayList()

    @Transient
    private var pathHash: Map<String, PathAd> = emptyMap()

    @Transient
    private var key: String = ""

    // Lazily splits each path into its name and ad name, and builds the flow key once.
    private fun parser() {
        // This branch runs only while paths exist and the map is still empty. With an empty paths
        // list it does nothing on every call.
        if (paths.isNotEmpty() && pathHash.isEmpty()) {
            pathNames.clear()
            val map = paths.map {
                if (it.isEmpty()) {
                    PathAd("", "")
                } else {
                    it.split(*emptyArray<String>()).let { node ->
                        when {
                            node.isEmpty() -> PathAd("", "")
                            node.size == 1 -> PathAd(node[0], "")
                            else -> PathAd(node[0], node[1])
                        }
                    }
                }
            }.associateByTo(HashMap()) {
                pathNames.add(it.name)
                it.name
            }
            pathHash = map
        }
        // The key is from, style and the trimmed senseParams joined together, then a slash, then
        // the joined paths. It always contains the slash, so it is built only once.
        if (key.isEmpty()) {
            val source = "$senseParams".trim()
            val md5 = (listOf(from, style, source)).joinToString(EncodedStringResolver.resolve(byteArrayOf(), 25)) { it }
            key = paths.joinToString(StringDecoder.decode(byteArrayOf(), 179))
            key = "$md5/$key"
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun containsPath(pathName: String): Boolean {
        parser()
        // Empty names are rejected before the lookup, even if some path parsed to an empty name.
        return if (pathName.isEmpty()) false else pathHash[pathName] != null
    }

    fun containsStep(index: Int): Boolean = containsPath(getStepPath(index))

    val flowKey: String
        get() {
            parser()
            return key
        }

    val param: Map<String, String>
        get() {
            val params = HashMap<String, String>()
            params[StringDecoder.decode(byteArrayOf(), 62)] = flowKey
            return params
        }

    fun getPathAdName(pathName: String): String {
        parser()
        return if (pathName.isEmpty()) "" else pathHash[pathName]?.adName ?: ""
    }

    fun getStepAdName(index: Int): String = getPathAdName(getStepPath(index))

    fun getStepPath(index: Int): String {
        parser()
        // Steps are 1-based. Index 1 gives the first name, while 0, negatives or an index past the
        // end give an empty string.
        return (pathNames.getOrNull(index - 1)) ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlowPath
        parser()
        other.parser()

        return flowKey == other.flowKey
    }

    override fun hashCode(): Int {
        parser()
        return flowKey.hashCode() * 31
    }
}
