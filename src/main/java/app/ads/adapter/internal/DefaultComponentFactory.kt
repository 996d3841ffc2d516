/*
 * Builds the default task and source from AdLoadGuard, plus a logger fetched under a decoded name,
 * for the ComponentFactory base.
 */
package app.ads.adapter.internal

import app.ads.core.sdk.adapter.factory.ComponentFactory
import ads.present.dialog.PageRefresher
import app.platform.infra.core.util.log.Logger
import strings.codec.StringCodec

class DefaultComponentFactory :
    ComponentFactory {
    constructor(owner: Any) : super(owner)

    override fun createLoader(): PageRefresher.RequestTask {
        return AdLoadGuard.DefaultTask()
    }

    override fun createSource(): PageRefresher.RequestSource {
        return AdLoadGuard.DefaultSource()
    }

    /**
     * The logger name is decoded anew on every call to this method.
     */
    override fun createLogger(): Logger.Reporter {
        return Logger.get(StringCodec.decode(byteArrayOf(), 15))
    }
}
