/*
 * Builds a console screen of text rows, each describing one slice of the current proxy
 * configuration, sometimes alongside integers read from the KvLite store. createBinding inflates
 * the list layout and must run first, because getRecyclerView and onActivityCreated both read the
 * lateinit binding. loadItems creates the rows. When a row's loadState runs, it fetches the
 * current ProxyConfig from SessionManager, picks out one sub-object with resolve and turns it into
 * text with format. Most rows share the same Settings2 object through AbstractValueItem, while the
 * rest resolve their own field of ProxyConfig.
 */
package app.props.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.online.SessionManager
import app.config.online.ProxyConfig
import ads.config.model.AdSwitchConfig
import ads.config.model.DeviceInfo
import ads.config.model.ItemContainer
import ads.config.model.SdkConfig
import ads.config.model.Settings2
import app.props.console.module.data.DelaySource
import app.console.ui.main.databinding.ListBinding
import app.cache.kvlite.dao.KvLite
import app.text.codec.EncodedStringResolver
import app.text.builder.StringBuilders
import com.tz.gg.appproxy.config.bean.WinMsg
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.rx2.await

class ConsoleFragment : AbsConsoleFragment() {

    companion object {
        /**
         * Joins the elements with the default ", " separator, for example [1, 2] gives "1, 2". An
         * empty list gives an empty string rather than null. A null list never reaches here,
         * because callers guard with ?.let, so their result is null instead.
         */
        private fun buildList(data: List<*>): String {
            if (data.isEmpty()) return ""
            return data.joinToString {
                it.toString()
            }
        }
    }

    // ======================================
    // RecyclerView
    // ======================================
    override fun getRecyclerView(): RecyclerView =
        binding.listView


    // ======================================
    // Binding
    // ======================================
    lateinit var binding: ListBinding
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The binding is inflated with attachToParent false, because the fragment host adds the
        // returned root view itself. The field is kept so that later methods can reach listView
        // and setTitle.
        binding =
            ListBinding.inflate(
                inflater,
                container,
                false
            )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after createBinding, so the binding is already assigned when the title is set.
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 227))
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        // Holds the thirteen rows below in a list presized to 16, so it never grows. The rows are
        // passed to addItem in this sequence.
        val items = ArrayList<ConsoleItem>(16)
        addItem(items, DelayStatusItem())
        addItem(items, ToStringItem())
        addItem(items, TypedPairItem())
        addItem(items, ListSizeItem())
        addItem(items, BracedItem())
        addItem(items, PairItem())
        addItem(items, CategoryCountItem())
        addItem(items, SummaryItem())
        addItem(items, ProcessInfoItem())
        addItem(items, DetailItem())
        addItem(items, ProxyInfoItem())
        addItem(items, CountItem())
        addItem(items, ListItem())
        return items
    }

    // ======================================
    // 数据项
    // ======================================

    abstract class AbstractValueItem(title: CharSequence) :
        AbstractQueryItem<Settings2>(title) {
        /**
         * Fixes resolve to bConfig, so each subclass only writes format. A null bConfig makes
         * loadState show its fallback text instead of calling format.
         */
        override fun resolve(data: ProxyConfig): Settings2? =
            data.bConfig
    }

    class ToStringItem : AbstractQueryItem<AdSwitchConfig>(StringDecoder.decode(byteArrayOf(), 80)) {
        /**
         * Appends the cacheKey after the object's own toString text and a separator, then closes
         * with "]".
         */
        override fun resolve(data: ProxyConfig): AdSwitchConfig? = data.aConfig
        override suspend fun format(data: ProxyConfig, value: AdSwitchConfig): CharSequence {
            return value.toString() + EncodedStringResolver.decode(byteArrayOf(), 27) +
                    value.cacheKey + "]"

        }
    }

    class PairItem : AbstractValueItem(StringDecoder.decode(byteArrayOf(), 167)) {
        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            // Puts host and apiPath into one builder through the helper appenders, then ends with
            // retryCount after a separator.
            val host = value.host
            val apiPath = value.apiPath
            val builder = StringBuilder()
            StringBuilders.appendLabeled(byteArrayOf(), 96, builder, host)
            StringBuilders.appendField(byteArrayOf(), 109, builder, apiPath)
            return builder.append(EncodedStringResolver.decode(byteArrayOf(), 243))
                    .append(value.retryCount).toString()
        }
    }


    class ListSizeItem : AbstractQueryItem<ItemContainer>(StringDecoder.decode(byteArrayOf(), 26)) {
        override fun resolve(data: ProxyConfig): ItemContainer? = data.dConfig
        override suspend fun format(data: ProxyConfig, value: ItemContainer): CharSequence {
            // A null items list is shown as size 0, the same as an empty one.
            val list = value.items
            return EncodedStringResolver.decode(byteArrayOf(), 210) +
                    (list?.size ?: 0)
        }
    }

    class TypedPairItem : AbstractQueryItem<SdkConfig>(EncodedStringResolver.decode(byteArrayOf(), 167)) {
        override fun resolve(data: ProxyConfig): SdkConfig? = data.cConfig
        override suspend fun format(data: ProxyConfig, value: SdkConfig): CharSequence {
            val sdkConfig = value
            // Appends the type of each of the four tab entries in turn. A missing entry makes
            // StringBuilder.append print "null" in its place rather than fail. The closing '}' is
            // added by appendToString.
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 239))
                    .append(sdkConfig.tab1Entry?.type)
                    .append(EncodedStringResolver.decode(byteArrayOf(), 228))
                    .append(sdkConfig.tab2Entry?.type)
                    .append(StringDecoder.decode(byteArrayOf(), 152))
                    .append(sdkConfig.tab3Entry?.type)
                    .append(StringDecoder.decode(byteArrayOf(), 62))
            return StringBuilders.appendToString(builder, sdkConfig.tab4Entry?.type, '}')
        }
    }

    class CountItem : AbstractValueItem(StringDecoder.decode(byteArrayOf(), 170)) {
        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            // Null when countEntries is null; that null is then handed to appendField.
            val entries = value.countEntries?.let { buildList(it) }
            val store = KvLite.rx
            // preference key is stored as XOR-chained bytes
            val keyBytes = byteArrayOf()
            // Walks from the end toward the start, so each byte is XORed with its neighbour's
            // value before that neighbour has been changed. Byte 0 has no predecessor, so it is
            // combined with a fixed constant afterwards.
            for (i in 12 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (238 xor keyBytes[0].toInt()).toByte()
            // await suspends until the Rx result from KvLite arrives and rethrows its error, which
            // would fail the row's loadState.
            val shown = store.getInt(String(keyBytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(EncodedStringResolver.decode(byteArrayOf(), 5))
            builder.append(value.countName)
            StringBuilders.appendField(byteArrayOf(), 199, builder, entries)
            builder.append(EncodedStringResolver.decode(byteArrayOf(), 44)).append(shown)
            return StringBuilders.appendTailToString(byteArrayOf(), 176, builder)
        }
    }

    class ListItem : AbstractValueItem(EncodedStringResolver.decode(byteArrayOf(), 212)) {
        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            val list = value.outNewsSwitch?.let { buildList(it) }

            // A null outNewsSwitch leaves list null, and string concatenation then prints "null"
            // before the closing brace.
            return StringDecoder.decode(byteArrayOf(), 81) + value.maxPages +
                    StringDecoder.decode(byteArrayOf(), 207) +
                    list + "}"
        }
    }


    abstract class AbstractQueryItem<F>(name: CharSequence) :
        SimpleCi(name) {

        /**
         * 显示值
         */
        override suspend fun loadState(): CharSequence {
            // Two different fallback texts let the row tell "no current config at all" apart from
            // "config present but this field absent". format is only reached with a non-null
            // value.
            val appDetail = SessionManager.getCurrentConfig() ?: return EncodedStringResolver.decode(byteArrayOf(), 130)
            return resolve(appDetail)?.let { format(appDetail, it) } ?: EncodedStringResolver.decode(byteArrayOf(), 160)
        }

        /**
         * 获取值
         */
        abstract fun resolve(data: ProxyConfig): F?

        /**
         * 格式化
         */
        abstract suspend fun format(data: ProxyConfig, value: F): CharSequence
    }

    /**
     * F is declared nullable, but loadState's ?.let still sends a null list to the fallback text.
     * So format's own check only matters for an empty list.
     */
    class CategoryCountItem : AbstractQueryItem<List<WinMsg>?>(StringDecoder.decode(byteArrayOf(), 217)) {
        override fun resolve(data: ProxyConfig): List<WinMsg>? = data.winMessages
        override suspend fun format(data: ProxyConfig, value: List<WinMsg>?): CharSequence {
            if (value.isNullOrEmpty()) {
                return StringDecoder.decode(byteArrayOf(), 49)
            }
            // Counts messages per cateType. For example, types A, B, A give A=2 and B=1. ArrayMap
            // iterates in its internal hash order, not in the order the types first appeared.
            val typeCountMap = ArrayMap<String, Int>(4)
            for (wm in value) {
                val count = typeCountMap[wm.cateType] ?: 0
                typeCountMap[wm.cateType] = count + 1
            }
            val sb = StringBuilder()
            for (entry in typeCountMap.entries) {
                // The separator goes only between entries, never before the first one.
                if (sb.isNotEmpty()) {
                    sb.append(EncodedStringResolver.decode(byteArrayOf(), 165))
                }
                sb.append(entry.key)
                        .append(StringDecoder.decode(byteArrayOf(), 252))
                        .append(entry.value)
            }
            // Shows the total message count, here 3 in the example above, followed by the per-type
            // breakdown.
            return EncodedStringResolver.decode(byteArrayOf(), 155) + value.size +
                    StringDecoder.decode(byteArrayOf(), 237) + sb.toString() + "}"
        }
    }

    class DelayStatusItem : AbstractValueItem(EncodedStringResolver.decode(byteArrayOf(), 156)) {

        /**
         * Awaits one value from DelaySource and returns the label followed by time minus that
         * value. For example, time 5000 and a source value of 3000 give the label plus "2000"; a
         * time already passed gives a negative number.
         */
        suspend fun getDelayStatus(time: Long, label: String): String {
            return DelaySource.get().map { now -> label + (time - now) }.await()
        }

        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            // The six delays are fetched one after another, each with its own await, so each
            // difference is taken against a freshly emitted source value.
            val first = getDelayStatus(value.firstDelay, EncodedStringResolver.decode(byteArrayOf(), 62))
            val second = getDelayStatus(value.secondDelay, StringDecoder.decode(byteArrayOf(), 52))
            val third = getDelayStatus(value.thirdDelay, EncodedStringResolver.decode(byteArrayOf(), 134))
            val fourth = getDelayStatus(value.fourthDelay, EncodedStringResolver.decode(byteArrayOf(), 163))
            val fifth = getDelayStatus(value.fifthDelay, StringDecoder.decode(byteArrayOf(), 184))
            val sixth = getDelayStatus(value.sixthDelay, StringDecoder.decode(byteArrayOf(), 60))
            // The first status starts the builder. The other five are added with the helper
            // appenders, and the last call also produces the final string.
            val builder = StringBuilders.builderOf(first)
            StringBuilders.appendLabeled(byteArrayOf(), 129, builder, second)
            StringBuilders.appendLabeled(byteArrayOf(), 103, builder, third)
            StringBuilders.appendField(byteArrayOf(), 74, builder, fourth)
            StringBuilders.appendLabeled(byteArrayOf(), 22, builder, fifth)
            return StringBuilders.appendLabeledToString(byteArrayOf(), 136, builder, sixth)
        }
    }

    class SummaryItem : AbstractValueItem(EncodedStringResolver.decode(byteArrayOf(), 182)) {
        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            val limit = value.summaryLimit
            val store = KvLite.rx
            // preference key is stored as XOR-chained bytes
            val keyBytes = byteArrayOf()
            // Same backward XOR walk as in CountItem, over fifteen positions, with a different
            // constant for byte 0.
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (11 xor keyBytes[0].toInt()).toByte()
            val shown = store.getInt(String(keyBytes, Charsets.UTF_8)).await()
            val entries = value.summaryEntries?.let { buildList(it) }
            val builder = StringBuilder()
            StringBuilders.appendLabeled(byteArrayOf(), 231, builder, entries)
            // Prints the stored count followed by summaryLimit in parentheses, for example "3(10)"
            // when the stored count is 3 and the limit is 10.
            return builder.append(EncodedStringResolver.decode(byteArrayOf(), 84)).append(shown)
                    .append('(').append(limit).append(')').toString()
        }
    }

    class ProxyInfoItem : AbstractValueItem(EncodedStringResolver.decode(byteArrayOf(), 51)) {
        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            val settings2 = value
            val entries = settings2.proxyEntries?.let { buildList(it) }
            val proxyType = settings2.proxyType
            val store = KvLite.rx
            // preference key is stored as XOR-chained bytes
            val keyBytes = byteArrayOf()
            // Rebuilds the first key with the backward XOR walk; the second key below is built the
            // same way over more positions and a different constant.
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (48 xor keyBytes[0].toInt()).toByte()
            val firstCount = store.getInt(String(keyBytes, Charsets.UTF_8)).await()
            val secondStore = KvLite.rx
            val secondKeyBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                secondKeyBytes[i] = (secondKeyBytes[i].toInt() xor secondKeyBytes[i - 1].toInt()).toByte()
            }
            secondKeyBytes[0] = (102 xor secondKeyBytes[0].toInt()).toByte()
            // Only this read passes an explicit default of 0 to getInt; the other reads in this
            // file use the single-argument form.
            val secondCount = secondStore.getInt(String(secondKeyBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(byteArrayOf(), 15))
            builder.append(settings2.appName)
            builder.append(StringDecoder.decode(byteArrayOf(), 141))
            builder.append(settings2.version)
            StringBuilders.appendLabeled(byteArrayOf(), 23, builder, entries)
            StringBuilders.appendField(byteArrayOf(), 154, builder, proxyType)
            // The second stored count is printed before the first one.
            builder.append(StringDecoder.decode(byteArrayOf(), 47)).append(secondCount)
                    .append(StringDecoder.decode(byteArrayOf(), 20)).append(firstCount)
            return StringBuilders.appendSuffixToString(byteArrayOf(), 118, builder)
        }
    }

    class DetailItem : AbstractValueItem(EncodedStringResolver.decode(byteArrayOf(), 225)) {
        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            val appDetail = value
            // retryLimit appears later in parentheses after the stored retry count.
            val maxPage = appDetail.retryLimit
            val store = KvLite.rx
            // preference key is stored as XOR-chained bytes
            val keyBytes = byteArrayOf()
            // Here the walk is bounded by the array length instead of a fixed index; otherwise it
            // is the same backward XOR chaining.
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (152 xor keyBytes[0].toInt()).toByte()
            val retried = store.getInt(String(keyBytes, Charsets.UTF_8)).await()
            val nameInfo = appDetail.pageTitle
            val apkInfo = appDetail.host
            val adId = appDetail.apiPath
            val eventInfo = appDetail.channel

            // The items list is joined into one string; it stays null when items is null.
            val versionName = appDetail.items?.let { buildList(it) }

            val builder = StringBuilder()
            builder.append(EncodedStringResolver.decode(byteArrayOf(), 103))
            builder.append(appDetail.timeout)
            StringBuilders.appendField(byteArrayOf(), 44, builder, nameInfo)
            StringBuilders.appendLabeled(byteArrayOf(), 234, builder, versionName)
            // Prints the stored count followed by retryLimit, as in "2(5)". No closing parenthesis
            // is appended here.
            builder.append(StringDecoder.decode(byteArrayOf(), 64))
            builder.append(retried)
            builder.append('(')
            builder.append(maxPage)
            StringBuilders.appendField(byteArrayOf(), 72, builder, apkInfo)
            StringBuilders.appendField(byteArrayOf(), 244, builder, eventInfo)
            return StringBuilders.appendFieldToString(byteArrayOf(), 141, builder, adId)

        }
    }

    /**
     * 括号
     */
    class BracedItem : AbstractQueryItem<DeviceInfo>(EncodedStringResolver.decode(byteArrayOf(), 235)) {
        override fun resolve(data: ProxyConfig): DeviceInfo? = data.deviceInfo
        /**
         * Wraps the DeviceInfo's toString output in braces.
         */
        override suspend fun format(data: ProxyConfig, value: DeviceInfo): CharSequence = "{$value}"
    }


    class ProcessInfoItem : AbstractValueItem(StringDecoder.decode(byteArrayOf(), 27)) {

        override suspend fun format(data: ProxyConfig, value: Settings2): CharSequence {
            val appDetail = value
            // listMsg is joined with buildList, or left null when absent.
            val winMgs = appDetail.listMsg?.let { buildList(it) }
            val store = KvLite.rx
            // preference key is stored as XOR-chained bytes
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (205 xor keyBytes[0].toInt()).toByte()
            // Read before the builder starts, so the row text is only assembled once the await has
            // finished.
            val shown = store.getInt(String(keyBytes, Charsets.UTF_8)).await()
            val count = appDetail.count
            val builder = StringBuilder()
            builder.append(EncodedStringResolver.decode(byteArrayOf(), 134))
            builder.append(appDetail.processId)
            StringBuilders.appendLabeled(byteArrayOf(), 215, builder, winMgs)
            // Prints the stored count followed by an opening parenthesis and count. Whatever
            // follows is added by appendSuffixToString.
            builder.append(StringDecoder.decode(byteArrayOf(), 76)).append(shown).append('(').append(count)
            return StringBuilders.appendSuffixToString(byteArrayOf(), 107, builder)
        }

    }

}
