/*
 * Holds one shared Gson instance, created on first access and then reused.
 */
package app.storage.util

import com.google.gson.Gson

object AdBase {
    val gson by lazy { Gson() }
}
