/*
 * Builds the alternate task, source and logger that the ComponentFactory base asks for, and
 * returns a new task and source on each call.
 */
package app.ads.adapter.internal

import app.ads.core.sdk.adapter.factory.ComponentFactory
import ads.present.dialog.PageRefresher
import app.platform.infra.core.util.log.Logger
import app.util.text.codec.crypt.TextCodec

class AlternateComponentFactory : ComponentFactory {
    /**
     * FragmentLoader passes its Settings2.Rule here as the owner.
     */
    constructor(owner: Any) : super(owner)

    override fun createLoader(): PageRefresher.RequestTask {
        return AdLoadGuard.AlternateTask()
    }

    override fun createSource(): PageRefresher.RequestSource {
        return AdLoadGuard.AlternateSource()
    }

    override fun createLogger(): Logger.Reporter {
        return Logger.get(TextCodec.decode(byteArrayOf(), 204))
    }
}
