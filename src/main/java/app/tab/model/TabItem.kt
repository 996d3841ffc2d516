/*
 * Describes one tab: subclasses supply its type, resource id, title and fragment sources, and the
 * base class adds a cached fragment slot and defaults for the selectable and visible flags.
 * registerTab turns the title into an event and dispatches it through the shared EventDispatcher.
 */
package app.tab.model

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil
import io.reactivex.rxjava3.core.Observable as FragmentTask

abstract class TabItem {
    @JvmField
    var title: String = ""

    abstract fun getType(): Int
    abstract fun getResId(): Int
    abstract fun getTitle(): String?
    abstract fun createFragment(): Fragment?
    abstract fun getFragmentProvider(): FragmentTask<Fragment>
    open fun isSelectable(): Boolean = true
    open fun isVisible(): Boolean = true

    @JvmField
    var fragment: Fragment? = null

    // 以标题构建事件并分发
    open fun registerTab() {
        // Reads getTitle(), not the title field, so the event carries whatever the subclass
        // returns.
        val title = getTitle()
        val bundle = ByteDecoderUtil.getEvent(ByteArray(0), 69, title)
        bundle.put(StringDecoder.decode(ByteArray(0), 50), title)
        ByteDecoderUtil.dispatchEvent(ByteArray(0), 148, EventDispatcher.instance, bundle)
    }

}
