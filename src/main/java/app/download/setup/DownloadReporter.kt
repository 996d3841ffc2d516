/*
 * A single shared reporter puts each message into an Options map under a key from a helper, then
 * hands the map, with EventDispatcher, to another helper.
 */
package app.download.setup

import android.content.Context
import app.base.AppComponentHolder
import app.binding.EventDispatcher
import lib.collection.Options

class DownloadReporter private constructor() {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    fun report(message: String) {
        val options = Options<String, String>()
        options.put(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 20), message)
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0OOOOO0(byteArrayOf(), 199, EventDispatcher, options)
    }

    companion object {

        //~ Constants.

        val shared = DownloadReporter()
    }

}
