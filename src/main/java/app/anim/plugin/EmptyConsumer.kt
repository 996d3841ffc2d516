/*
 * A Consumer2 that ignores every value; INSTANCE is one shared copy typed for Sense.
 */
package app.anim.plugin

import com.vellafen.api.biz.ad.entity.ad.AdStatus as Sense
import app.data.Consumer2

class EmptyConsumer<T> : Consumer2<T> {

    override fun accept(senseType: T) = Unit

    companion object {

        @JvmField
        val INSTANCE: EmptyConsumer<Sense> = EmptyConsumer()
    }
}
