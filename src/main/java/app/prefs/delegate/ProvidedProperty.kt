/*
 * Property delegate whose getter, while cached is null, asks valueProvider and then
 * defaultValueProvider, keeping the first non-null answer in cached; setValue only overwrites
 * cached and calls neither provider.
 */
package app.prefs.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ProvidedProperty<T>(val defaultValueProvider: Callable<T>, val valueProvider: Callable<T?>) :
    ReadWriteProperty<Any?, T> {

    var cached: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cached == null) {
            cached = valueProvider.call();
        }

        if (cached == null) {
            cached = defaultValueProvider.call();
        }

        return cached!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.cached = value;
    }

}
