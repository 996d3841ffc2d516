/*
 * Runs the supplied request and emits Resource.Success with its data on the collector only when
 * the response both has data and reports success. In every other case nothing is emitted.
 */
package app.weather.network.repository.impl

import app.resource.state.Resource
import app.weather.network.entity.ResponseWrap
import kotlinx.coroutines.flow.FlowCollector

/**
 * 执行请求，成功且有数据时发送 Success
 */
class CommonBlockSuspend(private val block:suspend () -> ResponseWrap<Any>){
    suspend operator fun invoke(collector: FlowCollector<Resource<Any>>){
        block().apply {
            if (hasData() && isSuccess()) {
                collector.emit(Resource.Success(data!!))
            }
        }
    }

}
