/*
 * Handles a check change in a popup's radio group by turning the checked button and the popup's
 * action into a sort type on the activity's view model. The selected positions in the view model
 * are cleared first, on every call. Each option key is produced by a decoder call at the moment of
 * comparison, not stored. After a branch for either known button runs, the popup is dismissed.
 * Other ids only clear the positions.
 */
package app.cleanup.installtime

import android.widget.RadioGroup
import app.cleanup.manager.analytics.AnalyticsEvents
import app.cleanup.holder2.AppManagerIds
import app.crypto.base64.Base64KeyDecoder
import app.manager.ui.AppManagerActivity
import app.text.Strings

/**
 * CheckedChangeListener for the radio group inside a popup window.
 *
 * [action] tells which popup is open and the checked button picks the option.
 * The chosen option is applied and the popup is then dismissed.
 */
class PopupCheckListener(
    val presenter: AppManagerActivity,
    val action: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The safe call skips the clear when no position list exists, and the clear runs even for
        // ids that match neither button.
        AppManagerActivity.viewModelOf(presenter).selectionState.checkedPositions()?.clear()
        // For the first button, three action keys map to sort types 5, 1 and 3. An action matching
        // none of them applies no sort.
        if (checkedId == AppManagerIds.btnOne) {
            when (action) {
                // The `when` compares action with each decoded key in order and takes the first
                // equal one, so two keys that decode alike leave the later branch unreachable.
                Base64KeyDecoder.decryptBase64(byteArrayOf(),
                    154
                ) -> {
                    // The tap is reported before the sort is applied, with its own decoded label.
                    AnalyticsEvents.reportTap(
                        Strings.KeyStrings.StringDecoder.decode(byteArrayOf(),
                            200
                        )
                    )
                    // Sort type 5 is applied, always with true as the second argument.
                    AppManagerActivity.viewModelOf(presenter).applySortType(
                        5,
                        true
                    )
                }
                Strings.KeyStrings.StringDecoder.decode(byteArrayOf(),
                    250
                ) -> {
                    AnalyticsEvents.reportTap(
                        Base64KeyDecoder.decryptBase64(byteArrayOf(),
                            145
                        )
                    )

                    AppManagerActivity.viewModelOf(presenter).applySortType(
                        1,
                        true
                    )
                }
                Base64KeyDecoder.decryptBase64(byteArrayOf(),
                    25
                ) -> {
                    AnalyticsEvents.reportTap(
                        Base64KeyDecoder.decryptBase64(byteArrayOf(),
                            153
                        )
                    )

                    AppManagerActivity.viewModelOf(presenter).applySortType(
                        3,
                        true
                    )
                }
            }
            // The popup is dismissed whenever the first button is checked, even if no action
            // branch matched, and the call is skipped if no popup is held.
            presenter.popupWindow?.dismiss()
        } else if (checkedId == AppManagerIds.btnTwo) {
            when (action) {
                Strings.KeyStrings.StringDecoder.decode(byteArrayOf(),
                    175
                ) -> {
                    AnalyticsEvents.reportTap(
                        Strings.KeyStrings.StringDecoder.decode(byteArrayOf(),
                            201
                        )
                    )
                    AppManagerActivity.viewModelOf(presenter).applySortType(
                        6,
                        true
                    )
                }
                Strings.KeyStrings.StringDecoder.decode(byteArrayOf(),
                    174
                ) -> {
                    AnalyticsEvents.reportTap(
                        Base64KeyDecoder.decryptBase64(byteArrayOf(),
                            82
                        )
                    )

                    AppManagerActivity.viewModelOf(presenter).applySortType(
                        2,
                        true
                    )
                }
                Base64KeyDecoder.decryptBase64(byteArrayOf(),
                    4
                ) -> {
                    AnalyticsEvents.reportTap(
                        Strings.KeyStrings.StringDecoder.decode(byteArrayOf(),
                            93
                        )
                    )

                    AppManagerActivity.viewModelOf(presenter).applySortType(
                        4,
                        true
                    )
                }
            }
            // The popup is dismissed after any second-button check, matched or not.
            presenter.popupWindow?.dismiss()
        }
    }
}
