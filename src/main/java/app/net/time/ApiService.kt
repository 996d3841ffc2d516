/*
 * Keeps one lazily created ApiService, reached through getInstance(), whose initialize() builds an
 * ApiEndpoint from two decoded values and an ApiClient from that endpoint plus a third. Reading
 * endpoint before initialize() throws, since it is lateinit.
 */
package app.net.time

import kotlin.LazyThreadSafetyMode

import app.net.time.client.ApiClient
import app.net.time.result.PortraitResult
import app.crypto.base64.StringDecoder
import app.util.text.codec.crypt.TextCodec

class ApiService
{
    var client: ApiClient? = null
    var session: PortraitResult? = null
    
    lateinit var endpoint: CameraApi.ApiEndpoint
    fun initialize() 
    {
        // Only the first call builds anything; later calls keep the existing endpoint and client.
        if (client == null)
        {
            val endpoint1 = StringDecoder.decode(byteArrayOf(), 201)
            val endpoint2 = StringDecoder.decode(byteArrayOf(), 17)
            endpoint = CameraApi.ApiEndpoint(endpoint1, endpoint2)
            client = ApiClient(endpoint, TextCodec.decode(byteArrayOf(), 39))
        }
    }

    companion object 
    {
        private val instance: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiService() }
        fun getInstance(): ApiService
        {
            return instance
        }

        init
        {
            TextCodec.decode(byteArrayOf(), 157)
            StringDecoder.decode(byteArrayOf(), 64)
        }
    }
}
