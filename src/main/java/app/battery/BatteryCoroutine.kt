/*
 * Registers BatteryMonitor's stateListener with BatteryMonitor's callbacks.
 */
package app.battery

fun batteryCoroutine() {
    BatteryMonitor.callbacks.register(BatteryMonitor.stateListener)
}
