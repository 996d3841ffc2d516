/*
 * Builds the unlock fragment for a web flow route. createFragment turns the request into a flow
 * path, dispatches one event with the path's param, and creates an UnlockFragment from a name
 * string and a FlowPathStatusConsumer for that same path. dispatch sets up the launcher to show it
 * centered, with the popup type in all four animation slots, on the back stack. The companion's
 * init block runs once, when the companion is first initialized.
 */
package app.ad.unlock.ui

import android.view.Gravity
import androidx.fragment.app.Fragment
import ads.config.model.Settings2
import app.binding.EventDispatcher
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver.RouteRequest
import app.action.Action
import app.anim.plugin.UnlockFragment
import app.ui.component.ActivityComponent
import app.ui.launch.config.FragmentLauncher

class FlowWebFragmentProvider(
    private val flowSource: RouteRequest
) : FragmentRoute {
    companion object {
        init {
            // Decodes a string whose result is not used
            val bytes = byteArrayOf()
            // The loop runs downward so each byte is XORed with its neighbour's still-unchanged
            // value; an upward pass would chain bytes that were already changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (50 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    override fun createFragment(
        rule: Settings2.Rule,
        action: Action
    ): Fragment {
        val path = flowSource.toFlowPath()
        val eventBytes = byteArrayOf()
        // Same backward XOR pass as above, with a fixed top index and its own constant for byte 0.
        for (i in 19 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 109).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), path.param)
        val nameBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 68).toByte()
        // The consumer is built from the same path, so any status it receives is reported with the
        // same param as the event above.
        return UnlockFragment.create(String(nameBytes, Charsets.UTF_8), FlowPathStatusConsumer(path))
    }

    override fun dispatch(launcher: FragmentLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setAnimations(
            ActivityComponent.popupType,
            ActivityComponent.popupType,
            ActivityComponent.popupType,
            ActivityComponent.popupType
        )
        launcher.addToBackStack = true
    }
}
