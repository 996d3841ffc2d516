package app.storage

import android.content.Context
import app.base.di.component.core.holder.AppComponentHolder
import app.binding.EventDispatcher
import app.crypto.helpers.events.EventCalls
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

object StorageHelper {

    private val context: Context get() = AppComponentHolder.baseAppComponent.application

    fun saveString(data: String) {
        val dataMap = EventCalls.optionsFor(byteArrayOf(), 17, data)
        dataMap.put(Base64KeyDecoder.decryptBase64(byteArrayOf(), 197), data)
        EventCalls.dispatch(byteArrayOf(), 38, EventDispatcher, dataMap)
    }

    fun clearAll() {
        EventDispatcher.emit(
            StringDecoder.decode(byteArrayOf(), 250)
        )
    }

    fun saveValue(value: String) {
        val data = EventCalls.optionsFor(byteArrayOf(), 189, value)
        data.put(StringDecoder.decode(byteArrayOf(), 196), value)
        EventCalls.dispatch(byteArrayOf(), 105, EventDispatcher, data)
    }

}
