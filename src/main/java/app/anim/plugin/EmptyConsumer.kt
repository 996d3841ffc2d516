package app.anim.plugin

import app.ad.view.event.sense.Sense
import app.data.Consumer2

class EmptyConsumer<T> : Consumer2<T> {

    override fun accept(senseType: T) = Unit

    companion object {

        @JvmField
        val INSTANCE: EmptyConsumer<Sense> = EmptyConsumer()
    }
}
