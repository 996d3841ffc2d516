package lifecycle.resolver

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A list adapter of several item types (MultiType): each item class is shown by the delegate registered for it. */
open class ActivityViewModel : MultiTypeAdapter() {

    fun <T : Any> registerType(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) {
        register(clazz.java, delegate)
    }

    /** Registers a scene item view ([app.lifecycle.resolver.BaseSceneAdapter], which binds any item) for [clazz]. */
    @Suppress("UNCHECKED_CAST")
    fun register(clazz: KClass<*>, adapter: app.lifecycle.resolver.BaseSceneAdapter) {
        register(clazz.java as Class<Any>, adapter)
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(data: List<*>) {
        items = data as List<Any>
    }
}
