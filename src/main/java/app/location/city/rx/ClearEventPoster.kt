/*
 * Ignores the emitted item and hands Resource.Loading with null data to likeView's o00Oo000.
 */
package app.location.city.rx

import app.resource.state.Resource
import io.reactivex.rxjava3.functions.Consumer

//RxConsumer
object ClearEventPoster : Consumer<Any> {
    override fun accept(it: Any) {
        NotifyAppBindingBase.likeView.o00Oo000(Resource.Loading(null as Any?))
    }
}
