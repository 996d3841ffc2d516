/*
 * Logs one fixed event name per public method through EventDispatcher, decoding it with
 * Strings.decrypt on each call. getContext supplies the shared application context.
 */
package app.storage5

import android.content.Context
import app.base.AppComponentHolder
import app.binding.EventDispatcher
import app.text.Strings

object StoreHelper {
    
    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.application
    }
    
    fun logCleared() {
        EventDispatcher.logEvent(Strings.decrypt(byteArrayOf(), 70))
    }
    
    fun logRemoved() {
        EventDispatcher.logEvent(Strings.decrypt(byteArrayOf(), 202))
    }
}
