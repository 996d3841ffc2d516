/*
 * Singleton helper.
 */
package app.route.store

import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import app.base.AppComponentHolder
import android.content.Context

object AppInitHelper {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    /**
     * Decodes a value with StringDecoder.decryptBase64 and dispatches it through EventDispatcher;
     * each call dispatches again, including repeat calls from the splash tasks.
     */
    fun initSdk() {
        val pointNo = StringDecoder.decryptBase64(

            byteArrayOf(), 146
        )
        EventDispatcher.dispatch(pointNo)
    }


}
