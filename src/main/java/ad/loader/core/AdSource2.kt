/*
 * Declares an ad source contract: load an ad by id or by a full request into a host, check whether
 * an ad is ready, and toggle enablement, with results reported through a consumer.
 */
package ad.loader.core

import app.core.values.ValueConsumer
import app.ui.host.Dispatcher2
import app.ui.host.Host
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdRequest

/**
 * 广告源接口
 *
 * 实现类：ConfigSource
 */
interface AdSource2 {
    fun loadAd(adId: String, listenerDispatcher: ValueConsumer<AdResult<AdRequest>>): Boolean
    fun performLoad(
        adRequest: AdRequest, host: Host,
        listenerDispatcher: ValueConsumer<AdResult<AdRequest>>
    ): Dispatcher2?

    fun isReady(adId: String): Boolean
    fun setEnabled(enabled: Boolean): Boolean
}
