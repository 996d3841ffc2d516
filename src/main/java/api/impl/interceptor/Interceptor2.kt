package api.impl.interceptor

import app.request.RequestOptions
import app.crypto.base64.StringDecoder

interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: RealChain)

    class RealChain(
        val interceptors: List<Interceptor2>,
        val index: Int,
        val request: RequestOptions
    ) {
        /** Hands [request] to the interceptor at [index], with a chain that continues at the next one. */
        fun proceed(request: RequestOptions) {
            check(index < interceptors.size) { StringDecoder.decode(byteArrayOf(), 91) }

            val next = RealChain(interceptors, index + 1, request)
            interceptors[index].intercept(next)
        }
    }
}
