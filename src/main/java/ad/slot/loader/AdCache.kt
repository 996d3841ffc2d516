/*
 * Keeps lists of native ad adapters for each slot, keyed by the slot item's value, and picks which
 * one to show. The slot allowance check from AdConfigHelper decides whether the cache is used at
 * all; when it is not allowed, only the SDK's own readiness for the slot name counts.
 * selectBestEntry takes the unlocked entry with the highest ecpm and otherwise wraps the SDK's
 * ready parameter. isAvailable also prunes discarded entries, so calling it changes the cache. A
 * single shared instance is reached through getInstance.
 */
package ad.slot.loader

import ad.platform.provider.manager.AdManagerProvider
import ad.sdk.core.common.log.info
import ad.sdk.core.common.source.AdModelManager
import ad.loader.core.AdSourceName
import app.ad.slot.AdItem
import app.ad.slot.AdItemList
import ad.nativead.render.NativeAdAdapter
import ad.sdk.impl.vendor.helper.AdConfigHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.LinkedHashMap

class AdCache {
    private val slots = LinkedHashMap<String, MutableList<NativeAdAdapter>>()

    /**
     * Returns null when the chosen token list is empty; otherwise returns a list, possibly empty,
     * of the items found for those tokens, in token order.
     */
    fun getCandidates(
        slotItems: AdItemList,
        source: Int
    ): List<AdItem>? {
        // Source 1 reads failed ids, source 2 reads tags, and any other value reads pending URLs.
        val tokens = when (source) {
            1 -> AdModelManager.getInstance().failedIds
            2 -> AdModelManager.getInstance().tags
            else -> AdModelManager.getInstance().pendingUrls
        }
        if (tokens.isEmpty()) {
            return null
        }
        val candidates = ArrayList<AdItem>()
        for (name in tokens) {
            // Tokens with no matching item are skipped instead of ending the loop.
            val slot = slotItems.findItem(name, source) ?: continue
            candidates.add(slot)
        }
        return candidates
    }

    fun selectBestEntry(slotConfig: AdItem): NativeAdAdapter? {
        // When the slot is not allowed, the cache is skipped and only the SDK's ready parameter
        // can be returned.
        val allowed = AdConfigHelper.checkAdAllowed(slotConfig)
        // Keeps the first unlocked entry with the highest ecpm
        val best = (if (allowed) getUnlockedEntries(slotConfig.value) else null)
            ?.let { entries ->
                val iterator = entries.iterator()
                when {
                    !iterator.hasNext() -> null
                    else -> {
                        var winner = iterator.next()
                        if (iterator.hasNext()) {
                            var maxScore = winner.ecpm
                            do {
                                val next = iterator.next()
                                val nextScore = next.ecpm
                                // The strict comparison keeps the earlier entry on a tie: with
                                // ecpms 3, 5, 5 the second entry wins.
                                if (maxScore < nextScore) {
                                    winner = next
                                    maxScore = nextScore
                                }
                            } while (iterator.hasNext())
                        }
                        winner
                    }
                }
            }
        // Falls back to the ad the SDK reports as ready
        return best ?: run {
            AdManagerProvider.getInstance().getReadyParam(slotConfig.name)
                ?.let { readyParam ->
                    if (allowed) {
                        // The show-success status is applied only for allowed slots; the adapter
                        // is built either way.
                        AdConfigHelper.applyStatus(readyParam, AdStatus.SHOW_SUCCESS)
                    }
                    NativeAdAdapter(slotConfig, readyParam)
                }
        }
    }

    fun getUnlockedEntries(key: String): List<NativeAdAdapter>? {

        // Gives null when the key has no list; entries with lock status 1 are left out.
        return slots[key]?.filter { it.adParam.lockStatus != 1 }
    }

    fun isAvailable(slotConfig: AdItem): Boolean {
        val allowed = AdConfigHelper.checkAdAllowed(slotConfig)
        val sdkReady = isSdkReady(slotConfig)
        // For disallowed slots the cache is neither read nor pruned.
        if (!allowed) {
            return sdkReady
        }

        // An SDK-ready slot returns true before any pruning happens.
        if (sdkReady) {
            return true
        }
        var hasValidEntry = false
        slots[slotConfig.value]?.let { entries ->
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Each discarded entry is logged with its ecpm, released, and then removed through
                // the iterator so the loop can keep going.
                if (entry.adParam.isDiscarded) {
                    val tag = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 202)
                    val builder = StringBuilder()
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 65, builder, slotConfig.value)
                    AdSourceName.AD
                        .info(
                            tag,
                            builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 223))
                                .append(entry.ecpm)
                                .toString()
                        )
                    entry.release()
                    iterator.remove()
                }
            }
        }
        // True only when at least one unlocked entry is left after pruning.
        hasValidEntry = getUnlockedEntries(slotConfig.value).isNullOrEmpty().not()
        return hasValidEntry
    }

    private fun isSdkReady(slotConfig: AdItem): Boolean {
        // Readiness is looked up by slot name, while cache entries are keyed by slot value.
        return AdManagerProvider.getInstance()
            .isADReady(slotConfig.name)
    }

    companion object {

        /**
         * The default lazy mode initialises once under synchronisation, so all callers share one
         * cache.
         */
        private val lazyInstance = lazy { AdCache() }

        private val TAG = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 197)

        fun getInstance(): AdCache = lazyInstance.value
    }
}
