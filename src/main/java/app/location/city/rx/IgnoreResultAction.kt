/*
 * A success callback that takes the stored KvEntity and does nothing with it.
 */
package app.location.city.rx

import app.cache.kvlite.dao.KvEntity
import kotlin.jvm.internal.Lambda

data object IgnoreResultAction : Lambda<kotlin.Unit>(1), Function1<KvEntity, kotlin.Unit> {
    override fun invoke(p1: KvEntity): kotlin.Unit {
        return kotlin.Unit
    }
}
