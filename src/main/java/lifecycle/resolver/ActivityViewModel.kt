package lifecycle.resolver

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A list adapter of several item types (MultiType): each item class is shown by the delegate registered for it. */
open class ActivityViewModel : MultiTypeAdapter() {

    fun <T : Any> registerType(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) {
        register(clazz.java, delegate)
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(data: List<*>) {
        items = data as List<Any>
    }
}
