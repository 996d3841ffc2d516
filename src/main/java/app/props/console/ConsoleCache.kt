/*
 * Holds one shared Boolean ExpiringValue whose lifetime is three hours, passed in milliseconds.
 */
package app.props.console

import app.util2.ExpiringValue
import java.util.concurrent.TimeUnit

/**
 * 控制台缓存的过期值
 *
 */
internal object ConsoleCache {

    val expiringFlagCache: ExpiringValue<Boolean> =
        ExpiringValue<Boolean>(TimeUnit.HOURS.toMillis(3))
}
