/*
 * Runs one ad load for an AdItem under an AdRequest and reports outcomes to a PairConsumer of
 * status and message. start begins the load, reports LOAD_START, enqueues itself in the
 * AdLoadManager pending queue and drains that queue. checkStatus turns the two terminal statuses
 * into LOAD_SUCCESS or ERROR, depending on whether an ad is attached or can be taken from the
 * cache; other statuses pass through unchanged. Every ad this class attaches gets lock status 1.
 * release reverses start: it ends the load, removes the loader from the manager's queues and
 * releases the attached ad's SDK resources.
 */
package app.ad.load

import ad.load.manager.AdLoadManager
import ad.nativead.render.AdBase
import ad.slot.loader.AdCache
import app.ad.slot.AdItem
import app.ad.slot.AdRequest
import app.core.values.PairConsumer
import app.log2.Logger
import app.sdk.ad.wrapper.AdSdkHelper
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoader(
    private val request: AdRequest,
    private val item: AdItem,
    private val consumer: PairConsumer<AdStatus, String>
) : AdLoadCallback(request, item) {

    /**
     * Log tag made of a fixed prefix, the item's name and a closing bracket; both debug calls in
     * checkStatus use it.
     */
    private val tag = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o000o0o0(
        StringBuilder().append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 44)), item.name, ']'
    )

    override fun start() {
        // The load is begun before queueing, and release balances it with endLoad.
        beginLoad(request.loadConfig)

        val manager = AdLoadManager.getInstance()
        onStatus(AdStatus.LOAD_START)

        //加入广告等待队列,
        manager.pendingQueue.entries.add(this)

        //触发加载
        manager.drainQueue()
    }

    /**
     * 根据广告加载的状态，决定下一步动作
     */
    override fun checkStatus(status: AdStatus, s: String ) {
        Logger.debug(tag,
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOoo0Oo0(byteArrayOf(), 105,
                StringBuilder().append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 196)).append(status), s)
        )
        //从池子中获取广告
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {

            // res starts true only if an ad is already attached, so even LOAD_FAILED ends as
            // LOAD_SUCCESS when an ad exists here or in the cache.
            var res = adResult != null
            var ss = ""

            if (adResult == null) {
                // This local shadows the field; the cache's best entry for this item is used as a
                // fallback.
                val adResult = AdCache.AdRecordStoreHolder.getInstance().selectBestEntry(item)

                if (adResult == null) {
                    res = false
                    // For LOAD_FAILED the message stays empty; it is filled only when a reported
                    // success produced no ad.
                    if (status != AdStatus.LOAD_FAILED) {
                        ss = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(), 151,
                            StringBuilder().append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 73)).append(item.name))
                    }
                } else {
                    // super.attach skips this class's override, so the lock is set explicitly on
                    // the next line.
                    super.attach(adResult)
                    adResult.adParam.setLockStatus(1)
                    res = true
                }
            }

            Logger.debug(tag, oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOoo0Oo0(byteArrayOf(), 191,
                StringBuilder().append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 161)).append(res), ss))
            // The incoming text s is dropped here and ss is sent instead.
            if (res) {
                consumer.acceptPair(AdStatus.LOAD_SUCCESS, ss)
            } else {
                consumer.acceptPair(AdStatus.ERROR, ss)
            }
            // Returning here keeps terminal statuses from also reaching the pass-through below.
            return
        }

        consumer.acceptPair(status, s)
    }

    override fun release() {
        super.release()
        endLoad()
        val manager = AdLoadManager.getInstance()
        // The loader leaves the pending queue and, when findGroup returns a group, that group's
        // queue; a null group is skipped.
        manager.pendingQueue.entries.remove(this)
        manager.findGroup(this)?.apply {
            queue.entries.remove(this@AdLoader)
        }


        // Only an attached ad has its SDK parameters released.
        adResult?.apply {
            AdSdkHelper.getInstance().releaseAd(adParam)
        }
    }

    override fun getSourceType(): Int {
        // The source type is taken from the request's loadCount.
        return request.loadCount
    }

    override fun getAdSlot(): AdItem {
        return item
    }

    override fun attach(ad: AdBase) {
        super.attach(ad)
        ad.adParam.setLockStatus(1)
    }

    override fun getRequestConfig(): AdRequest {
        return request
    }

    override fun getPriority(): Int {
        // The priority is taken from the request's retryCount.
        return request.retryCount
    }
}
