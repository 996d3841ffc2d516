/*
 * On each response, stores true under a computed key in the MMKV store, then shows a computed
 * message followed by prefix on the listener's view.
 */
package app.settings.ui

import app.remote.api.data.result.model.BaseResponse
import app.storage5.MmkvStore

class ResultConsumer<T>(@JvmField val listener: SettingsPresenter, @JvmField val prefix: String) :
    oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0.oOoOo0<BaseResponse> {

    override fun accept(it: BaseResponse) {
        MmkvStore.getInstance().mmkv.encode(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 69), true)
        listener.view().showMessage(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 217) + prefix)
    }
}
