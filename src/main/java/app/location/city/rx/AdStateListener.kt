/*
 * Accepts a KvEntity and ignores it, so no cached entity has any effect.
 */
package app.location.city.rx

import app.cache.kvlite.dao.KvEntity

object AdStateListener : Function1<KvEntity, Unit> {
    override fun invoke(entity: KvEntity) {
        // Intentionally does nothing
    }
}
