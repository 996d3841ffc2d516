/*
 * Builds one shared Retrofit client and, when constructed, wires file-backed storage objects into
 * the shared CacheHolder. The constructor creates a FileStore from two computed path values and
 * passes it, with a further computed value each, to a ProcessorBase, an EndpointRequest and a
 * ResultRequestBinding. Only the FileStore, ProcessorBase and ResultRequestBinding are kept on the
 * holder. The Retrofit client is built on the first read of api.
 */
package app.wall.model

import app.cache.binding.HttpClientFactory
import app.clock.CacheHolder
import app.tags.view.binding.ProcessorBase
import app.tags.view.request.EndpointRequest
import app.tags.view.response.ResultRequestBinding
import app.clock.storage.FileStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ApiProvider {

    init {
        val holder = CacheHolder.getInstance()
        holder.fileStore = FileStore(
            parent = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 109),
            child = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 80))
        // This reads holder.fileStore, so the FileStore assignment above must run first.
        holder.cacheFile = ProcessorBase(holder.fileStore,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 11))
        EndpointRequest(holder.fileStore,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 65))
        holder.pathsHolder = ResultRequestBinding(holder.fileStore,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 189))
    }

    val api: Retrofit by lazy{
        val client = HttpClientFactory.createClient(true, false)

        Retrofit.Builder()
            .baseUrl(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 2))
            .client(client)
            .addCallAdapterFactory(oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo.oO0OOOO0(oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * SYNCHRONIZED means concurrent first reads create the provider, and so run the init
         * block, only once.
         */
        val retrofitInstance: ApiProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiProvider() }
    }
}
