/*
 * Opens the shared startup gate once for the launch activity, after sending a message through
 * PermissionHelper. It installs a callback on the gate that decrements pendingCount and runs
 * onDone. If the gate is not ready yet, page-cache and config observers retry it on every change,
 * and an SDK-init coroutine is launched as the gate's pending job.
 */
package app.splash.ad.ui

import androidx.lifecycle.lifecycleScope
import app.binding.AppInitializer
import app.api.service.AppConfigManager
import app.timeout.OnceRunnable
import app.data.Consumer2
import app.ad.view.event.PageCache
import app.startup.gate.ChangeObserver
import app.startup.gate.GateObserver
import app.startup.gate.PermissionHelper
import app.startup.gate.SdkInitCoroutine
import app.startup.gate.StartupGate
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens the startup gate and counts down once it has passed.
 */
class StartupJob(
    val factory: LaunchActivity.PermissionRequester,
    val pendingCount: AtomicInteger,
    val onDone: Runnable
) : OnceRunnable() {

    override fun execute() {
        val helper = PermissionHelper.instance()
        helper.send(oO0OOOO0.oOo00OO(byteArrayOf(), 203) + factory.request.label() + StringDecoder.decode(byteArrayOf(), 93))
        val activity = factory.activity
        val gate = StartupGate.gateFactory.value
        // Installed before tryStart, so a gate that opens at once still runs it. The gate clears
        // it after the call, so it fires at most once.
        gate.onResult = object : Consumer2<Boolean> {
            override fun accept(value: Boolean?) {
                pendingCount.decrementAndGet()
                onDone.run()
            }
        }
        val canStart = gate.tryStart(oO0OOOO0.oOo00OO(byteArrayOf(), 106), false)
        if (!canStart) {
            // Each change from either source calls tryStart again until both readiness checks
            // pass.
            PageCache.instance().preissuer.observe(activity, ChangeObserver(gate))
            AppConfigManager.getAutoConfigState().configFlow.observe(activity, GateObserver(gate))
            // Kept on the gate so that opening the gate cancels this coroutine.
            gate.pendingJob = activity.lifecycleScope.launch(block = SdkInitCoroutine(gate, null))
            StringDecoder.decode(byteArrayOf(), 35)
            AppInitializer.runPendingInit()
        }
    }
}
