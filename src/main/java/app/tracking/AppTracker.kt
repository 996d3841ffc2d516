package app.tracking

import android.content.Context
import app.binding.EventDispatcher
import app.common.di.provider.AppProvider
import app.util.ByteDecoderUtil
import support.event.EventParams
import support.text.StringDecoder

object AppTracker {
    private fun getContext(): Context = AppProvider.baseAppComponent.getApplicationContext()

    fun track(value: String?) {
        val params: EventParams = ByteDecoderUtil.newParams(byteArrayOf(), 234, value)
        params.put(StringDecoder.decode(byteArrayOf(), 151), value)
        val dispatcher = EventDispatcher
        ByteDecoderUtil.dispatch(byteArrayOf(), 144, dispatcher, params)
    }
}
