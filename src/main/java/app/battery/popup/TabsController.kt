/*
 * Builds one menu entry on top of BaseMenuProvider: a dialog configuration, a folder of three
 * named suspend handlers, a ScenesFragment, and checks for readiness and for showing more. The
 * tabs reference holds the shortcut list that canShowMore reads. It starts as null, and
 * canShowMore returns false until some code stores a list of at least three entries. Only the
 * second handler does work beyond pausing: it calls loadTabs on the IO dispatcher first.
 */
package app.battery.popup

import androidx.fragment.app.Fragment
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.ad.unlock.dialog.NamedHandler
import app.ad.unlock.dialog.Shortcut
import app.battery.BaseMenuProvider
import app.core.values.PairConsumer
import app.scenes.preapk.ScenesFragment
import app.text.codec.EncodedStringResolver
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.crypto.base64.StringDecoder

class TabsController : BaseMenuProvider() {
    @JvmField
    val tabs: AtomicReference<List<Shortcut>?> = AtomicReference<List<Shortcut>?>()

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 27)
        }
    }

    override
    fun createTab(): DialogConfig {
        val tab = DialogConfig(
            1,
            StringDecoder.decode(byteArrayOf(), 70),
            StringDecoder.decode(byteArrayOf(), 241),
            "",
            StringDecoder.decode(byteArrayOf(), 181),
            StringDecoder.decode(byteArrayOf(), 84),
            StringDecoder.decode(byteArrayOf(), 210),
            EncodedStringResolver.resolve(byteArrayOf(), 70),
            ""
        )
        tab.selectedIndex = 18
        return tab
    }

    override
    fun createTabGroup(): Folder? {
        val handlers = ArrayList<NamedHandler>()
        handlers.add(
            NamedHandler(
                EncodedStringResolver.resolve(byteArrayOf(), 31),
                {
                    // delay suspends the coroutine without blocking a thread, then the handler
                    // returns true.
                    delay(700)
                    java.lang.Boolean.TRUE
                }
            )
        )
        handlers.add(
            NamedHandler(
                StringDecoder.decode(byteArrayOf(), 213),
                {
                    // loadTabs runs on the IO dispatcher, and the 700 ms pause begins only after
                    // it returns.
                    withContext(Dispatchers.IO) {
                        loadTabs()
                    }
                    delay(700)
                    java.lang.Boolean.TRUE
                }
            )
        )
        handlers.add(
            NamedHandler(
                EncodedStringResolver.resolve(byteArrayOf(), 240),
                {
                    delay(700)
                    java.lang.Boolean.TRUE
                }
            )
        )
        return Folder(EncodedStringResolver.resolve(byteArrayOf(), 207), "", handlers)
    }

    override
    fun createFragment(notifyVisibility: PairConsumer<Fragment, Boolean>): Fragment? {
        val f = ScenesFragment()
        // The fragment keeps the caller's callback so it can report visibility changes back.
        f.visibilityCallback = notifyVisibility
        return f
    }

    override suspend fun awaitReady(arg: Any?): Boolean {
        // checkReady runs off the caller's thread, and its result is returned unchanged. arg is
        // ignored.
        return withContext(Dispatchers.IO) {
            checkReady()
        }
    }

    fun currentTabs(): List<Shortcut>? {
        return tabs.get()
    }

    override
    fun canShowMore(arg: Any?): Boolean {
        // A null list counts as zero, so two tabs give false and three give true.
        return (currentTabs()?.size ?: 0) >= 3
    }


}
