/*
 * Passes each request through unchanged, then rebuilds the response so its body reports read
 * progress to the listener.
 */
package app.download.progress

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newResponse = chain.proceed(request)
        // If the response has no body, body!! throws a NullPointerException here.
        return newResponse
            .newBuilder()
            .body( ProgressResponseBody(newResponse.body!!, listener) )
            .build()
    }

}
