/*
 * Callback for a KvEntity that only logs a fixed message and ignores the entity.
 */
package app.auth.cache

import app.cache.kvlite.dao.KvEntity
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

val ClearSession: (KvEntity) -> Unit = { count: KvEntity ->
    AppSettings.logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 137))
}
