/*
 * A singleton function object that returns a new, empty, insertion-ordered LinkedHashMap on each
 * invoke.
 */
package com.vellafen.sceneslib.manager.scenes

import java.util.LinkedHashMap

object ScenesMapFactory : () -> LinkedHashMap<Any, Any> {

    override fun invoke(): LinkedHashMap<Any, Any> = LinkedHashMap()
}
