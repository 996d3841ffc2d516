package app.network.api.adapter

import app.data.Consumer2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts the services' `Deferred<T>` return types: the call is enqueued when the service method is called, and the
 * deferred completes with the body, or fails with the error (an HTTP error answer fails with [HttpException]), which
 * the error handler is also given.
 */
class ApiCallAdapterFactory(private val errorHandler: Consumer2<Throwable>?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        return DeferredAdapter<Any>(getParameterUpperBound(0, returnType), errorHandler)
    }

    private class DeferredAdapter<T : Any>(
        private val bodyType: Type,
        private val errorHandler: Consumer2<Throwable>?
    ) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) = fail(t)

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) deferred.complete(body) else fail(HttpException(response))
                }

                private fun fail(t: Throwable) {
                    errorHandler?.accept(t)
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
