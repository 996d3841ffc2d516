package app.home.tab

import androidx.fragment.app.Fragment
import app.binding.EventDispatcher
import app.fragment.route.RouteFragmentObservable
import app.fragment.task.FragmentTask
import app.text.codec.EncodedStringResolver
import app.kv.KvStore
import app.tab.model.TabItem
import app.crypto.base64.StringDecoder
import cn.roandroidqc.dllctsaio.R

class BottomTabItem : TabItem() {

    override val title: String
        get() = EncodedStringResolver.decode(byteArrayOf(), 112)

    override val iconRes: Int
        get() = R.drawable.h7o

    override val type: Int
        get() = 1000

    override fun registerTab() {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 168))
    }

    override fun createFragmentProvider(): FragmentTask<Fragment> {
        return RouteFragmentObservable(StringDecoder.decode(byteArrayOf(), 244))
    }

    override val isSelectable: Boolean
        get() = false

    override fun createFragment(): Fragment? {
        KvStore.instance.store.encode(EncodedStringResolver.decode(byteArrayOf(), 217), 2)
        return null
    }
}
