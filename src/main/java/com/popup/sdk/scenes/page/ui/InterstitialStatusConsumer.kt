package com.popup.sdk.scenes.page.ui

import android.view.View
import app.core.values.ValueConsumer
import app.feature.binding.ScenesBinding
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The status of a full-screen ad that the popup shows as one of its steps: once the ad shows, the popup's mask goes;
 * once it is closed or has failed (AdStatus 6 and 7 end the ad's page), the step ends and the popup goes on.
 */
class InterstitialStatusConsumer(
    private val fragment: PopupScenesFragment,
    private val continuation: Continuation<Boolean>,
) : ValueConsumer<AdStatus> {
    private var ended = false

    override fun accept(status: AdStatus) {
        when (status) {
            AdStatus.SHOW_SUCCESS -> if (fragment.view != null) {
                (fragment.binding as ScenesBinding).cardView.visibility = View.GONE
            }
            AdStatus.CLOSE, AdStatus.ERROR -> if (!ended) {
                ended = true
                continuation.resume(true)
            }
            else -> {}
        }
    }
}

/** The exit ad's status, which ends the popup's last step in the same way. */
typealias ExitAdStatusConsumer = InterstitialStatusConsumer
