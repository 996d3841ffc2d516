/*
 * Sends a tracking event. track builds a parameter map from the value, adds the value again under
 * a decoded key, and then hands the map, together with EventDispatcher, to
 * ByteDecoderUtil.dispatch.
 */
package app.tracking

import android.content.Context
import app.binding.EventDispatcher
import app.base.di.component.core.holder.AppComponentHolder
import app.util.ByteDecoderUtil
import java.util.HashMap
import support.text.StringDecoder

object AppTracker {
    private fun getContext(): Context = AppComponentHolder.baseAppComponent.appContext()

    fun track(value: String?) {
        val params: HashMap<Any?, Any?> = ByteDecoderUtil.newParams(byteArrayOf(), 234, value)
        params.put(StringDecoder.decode(byteArrayOf(), 151), value)
        val dispatcher = EventDispatcher
        ByteDecoderUtil.dispatch(byteArrayOf(), 144, dispatcher, params)
    }
}
