// Stands in for the app's client of its remote settings server, which cannot be had here: each request fails
// with an IOException when it is subscribed to, so callers take their error path and keep their defaults.
package app.lib.common.base.net.api

import core.functions.ResultMapper
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

class ApiClient private constructor() {
    /** The request for the setting stored under [key]. */
    fun get(key: String): Request = Request(key)

    class Request(val key: String) {
        /** The setting's JSON text, mapped by [mapper]. */
        fun <R : Any> execute(mapper: ResultMapper<String?, R?>): Observable<R> =
            Observable.error(IOException("no settings server for $key"))
    }

    companion object {
        private val sInstance by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = sInstance
    }
}
