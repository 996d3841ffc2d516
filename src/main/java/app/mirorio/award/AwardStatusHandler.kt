/*
 * Handles ad status callbacks for a game award. Given an AdStatus, it either asks the fragment's
 * view model to credit the award of the configured type or shows a short error toast; it ignores
 * every other status. The handler is itself a function value, so it can be passed wherever an
 * (AdStatus) -> Unit callback is expected.
 */
package app.mirorio.award

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.component.core.di.holder.AppHolder
import app.mirorio.MirorioStrings
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoss.toasty.Toasty
import es.dmoss.toasty.R as ToastyR

class AwardStatusHandler(
    val listener: MirorioFragment.AwardListener,
    val awardType: GameAwardType,
): (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Ordinal 6 grants the award, ordinal 7 shows the error toast
        when (status.ordinal) {
            6 -> listener.fragment.viewModel.updateAwardAmount(awardType)
            7 -> {
                val errorMessage = listener.fragment.getString(MirorioStrings.get_award_err)
                val context = AppHolder.baseAppComponent.application()
                // Toasty.custom takes an info icon, the info tint color, the default text color, a
                // short duration, and true for both showing the icon and tinting the background.
                Toasty.custom(
                    context,
                    errorMessage,
                    AppCompatResources.getDrawable(context, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(context, ToastyR.color.infoColor),
                    ContextCompat.getColor(context, ToastyR.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
            else -> return
        }
    }
}
