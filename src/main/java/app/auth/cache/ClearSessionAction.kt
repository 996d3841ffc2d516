package app.auth.cache

import app.cache.kvlite.dao.KvEntity
import o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0

val ClearSession: (KvEntity) -> Unit = { count: KvEntity ->
    AppSettings.logger.info(oO0OOOO0.oOo00OO(byteArrayOf(), 137))
}
