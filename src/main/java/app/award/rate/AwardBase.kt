package app.award.rate

import androidx.fragment.app.FragmentActivity
import app.binding.WeightedPicker

abstract class AwardBase {
    /** The weighted range that an award's amount is drawn from. */
    abstract fun buildAwardPool(): WeightedPicker.WeightedItem<IntRange>

    /** Shows the award of [amount] over [activity]. */
    abstract fun showAwardDialog(amount: Float, activity: FragmentActivity)
}
