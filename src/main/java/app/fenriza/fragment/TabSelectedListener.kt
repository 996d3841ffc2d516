/*
 * Keeps FenriZaFragment's tab state in step with TabLayout: a selection stores the tab's oOoo0o0O
 * in pendingIndex, logs and reports it, shows info through Messenger, and restyles the tab; an
 * unselection restyles it back, and reselection does nothing.
 */
package app.fenriza.fragment

import app.magic.camera.data.manager.RetrofitManager
import app.storage8.Messenger
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import support.text.StringDecoder
import toolkit.base.ext.android.CommonUtils

internal class TabSelectedListener(private val fragment: FenriZaFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here, so the later tab!! and plain tab uses cannot fail.
        fragment.pendingIndex = tab?.oOoo0o0O!!
        RetrofitManager.client.log(EncodedStringResolver.resolve(byteArrayOf(), 214) + fragment.pendingIndex + StringDecoder.decode(byteArrayOf(), 150) + tab!!.o00OooO0)
        Messenger.instance.showInfo()
        EventDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 242),
            CommonUtils.mapOf(
                EncodedStringResolver.resolve(byteArrayOf(), 176) to tab.o00OooO0.toString()
            )
        )
        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
