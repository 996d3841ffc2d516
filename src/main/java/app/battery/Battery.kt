/*
 * Tracks whether the device is charging and its battery level, and shares that with observers and
 * registered listeners. Running the object as a Task logs a message and runs both modules, and
 * each module registers a broadcast receiver on the app context. The charge-state receiver stores
 * the level and charging flag from battery-changed broadcasts and republishes the whole state. The
 * power-mode receiver sets charging to 1 or 0 on connect or disconnect, and also notifies the
 * ChargingListener registry. State reaches the ObservableValue on the main dispatcher, while
 * listener callbacks run on the default dispatcher.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.common.core.di.registry.AppComponentRegistry
import app.base.common.core.log.reporting.Logger
import app.StringTable
import app.router.Task
import app.cache3.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import shared.core.util.functions.ItemConsumer
import support.observable.ObservableValue
import support.text.StringDecoder

object Battery : Task {
    /**
     * Created on first access, which is the init block on API 23 and above. The system service is
     * cast to BatteryManager, so any other service type would throw ClassCastException.
     */
    private val batteryManagerLazy = lazy {
        val context = AppComponentRegistry.baseAppComponent.getContext()
        val bytes = byteArrayOf()
        for (i in 13 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (174 xor bytes[0].toInt()).toByte()
        context.getSystemService(String(bytes, Charsets.UTF_8)) as BatteryManager
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later state and listener
     * launches still run.
     */
    private val scope = Dispatchers.Default + SupervisorJob()
    private val channel = CoroutineScope(scope)
    /**
     * Holds the last published BatteryState for observers. It is only written from coroutines on
     * Dispatchers.Main.
     */
    private val stateFlow = ObservableValue<BatteryState>()
    /**
     * publishState changes this instance in place, while setState replaces the reference.
     */
    private var state = BatteryState()

    private val modules = listOf(ChargeStateModule(), PowerModeModule())
    private val listeners = CallbackRegistry<ChargingListener>()

    // Hands the latest charging value to each registered listener.
    private val stateNotifier = object : ItemConsumer<ChargingListener> {
        override fun accept(listener: ChargingListener?) {
            listener?.onChargingChanged(charging)
        }

        // publishState sets this value before each listener pass, and accept hands the current
        // value to every listener.
        var charging = 0
    }

    /**
     * The default charging value of 1 is always overwritten here: below API 23 it becomes 0
     * without any query, and otherwise it comes from BatteryManager.isCharging.
     */
    init {
        val charging = if (Build.VERSION.SDK_INT >= 23) {
            if (batteryManagerLazy.value.isCharging) 1 else 0
        } else {
            0
        }
        state.charging = charging
    }

    /**
     * The field is swapped at once, but observers are updated later. Main.immediate runs the
     * update inline when the caller is already on the main thread, and posts it otherwise.
     */
    fun setState(newState: BatteryState) {
        state = newState
        channel.launch(Dispatchers.Main.immediate) {
            stateFlow.setValue(newState)
        }
    }

    /**
     * Builds a new reporter on every call, and modules and receivers share it for their log lines.
     */
    fun getLogger(): Logger.Reporter {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (152 xor bytes[0].toInt()).toByte()
        return Logger.getReporter(String(bytes, Charsets.UTF_8))
    }

    /**
     * With sendProcessEvent false, only the field and the notifier value change and nothing is
     * pushed. For example, a power-connected broadcast calls this with 1 and true: charging
     * becomes 1, the state is pushed to observers, and a listener pass is launched on Default.
     */
    private fun publishState(battery: Battery, charging: Int, sendProcessEvent: Boolean) {
        battery.state.charging = charging
        if (sendProcessEvent) {
            battery.setState(battery.state)
        }

        stateNotifier.charging = charging
        if (sendProcessEvent) {
            channel.launch { listeners.forEach(stateNotifier) }
        }
    }

    /**
     * charging is 1 or 0, and level is the raw level extra, which defaults to 0 when absent.
     */
    class BatteryState {
        var charging: Int = 1
        var level: Int = 0
    }

    class ChargeStateModule : Task {
        private val receiver = lazy { ChargeStateReceiver() }

        private fun getContext(): Context {
            return AppComponentRegistry.baseAppComponent.getContext()
        }

        /**
         * A registration failure is logged and swallowed. The lazy receiver makes repeated execute
         * calls register the same instance.
         */
        override fun execute() {
            val intentFilter = IntentFilter()
            val actionBytes = byteArrayOf()
            for (i in actionBytes.size - 1 downTo 1) {
                actionBytes[i] = (actionBytes[i].toInt() xor actionBytes[i - 1].toInt()).toByte()
            }
            actionBytes[0] = (167 xor actionBytes[0].toInt()).toByte()
            intentFilter.addAction(String(actionBytes, Charsets.UTF_8))
            try {
                getContext().registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                val logger = getLogger()
                val messageBytes = byteArrayOf()
                for (i in messageBytes.size - 1 downTo 1) {
                    messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                }
                messageBytes[0] = (messageBytes[0].toInt() xor 231).toByte()
                logger.logError(e, String(messageBytes, Charsets.UTF_8))
            }
        }

        class ChargeStateReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    if (intent.action != null && intent.action == StringTable.actionBatteryChanged()) {
                        val level = intent.getIntExtra(StringTable.extraLevel(), 0)
                        val statusKeyBytes = byteArrayOf()
                        StringTable.decode(statusKeyBytes, 74)
                        // A missing status extra yields -1, which counts as not charging.
                        val status = intent.getIntExtra(String(statusKeyBytes, Charsets.UTF_8), -1)
                        // 2 = charging, 5 = full
                        val charging = if (status == 2 || status == 5) 1 else 0

                        // This stores charging silently and does not notify ChargingListener
                        // instances; only power-mode broadcasts reach them. The setState call
                        // below then publishes level and charging together.
                        publishState(Battery, charging, false)
                        val logger = getLogger()
                        val messageBytes = byteArrayOf()
                        StringTable.decode(messageBytes, 225)
                        logger.log(String(messageBytes, Charsets.UTF_8) + " " + level + StringDecoder.decode(byteArrayOf(), 10) + (charging == 1))
                        // Here state and setState refer to the enclosing Battery object.
                        state.level = level
                        setState(state)
                    }
                }
            }
        }
    }

    class PowerModeModule : Task {
        private val receiver = lazy { PowerModeReceiver() }

        private fun getContext(): Context {
            return AppComponentRegistry.baseAppComponent.getContext()
        }

        /**
         * A single receiver handles both the connect and disconnect actions, which are registered
         * on one filter.
         */
        override fun execute() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(StringTable.actionPowerConnected())
            intentFilter.addAction(StringTable.actionPowerDisconnected())
            try {
                getContext().registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                val logger = getLogger()
                val messageBytes = byteArrayOf()
                for (i in messageBytes.size - 1 downTo 1) {
                    messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
                }
                messageBytes[0] = (199 xor messageBytes[0].toInt()).toByte()
                logger.logError(e, String(messageBytes, Charsets.UTF_8))
            }
        }

        class PowerModeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    // Any other action is ignored without logging.
                    if (intent.action == StringTable.actionPowerConnected()) {
                        val logger = getLogger()
                        val messageBytes = byteArrayOf()
                        StringTable.decode(messageBytes, 65)
                        logger.log(String(messageBytes, Charsets.UTF_8))
                        publishState(Battery, 1, true)
                    } else if (intent.action == StringTable.actionPowerDisconnected()) {
                        val logger = getLogger()
                        val messageBytes = byteArrayOf()
                        StringTable.decode(messageBytes, 6)
                        logger.log(String(messageBytes, Charsets.UTF_8))
                        publishState(Battery, 0, true)
                    }
                }
            }
        }
    }

    /**
     * Callbacks receive 1 or 0 and run on a Dispatchers.Default thread, not the main thread.
     */
    interface ChargingListener {
        fun onChargingChanged(charging: Int)
    }

    /**
     * Modules run in list order, so the charge-state receiver is registered before the power-mode
     * one.
     */
    override fun execute() {
        val logger = getLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (190 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        for (module in modules) {
            module.execute()
        }
    }
}
