package app.feed.tabs.entries

import app.binding.EventDispatcher
import app.page.observable.PageObservable
import app.monitor.events.BaseEventTracker
import app.crypto.base64.Base64KeyDecoder
import cn.roandroidqc.dllctsaio.R
import io.reactivex.rxjava3.core.Observable as PlatformAd
import app.dispatch.BackgroundFragmentHolder
import app.crypto.base64.StringDecoder

class ChannelTab : BaseEventTracker() {
    override fun getListener(): PlatformAd<BackgroundFragmentHolder> =
        PageObservable(StringDecoder.decode(byteArrayOf(), 152))

    override fun getEventName() = StringDecoder.decode(byteArrayOf(), 229)

    override fun report() {
        EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 219))
    }

    override fun getType() = 1200

    override fun getScope(): BackgroundFragmentHolder? = null

    override fun getPriority() = R.drawable.ufd
}
