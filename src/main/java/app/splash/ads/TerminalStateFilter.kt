/*
 * Logs every ad event and passes true to the wrapped consumer only for statuses at ordinals 6 and
 * 7. All other statuses forward nothing.
 */
package app.splash.ads

import app.base.sdk.ad.loader.event.AdEvent
import app.core.values.ValueConsumer
import app.login.navigation.PermissionHelper
import app.crypto.base64.StringDecoder

class TerminalStateFilter(private val consumer: ValueConsumer<Boolean>): ValueConsumer<AdEvent> {
    override fun accept(value: AdEvent) {
        PermissionHelper.permissionHandler().debug(StringDecoder.decode(byteArrayOf(), 86) + value)
        when (value.status.ordinal) {
            6,
            7 -> consumer.accept(true)
        }
    }


}
