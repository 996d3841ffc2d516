/*
 * Keeps a pool of NativeAdView objects grouped by a TypedEntry's value and decides how many ads an
 * entry has and which one to hand out. countAvailable first drops pooled views whose view was
 * already added, then adds one for an ad that AdManager2 reports ready to the count of unlocked
 * pooled views. acquireEntry takes the best unlocked pooled view, or wraps AdManager2's ready
 * parameter in a new view and pools it. Views whose lockStatus is 1 are left out of both counting
 * and selection. One lazily created instance is shared.
 */
package ads.cache.pool

import ad.manager.loader.AdListenerRegistry
import ad.manager.loader.AdManager2
import app.ad.nativeview.AdEventType
import app.ad.nativeview.NativeAdView
import app.ad.view.event.AdDefaults
import app.ad.view.event.PageCache
import app.ads.logging.log
import app.config.AdConfig
import app.crypto.base64.StringDecoder
import app.ui.host.model.EntryModels.EntryList
import app.ui.host.model.EntryModels.TypedEntry
import app.util.bytes2.StringHelper
import app.text.Strings

class AdCache private constructor() {
    /**
     * Keyed by TypedEntry.value; LinkedHashMap keeps keys in insertion order.
     */
    private val entries: MutableMap<String, MutableList<NativeAdView>> = LinkedHashMap()

    companion object {
        private val instance: Lazy<AdCache> = lazy { AdCache() }
        fun getInstance() = instance.value
    }

    /**
     * Flag 1 reads PageCache paths, 2 reads hints, any other value reads names. Returns null when
     * the chosen list is empty, otherwise the entries found for each name in list order, skipping
     * misses, so the result can still be empty.
     */
    fun loadEntries(items: EntryList, flag: Int): List<TypedEntry>? {
        val names: MutableList<String> = when (flag) {
            1 -> PageCache.instance.paths
            2 -> PageCache.instance.hints
            else -> PageCache.instance.names
        }
        return if (names.isEmpty()) {
            null
        } else {
            val result = arrayListOf<TypedEntry>()
            for (name in names) {
                val f1 = items.findItem(name, flag) ?: continue
                result.add(f1)
            }
            result
        }
    }

    /**
     * The result is 0 or 1 from AdManager2 readiness plus the unlocked pooled count, e.g. ready
     * with two unlocked of three pooled gives 3; pruning happens first so spent views are not
     * counted.
     */
    fun countAvailable(item: TypedEntry): Int {
        AdListenerRegistry.getInstance()
        val b: Int = if (AdManager2.getInstance().isADReady(item.name)) 1 else 0
        val key = item.value
        var c = 0
        val list = entries[key]
        if (!list.isNullOrEmpty()) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val ad = iterator.next()
                // ads whose view has already been added are dropped from the pool
                if (ad.adData.viewAdded) {
                    val tag = StringDecoder.decode(byteArrayOf(), 196)
                    val builder = StringBuilder()
                    StringHelper.appendDecodedString(byteArrayOf(), 19, builder, key)
                    AdDefaults.instance.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 109)).append(ad.sourceCount).toString())
                    ad.clearCache()
                    // Removing through the iterator lets the list shrink while it is being walked.
                    iterator.remove()
                }
            }
        }
        val result = unlockedEntries(key)
        if (result != null) {
            c = result.size
        }
        val summaryTag = StringDecoder.decode(byteArrayOf(), 180)
        val summary = StringBuilder()
        StringHelper.appendDecodedInt(byteArrayOf(), 128, summary, b)
        AdDefaults.instance.log(summaryTag, summary.append(StringDecoder.decode(byteArrayOf(), 38)).append(c).toString())
        return b + c
    }

    fun acquireEntry(item: TypedEntry): NativeAdView? {
        // The pool is searched only when AdConfig can handle the entry; otherwise only the
        // ready-parameter path can supply a view.
        val handled = AdConfig.canHandle(item)
        var view: NativeAdView? = null
        if (handled) {
            val v = unlockedEntries(item.value)
            if (v != null) {
                val iter = v.iterator()
                if (iter.hasNext()) {
                    // keep the first ad with the highest source count
                    var best = iter.next()
                    while (iter.hasNext()) {
                        val n = iter.next()
                        // The strict less-than keeps the earlier view on ties, so counts 2, 5, 5
                        // select the first 5.
                        best = if (best.sourceCount < n.sourceCount) n else best
                    }
                    view = best
                }
            }
        }
        // A view built here is also added to the pool, so later counts and acquisitions see it;
        // the LOAD event fires only for handled entries.
        if (view == null) {
            AdListenerRegistry.getInstance()
            val pa = AdManager2.getInstance().getReadyParam(item.name)
            AdDefaults.instance.log(StringDecoder.decode(byteArrayOf(), 164), Strings.decode(byteArrayOf(), 225) + pa)
            if (pa != null) {
                if (handled) {
                    AdConfig.handleEvent(pa, AdEventType.LOAD)
                }
                view = NativeAdView(item, pa)
                addEntry(item.value, view)
            }
        }
        return view
    }

    /**
     * Returns null when the key was never pooled, otherwise a new list that may be empty if every
     * view is locked.
     */
    fun unlockedEntries(key: String): List<NativeAdView>? {
        val entries = entries[key] ?: return null
        val result = mutableListOf<NativeAdView>()
        for (v in entries) {
            if (v.adData.getIntParam("lockStatus") != 1) result.add(v)
        }
        return result
    }

    fun addEntry(key: String, item: NativeAdView) {
        val entries = entries.getOrPut(key) { mutableListOf() }
        entries.add(item)
    }

    /**
     * Calls countAvailable, so it also prunes spent views from the pool.
     */
    fun hasReady(item: TypedEntry) = countAvailable(item) > 0
}
