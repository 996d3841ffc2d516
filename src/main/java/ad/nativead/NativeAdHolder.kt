/*
 * Holds one native ad request and shows it inside its container. A lazily built relay session is
 * opened by initialize and closed by close. State transitions that carry result data are forwarded
 * to the result listener as a slot. doStart checks the session binding, the container's tag
 * matcher and the session's opened flag. It then either builds a view into the container or hands
 * the ad data to the shared ad center with parameters taken from the strategy name.
 */
package ad.nativead

import app.ad.core.flow.log.printLog
import app.ad.view.event.AdDefaults
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.entry.TypedEntry
import app.data.Consumer2
import app.ad.show.nativead.model.AdState
import app.net.session.BaseSession
import app.net.session.RelaySession
import app.ad.show.nativead.support.SlotSupport
import app.common.text.TextCipher
import app.util.bytes2.StringHelper
import app.mediation.sdk.api.AdCenter
import ad.manager.loader.AdErrorInfo
import ad.manager.loader.AdListenerRegistry
import app.feed.api.callback.AdLogger
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.app.nat.vm.ANat
import guard.runtime.text.codec.SecretStrings
import java.lang.ref.SoftReference

class NativeAdHolder(
    val request: RequestConfig, val adParam: TypedEntry,
    val resultListener: Consumer2<Slot<RequestConfig>>
) : AbstractLifecycleComponent(request.callback) {

    override fun close() {
        super.close()

        val registry = AdListenerRegistry.getRegistry()
        val strategyName = ANat.getStrategyName(adParam.name)
        if (!TextUtils.isEmpty(strategyName)) {
            // On close, the registry entry keyed by the strategy name is overwritten with null;
            // the map entry itself stays in place.
            registry.listenersByAdId.put(strategyName,null)
        }
        getSession().close()
    }

    private val logTag = StringHelper.finishWith(StringBuilder().append(TextCipher.decode(byteArrayOf(), 197)), adParam.name, ']')

    override fun initialize() {
        AdDefaults.instance.printLog(logTag, SecretStrings.decode(byteArrayOf(), 120))
        getSession().open()
    }

    /**
     * Built on the first getSession call, so initialize, close and doStart all work on the same
     * RelaySession, which reports back through an ActionHandler bound to this holder.
     */
    private val lazyAdHolder by lazy { RelaySession(request, adParam, ActionHandler(this)) }

    override fun getSession(): BaseSession {
        return lazyAdHolder
    }

    override fun transitionTo(state: AdState, status: String) {
        super.transitionTo(state, status)

        // Only states whose resultData is non-null reach the listener, and the slot pairs the
        // original request with that data and the status string.
        state.resultData()?.let { data ->
            resultListener.accept(Slot(request, data, status))
        }
    }

    override fun doStart(): Boolean {
        val defaults = AdDefaults.instance
        defaults.printLog(logTag, TextCipher.decode(byteArrayOf(), 203))

        // Without a binding there is nothing to show, so start fails before anything is written to
        // the registry.
        val adView = getSession().binding
        if (adView == null) {
            defaults.printLog(logTag, SecretStrings.decode(byteArrayOf(), 233))
            return false
        }

        val tagMatcher = adContainer.tagMatcher
        if (tagMatcher == null) {
            defaults.printLog(logTag, TextCipher.decode(byteArrayOf(), 146))
            return false
        }
        // The container only accepts the holder it was tagged with
        if (!tagMatcher.matchesTag(toString())) {
            defaults.printLog(logTag, TextCipher.decode(byteArrayOf(), 80))
            return false
        }

        // A session that is already opened aborts start with an exception rather than a false
        // result, so the caller must catch it.
        if (getSession().opened.get()) throw Exception(SecretStrings.decode(byteArrayOf(), 74))

        val adName = this.adParam.name
        val viewCreator = adView
        val container = this.adContainer
        val options = this.options
        val extraOptions = this.extraOptions
        val eventCallback = getSession()

        // The slot type decides the path: a locally built view, or delegation to the shared ad
        // center.
        val canHandle = SlotSupport.canHandle(viewCreator.adSlot)
        val builder = StringBuilder().append(SecretStrings.decode(byteArrayOf(), 53)).append(canHandle)
        defaults.printLog(viewCreator.tag, StringHelper.finishDecoded(byteArrayOf(), 199, builder, adName))
        if(canHandle) {
            // 保存listener
            val registry = AdListenerRegistry.getRegistry()
            viewCreator.adData?.let {
                registry.listenersById.put(it.id, eventCallback)
            }

            try {
                // A softly cached view is reused while the garbage collector has not cleared it;
                // otherwise a new view is created and cached.
                val contentView = viewCreator.cachedView?.get() ?: viewCreator.createView(
                    adName, container, options, extraOptions, eventCallback
                ).also {
                    viewCreator.cachedView = SoftReference(it)
                }

                (contentView.parent as? ViewGroup)?.removeView(contentView)
                // The view is first detached from any previous parent, because a reused view may
                // still be attached and Android rejects adding a child that already has a parent.
                container.addADView(contentView, viewCreator.type)
            }catch (e:Exception) {
                e.printStackTrace()
                // Any failure while creating or adding the view is reported as a show failure
                // through the session, and start returns false.
                eventCallback.onShowFailed()
                return false
            }

        } else {
            val registry = AdListenerRegistry.getRegistry()
            val param = viewCreator.adData
            val strategyName = ANat.getStrategyName(adName)
            AdLogger.logInfo("ad-manager", "openAD   strategyName = $strategyName")
            AdLogger.logInfo("ad-manager", "openAD   listener = $eventCallback")
            val errorInfo = if (!TextUtils.isEmpty(strategyName)) {
                if (param != null) {
                    registry.listenersById.put(param.id, eventCallback)

                    // The prefix before the first underscore, for example "splash" from
                    // "splash_main", is stored as both openType and strategyType.
                    var s = strategyName.substring(0, strategyName.indexOf("_"))
                    StringHelper.logJoined("openAD   openType = ", s, "ad-manager")
                    param.params.put("openType", s)
                    param.checkDestroyed()

                    param.params.put("strategyType", s)

                    param.params.put("positionName", adName)
                    AdCenter.getShared().openAd(param, container)
                    return true
                } else {
                    AdErrorInfo("-1", "adParam is null", "", "")
                }
            } else {
                AdErrorInfo("-1", "no this position", "", "")
            }
            // A missing strategy name or missing ad data is logged through the session with error
            // code "-1", after which start still falls through and returns true.
            eventCallback.logWithMessage(errorInfo)
        }

        return true
    }
}
