/*
 * Reads a flat XML config and exposes it as name/value items, both as an ordered list and as a map
 * keyed by name. A subclass supplies the root tag and the input stream, and AssetConfigLoader
 * reads from an app asset. Reading items runs load on first use, and load parses the stream with
 * readItems before replacing the list and the map together. getValue only looks in the map, so it
 * returns an empty string until items has been read or load has been called.
 */
package app.config.xml

import android.content.Context
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.crypto.builder.StringBuilderDecoder
import app.log3.LogManager
import app.text.Strings
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigLoader {
    abstract val rootTag: String

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    /**
     * While the list is empty, every read calls load, so a config with no child elements is parsed
     * again on each access. A failed load is logged together with rootTag, and the empty list is
     * returned.
     */
    var items: MutableList<Item> = ArrayList()
        get():MutableList<Item> {
            if (field.isEmpty()) {
                try {
                    load()
                } catch (e: Exception) {
                    val builder = StringBuilder().append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 66)).append(rootTag)
                    LogManager.errorWithStack(e, StringBuilderDecoder.appendDecoded(byteArrayOf(), 79, builder))
                }
            }
            return field
        }
        private set

    val itemMap: HashMap<String, Item> = HashMap(16)

    fun getValue(name: String): String {
        return itemMap[name]?.value ?: ""
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(Base64KeyDecoder.decryptBase64(byteArrayOf(), 55), false)
        openStream().use { inputStream ->
            InputStreamReader(inputStream, Base64KeyDecoder.decryptBase64(byteArrayOf(), 52)).use { reader ->
                parser.setInput(reader)
                // Moves to the first start tag, which readItems requires to be rootTag.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val items = readItems(parser)
                // The list and the map are replaced under one lock. A duplicate name overwrites
                // the earlier entry in the map, but both entries stay in the list.
                synchronized(this) {
                    this.items = items
                    itemMap.clear()
                    for (item in items) {
                        itemMap[item.name] = item
                    }
                }
            }
        }
    }

    // Collects the child elements of the root tag as name/text items
    @Throws(XmlPullParserException::class, IOException::class)
    fun readItems(parser: XmlPullParser): MutableList<Item> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val items: MutableList<Item> = ArrayList()
        var item: Item? = null
        // For example, with rootTag cfg, the input <cfg><a>1</a><b/></cfg> gives [a=1, b=].
        // Whitespace between children arrives as TEXT while item is null, so it is dropped.
        while (true) {
            // Only the closing root tag ends the loop. Any other end tag falls through to the when
            // below.
            if (parser.next() == XmlPullParser.END_TAG) {
                if (parser.name == rootTag) break
            }
            val type = parser.eventType
            when (type) {
                XmlPullParser.START_TAG -> {
                    if (item != null) {
                        skip(parser)
                    }
                    item = Item(parser.name, "")
                }

                XmlPullParser.END_TAG -> {
                    if (item != null) {
                        items.add(item)
                        item = null
                    }
                }

                XmlPullParser.TEXT -> {
                    item?.value = parser.text ?: ""
                }
            }
        }
        return items
    }

    // Skips the current element together with all nested elements
    @Throws(XmlPullParserException::class, IOException::class)
    private fun skip(parser: XmlPullParser) {
        // Must start on a start tag. For <x><y/></x>, depth goes 1, 2, 1, 0, and the parser stops
        // on </x>.
        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    class AssetConfigLoader(val assetPath: String, override val rootTag: String) : XmlConfigLoader() {
        /**
         * Opens the asset again on each load call, and load closes it after parsing.
         */
        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }
    }

    data class Item(var name: String, var value: String) {
        override fun toString(): String = StringBuilderDecoder.appendDecoded(
            byteArrayOf(), 122,
            StringBuilder().append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 27)).append(name)
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 2)).append(value)
        )
    }

    companion object
}
