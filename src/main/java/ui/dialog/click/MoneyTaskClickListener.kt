/*
 * Handles a click on the MoneyTaskDialog by reporting an event and asking AdLoader to show an ad
 * through the dialog's child fragment manager, then reacting to the AdStatus the ad sends back.
 * Status ordinal 3 reports again and starts a source request answered by SourceEventHandler,
 * ordinal 6 closes the dialog with result -2, ordinal 7 shows an error toast, and any other status
 * is ignored. Because the branches follow ordinals, reordering the AdStatus constants changes
 * which branch runs.
 */
package ui.dialog.click

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.framework.core.runtime.global.BaseApp
import app.common.lib.ui.R
import ad.status.AdLoader
import app.anim.fly.LotteryManager
import app.stat.core.event.CoreStrategy
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class MoneyTaskClickListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        CoreStrategy.reportError(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 123))
        AdLoader.showAd(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 144),
            dialog.childFragmentManager
        ) { status: AdStatus ->
            // Handled by the position of the status in AdStatus.
            when (status.ordinal) {
                3 -> {
                    CoreStrategy.reportError(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(ByteArray(0), 184))
                    LotteryManager.requestSource(SourceEventHandler)
                }

                6 -> {
                    dialog.setResult(-2)
                    // dismissAllowingStateLoss lets the close go through even if the callback
                    // arrives after the dialog's state has been saved.
                    dialog.dismissAllowingStateLoss()
                }

                7 -> {
                    val message = dialog.getString(R.string.get_award_err)
                    // The button is read from the binding; its value is not used.
                    dialog.getBinding().imageButton
                    val application = BaseApp.baseAppComponent.application()
                    // The toast is built from the application context, tinted with Toasty's
                    // infoColor, uses its default text color, and lasts Toast.LENGTH_SHORT.
                    Toasty.custom(
                        application,
                        message,
                        AppCompatResources.getDrawable(
                            application,
                            ToastyR.drawable.ic_info_outline_white_24dp
                        ),
                        ContextCompat.getColor(application, ToastyR.color.infoColor),
                        ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                        Toast.LENGTH_SHORT,
                        true,
                        true
                    ).show()
                }

                else -> {
                }
            }
        }
    }
}
