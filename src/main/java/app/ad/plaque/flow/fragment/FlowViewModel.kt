/*
 * Holds popup scene parameters for a flow, dispatches events with them as a query map, and
 * preloads the ad for a chosen step.
 */
package app.ad.plaque.flow.fragment

import androidx.lifecycle.ViewModel
import ad.loader.core.AdLoader
import app.binding.EventDispatcher
import app.popup.scene.PopupSceneParams

class FlowViewModel : ViewModel() {

    lateinit var state: PopupSceneParams

    /**
     * Built on first use, so state must be set before then, and later changes to state are not
     * seen.
     */
    private val flowMap by lazy { state.toQueryMap() }

    fun storeFlow(bucket: String) {
        EventDispatcher.dispatchEvent(bucket, flowMap)
    }

    fun copyField(index: Int) {
        // Only indexes 1 to 4 pick a step ad; other indexes and null or empty ids load nothing.
        val ad = when (index) {
            1 -> state.stepAd1
            2 -> state.stepAd2
            3 -> state.stepAd3
            4 -> state.stepAd4
            else -> ""
        }
        if (ad?.isNotEmpty() == true) AdLoader.instance.load(ad)
    }

    companion object {
        val KEY = xorDecode(byteArrayOf(), 82)
    }
}
