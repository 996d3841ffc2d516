/*
 * Picks a random entry from the session config's item container and wraps it in a WebPageFragment
 * whose pageParams is that entry. When the config has no container, the container has no items, or
 * the pick comes back null, it reports a string through StringKeys and returns null. dispatch
 * stops back navigation and finishes the host on launch.
 */
package app.ads.fragment.provider

import ads.config.model.DeviceInfo
import ads.config.model.Settings2
import androidx.fragment.app.Fragment
import app.battery2.StringKeys
import app.config.online.SessionManager
import app.flow.launch.route.FragmentRoute
import app.flow.launch.route.RouteResolver
import app.action.Action
import app.ui.launch.config.FragmentLauncher
import kotlin.random.Random

class AdFragmentProvider(request: RouteResolver.RouteRequest) : FragmentRoute {

    /**
     * The three guards run in order, and each reports its own message before returning null, so
     * only a picked item yields a fragment.
     */
    override fun createFragment(rule: Settings2.Rule, action: Action): Fragment? {
        // 显示view
        val itemContainer = SessionManager.config?.itemContainer
        if (itemContainer == null) {
            // each byte is XOR-chained with the one before it
            val bytes = byteArrayOf()
            for (i in 15 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 100).toByte()
            StringKeys.getInstance()
                    .report(String(bytes, Charsets.UTF_8))
            return null
        }

        if (!itemContainer.hasItems()) {
            val bytes = byteArrayOf()
            for (i in 21 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 146).toByte()
            StringKeys.getInstance()
                    .report(String(bytes, Charsets.UTF_8))
            return null
        }

        // Picks uniformly with the default Random source; randomOrNull gives null on an empty
        // list, which leads to the third report.
        val item = itemContainer.items!!.randomOrNull(Random)
        if (item == null) {
            val bytes = byteArrayOf()
            for (i in 16 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 82).toByte()
            StringKeys.getInstance()
                    .report(String(bytes, Charsets.UTF_8))
            return null
        }

        return item.wrapAd()
    }

    override fun dispatch(launcher: FragmentLauncher) {
        launcher.setAllowBack(false)
            .setFinishOnLaunch(true)
    }

    /**
     * As a member extension it can only be called inside this provider; the receiver becomes the
     * page parameters as is.
     */
    fun DeviceInfo.wrapAd(): WebPageFragment {
        val fragment = WebPageFragment()
        fragment.pageParams = this
        return fragment
    }

}
