package app.charge.ui.battery

import androidx.lifecycle.Observer
import app.feature.binding.TaskBaseBinding
import weather.display.ForecastResult

/** Shows today's forecast (the first day of each ForecastResult posted) in the charge page's weather text. */
class ChargeEventObserver(private val fragment: BatteryChargeFragment) : Observer<ForecastResult?> {
    override fun onChanged(value: ForecastResult?) {
        val today = value?.days?.firstOrNull() ?: return
        (fragment.binding as TaskBaseBinding).subtitleView.text = "${today.temperatureLow}~${today.temperatureHigh}°"
    }
}
