/*
 * Tracks the device's charge status and battery level, and shares them with observers and
 * registered listeners. start() registers two broadcast receivers. The charge receiver sets a
 * status, publishes it and notifies callbacks on a background coroutine. The plug receiver sets
 * both status and level, then publishes without notifying callbacks. A single mutable BatteryState
 * is shared by the receivers, publishState and init.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.AppComponentHolder
import app.broadcast.dispatch.CallbackRegistry
import app.deeplink.Task
import app.log3.LogManager
import app.StringTable
import androidx.lifecycle.MutableLiveData
import items.core.util.function.Consumer2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BatteryMonitor : Task {
    /**
     * Resolved on first access, which init triggers on API 23 and above, so the application
     * component must be ready before this object is first used.
     */
    val batteryManager: BatteryManager by lazy {
        AppComponentHolder.baseAppComponent.application
            .getSystemService("WkWSz6Cd5Ug4") as BatteryManager
    }

    /**
     * SupervisorJob stops one failed coroutine from cancelling the scope, so later dispatches
     * still run.
     */
    val defaultScope = Dispatchers.Default + SupervisorJob()
    val scope = CoroutineScope(defaultScope)
    val listeners = MutableLiveData<BatteryState>()
    /**
     * Replaced by publishState but also edited in place by dispatchState and the plug receiver.
     */
    var state = BatteryState()

    val registrars = listOf(
        PlugStateRegistrar(),
        ChargeStateRegistrar(),
    )

    val callbacks = CallbackRegistry<BatteryStateListener>()

    /**
     * Because this is a getter, each access asks LogManager again, and the !! throws if it returns
     * null.
     */
    val createLogger get() = LogManager.getLogger("6lqFrIjajKqJqYorE8")!!

    init {
        // Charging can only be queried directly from API 23 on
        state.status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.isCharging) {
                BatteryState.STATUS_UN_KNOWN
            } else {
                BatteryState.STATUS_NO_BATTERY
            }
        } else {
            BatteryState.STATUS_NO_BATTERY
        }
    }

    override fun start() {
        createLogger.info("GEyEgRWV")
        registrars.forEach {
            it.start()
        }
    }

    /**
     * Only calls with fromBroadcast true publish and notify callbacks; the plug receiver passes
     * false and publishes itself after setting the level.
     */
    private fun dispatchState(status: Int, fromBroadcast: Boolean) {
        state.status = status
        if (fromBroadcast) {
            publishState(state)
        }
        // The coroutine passes stateListener itself, so it carries whatever status is set when
        // dispatch runs.
        stateListener.status = status
        if (fromBroadcast) {
            scope.launch {
                callbacks.dispatch(stateListener)
            }
        }
    }

    /**
     * The same instance goes to LiveData, so later in-place edits also reach what observers hold.
     */
    fun publishState(state: BatteryState) {
        this.state = state
        scope.launch(Dispatchers.Main) {
            listeners.setValue(state)
        }
    }

    interface BatteryStateListener {
        fun onStatusChanged(status: Int)
    }

    class BatteryState {
        var status: Int = BatteryState.STATUS_UN_KNOWN
        var level: Int = 0

        companion object {
            const val STATUS_UN_KNOWN = 1
            const val STATUS_NO_BATTERY = 0
        }
    }

    class ChargeStateRegistrar : Task {
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        /**
         * Lazy, so one receiver instance is created and reused across start() calls.
         */
        val receiver = lazy { ChargeStateReceiver() }

        override fun start() {
            val filter = IntentFilter()
            filter.addAction("ZZ_cEB2gt4c")
            filter.addAction("IwKNO3uGqVk")
            // Failures are logged, not thrown, so start() still reaches the remaining registrars.
            try {
                context.registerReceiver(receiver.value, filter)
            } catch (e: Exception) {
                BatteryMonitor.createLogger.errorWithStack(e, "zaSLwqhr")
            }
        }

        class ChargeStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null ||
                    intent == null ||
                    intent.action == null
                ) {
                    return
                }
                // Only these two actions change state; any other action is ignored.
                if (intent.action == "ZZ_cEB2gt4c") {
                    createLogger.info("preX31hcPYA")
                    dispatchState(BatteryState.STATUS_UN_KNOWN, true)
                } else if (intent.action == "IwKNO3uGqVk") {
                    createLogger.info("GFnwYdIs4")
                    dispatchState(BatteryState.STATUS_NO_BATTERY, true)
                }
            }
        }
    }

    class PlugStateRegistrar : Task {
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        val receiver = lazy { PlugStateReceiver() }

        override fun start() {
            val filter = IntentFilter()
            filter.addAction("OMm9HDdvMxH")
            try {
                context.registerReceiver(receiver.value, filter)
            } catch (e: Exception) {
                BatteryMonitor.createLogger.errorWithStack(e, "V-Pj1O81YH2")
            }
        }

        class PlugStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null ||
                    intent == null ||
                    intent.action == null
                ) {
                    return
                }
                if (intent.action == "OMm9HDdvMxH") {
                    // A missing level extra reads as 0. A missing plug extra reads as -1, which is
                    // neither 2 nor 5, so it counts as unplugged.
                    val level = intent.getIntExtra("p7wn6SlQtuA", 0)
                    val pluggedType = intent.getIntExtra("awxOTjYUVfE", -1)
                    val isPlugged = pluggedType == 2 ||
                        pluggedType == 5
                    // Passing false defers publishing until the level is set below, so observers
                    // get status and level together.
                    dispatchState(
                        if (isPlugged) {
                            BatteryState.STATUS_UN_KNOWN
                        } else {
                            BatteryState.STATUS_NO_BATTERY
                        },
                        false,
                    )
                    createLogger.info("4ViWPoDUSIk" + " " + level + StringTable.decode(byteArrayOf(), 4) + isPlugged)
                    state.level = level
                    publishState(state)
                }
            }
        }
    }

    // Hands the latest status to each registered listener
    private val stateListener = object : Consumer2<BatteryStateListener?> {
        // Changed only by dispatchState.
        var status: Int = BatteryState.STATUS_NO_BATTERY

        override fun accept(listener: BatteryStateListener?) {
            listener?.onStatusChanged(status)
        }
    }
}
