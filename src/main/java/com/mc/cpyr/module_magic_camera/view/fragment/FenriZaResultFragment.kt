/*
 * Saves the fragment's currently selected result image to the gallery when a button is clicked.
 * The handler sends tracking events, disables the button, and launches the save on the fragment's
 * scope on the main dispatcher. When the save finishes, it sets the item's cropped flag, changes
 * the button text and shows a success or failure dialog. Two function objects serve as no-op
 * callbacks.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.common.base.camera.R as moR
import app.common.base.util.EventTracker
import app.media.storage.BitmapSaver
import app.media.storage.NetworkHolder
import app.face.config.FaceConfig

class SaveClickListener(private val fragment: FenriZaResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        FaceConfig.instance.sendEvent(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 162)
        )
        EventTracker.instance.track(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 58))

        // The cast throws a ClassCastException if the listener is attached to a view that is not
        // an AppCompatButton.
        v as AppCompatButton
        // The button stays disabled on every path here, including when there is no image to save.
        v.isEnabled = false
        // If the selected item has no result or no image, nothing is saved and no dialog is shown.
        val bitmap = fragment.items[fragment.selectedIndex].result?.image
        NetworkHolder.client.log(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 131) + bitmap
        )
        bitmap?.let {
            fragment.scope.launch(Dispatchers.Main) {
                val isSuccess = BitmapSaver.instance.saveToGallery(fragment.requireContext(), it)
                NetworkHolder.client.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 70) + isSuccess)
                if (isSuccess) {
                    // selectedIndex is read again here, so the flag goes to whichever item is
                    // selected when the save completes.
                    fragment.items[fragment.selectedIndex].cropped = true
                    v.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 116)
                    val tips = fragment.getString(moR.string.result_save_suc_tips)
                    fragment.showResultDialog(tips, isSuccess)
                } else {
                    fragment.items[fragment.selectedIndex].cropped = false
                    v.text = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 20)
                    val tips = fragment.getString(moR.string.result_save_fail_tips)
                    fragment.showResultDialog(tips, isSuccess)
                }
            }
        }
    }
}

/**
 * Use this where a () -> Unit callback is required but nothing should happen.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}

/**
 * Fits any (AdStatus) -> Unit listener slot and has no effect for any status.
 */
object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(state: AdStatus) {
        // The status is inspected, but no case acts on it.
        state.ordinal
    }
}
