/*
 * Rx mapper that unwraps a ResponseWrapper's result as a list, turning a null result into an empty
 * list.
 */
package app.feed.model

import io.reactivex.rxjava3.functions.Function

object ListOrEmptyMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val response = t as ResponseWrapper<*>
        val response1 = response.result as List<*>?
        return response1 ?: emptyList<Any>()
    }
}
