/*
 * Matches ShowSuccess and ShowFail2 separately from all other ad statuses; no branch takes any
 * action.
 */
package app.background.ui.main

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.ShowSuccess -> {

            }

            AdStatus.ShowFail2 -> {

            }

            else -> Unit

        }
    }
}
