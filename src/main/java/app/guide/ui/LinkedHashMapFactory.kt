/*
 * Acts as a no-argument function object that returns a new, empty, insertion-ordered LinkedHashMap
 * on each call.
 */
package app.guide.ui

import kotlin.jvm.internal.Lambda

object LinkedHashMapFactory : Lambda<MutableMap<Any?, Any?>>(0), Function0<MutableMap<Any?, Any?>> {
    override fun invoke(): MutableMap<Any?, Any?> {
        return LinkedHashMap()
    }
}
