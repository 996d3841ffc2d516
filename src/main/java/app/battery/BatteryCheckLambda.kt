/*
 * Invoking this runs the shared battery instance's listeners with its state notifier.
 */
package app.battery

class BatteryCheckLambda {
    suspend operator fun invoke() {
        val battery = Battery.instance
        battery.listeners.execute(battery.stateNotifier)
    }
}
