/*
 * Builds the pager tabs for a web host activity and keeps their badges current. setupTabs gives
 * each visible tab item a fragment and keeps only the items that have one. It then loads those
 * items into the lazily created pager adapter and gives every tab a custom view from the
 * BadgeHolder factory. While the lifecycle is between ON_CREATE and ON_DESTROY, a local broadcast
 * receiver sets badges on those views, matching tabs by type. Selecting a tab hands the adapter
 * item at that position to the controller.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log4.Logs
import app.tabs.TabController
import app.tabs.TabUtils
import app.tab.adapter.TabPagerAdapter
import app.tab.badge.BadgeHolder
import app.tab.badge.BadgeTarget
import app.tab.model.TabItem
import app.host.web.browser.base.activity.WebHostActivity
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import com.google.android.material.tabs.TabLayout
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * The receiver is registered and unregistered only if this instance is added as an observer to a
 * lifecycle, because the annotated methods are called only through that lifecycle.
 */
class TabsManager(val activity: WebHostActivity, val tabController: TabController) : LifecycleObserver {

    /**
     * The adapter is created on first use from the activity's fragment manager. setupTabs,
     * selectTab, the listener and the receiver all share this one instance.
     */
    val adapter by lazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * The tab position is used as an index into adapter.items, so tab order must match the order
     * the adapter was last given.
     */
    val finishListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null)
                return
            val tabIndex = tab.position
            tabController.addTabAt(tabIndex, adapter.items[tabIndex])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action = intent.action
            Logs.logError(o000ooO0.oO0oOOOo(byteArrayOf(), 13), o000ooO0.oO0oOOOo(byteArrayOf(), 254) + action)
            when (action) {
                o000ooO0.oO0oOOOo(byteArrayOf(), 11) -> {
                    // Missing extras read as -1 and false. A broadcast with no count therefore
                    // takes the else branch and shows an off badge unless the flag is set.
                    val type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 37), -1)
                    val boolExtra = intent.getBooleanExtra(o000ooO0.oO0oOOOo(byteArrayOf(), 221), false)
                    val intExtra = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 79), -1)
                    Logs.logError(StringDecoder.decode(byteArrayOf(), 105),
                            StringDecoder.decode(byteArrayOf(), 142) + boolExtra + o000ooO0.oO0oOOOo(byteArrayOf(), 114) + intExtra)
                    // A positive count shows a number badge, otherwise a plain on/off badge
                    if (intExtra > 0) {
                        // If no tab matches the type, the broadcast is logged and ignored.
                        val tabForType = TabUtils.getTabForType(tabController.tabLayout, adapter.items, type)
                        if (tabForType == null) {
                            Logs.logError(StringDecoder.decode(byteArrayOf(), 13), StringDecoder.decode(byteArrayOf(), 111) + type)
                            return
                        }
                        val customView = tabForType.customView
                        // Only views that implement BadgeTarget take a badge, such as those built
                        // in setupTabs; any other custom view is left as it is.
                        if (customView is BadgeTarget)
                            customView.setBadge(intExtra)
                    } else {
                        val tabForType = TabUtils.getTabForType(tabController.tabLayout, adapter.items, type)
                        if (tabForType == null) {
                            Logs.logError(StringDecoder.decode(byteArrayOf(), 201), o000ooO0.oO0oOOOo(byteArrayOf(), 189) + type)
                            return
                        }
                        val customView = tabForType.customView
                        if (customView is BadgeTarget)
                            customView.setBadge(boolExtra)
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logs.logError(StringDecoder.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 22))
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 160))
        // This is paired with the unregister call in onDestroy. Without it, the receiver would
        // outlive the activity.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logs.logError(StringDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 55))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }

    fun setupTabs() {
        Logs.logError(StringDecoder.decode(byteArrayOf(), 210), o000ooO0.oO0oOOOo(byteArrayOf(), 111))
        val tabs = tabController.tabs
        // A null or empty list leaves the pager and adapter as they were.
        if (tabs.isNullOrEmpty()) {
            Logs.logDebug(StringDecoder.decode(byteArrayOf(), 218), o000ooO0.oO0oOOOo(byteArrayOf(), 87))
            return
        }
        Logs.logError(o000ooO0.oO0oOOOo(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 222))
        tabs.forEach {
            if (!it.isVisible) {
                Logs.logError(StringDecoder.decode(byteArrayOf(), 42),
                        StringDecoder.decode(byteArrayOf(), 208) + it.title + o000ooO0.oO0oOOOo(byteArrayOf(), 82))
                return@forEach
            }
            // Items that already have a fragment keep it, so calling this method again does not
            // rebuild existing pages.
            if (it.fragment != null) {
                return@forEach
            }
            var fragment: Fragment? = null
            // createFragment is tried first and the provider is the fallback. On an exception,
            // finally still stores null, so the item is dropped below and tried again on the next
            // call.
            try {
                fragment = it.createFragment()
                if ((fragment) == null) {
                    fragment = it.fragmentProvider?.create()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                it.fragment = fragment
            }
        }
        Logs.logError(o000ooO0.oO0oOOOo(byteArrayOf(), 252), o000ooO0.oO0oOOOo(byteArrayOf(), 227))
        // A copy is filtered so the controller's own list stays whole. For example, four items
        // with one hidden and one that has no fragment leave two pages.
        val validTabs = tabs.toMutableList()
        val iterator: MutableIterator<TabItem> = validTabs.iterator()
        while (iterator.hasNext()) {
            val tabItem = iterator.next()
            if (!tabItem.isVisible || tabItem.fragment == null) {
                iterator.remove()
            }
        }
        Logs.logError(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 66) + validTabs.size)
        // The adapter is attached only once; later calls just update its items.
        if (tabController.viewPager.adapter == null) {
            tabController.viewPager.adapter = adapter
        }
        adapter.update(validTabs)
        Logs.logError(StringDecoder.decode(byteArrayOf(), 123), o000ooO0.oO0oOOOo(byteArrayOf(), 192) + tabController.tabLayout.tabCount)
        // Tab index maps straight to adapter.items, which holds only because the tabs were just
        // rebuilt from the updated adapter.
        for (index in 0 until tabController.tabLayout.tabCount) {
            val tab = tabController.tabLayout.getTabAt(index) ?: continue
            val tabItem = adapter.items[index]
            // The factory's result is cast to View, so it must return a view; BadgeTarget support
            // is optional.
            val tabView = BadgeHolder.get().badge.value.invoke(activity, tab, tabItem) as View
            val tag = StringDecoder.decode(byteArrayOf(), 188)
            val builder = StringBuilder()
            ByteDecoderUtil.appendDecoded(byteArrayOf(), 31, builder, index)
            Logs.logError(tag, builder.append(o000ooO0.oO0oOOOo(byteArrayOf(), 248)).append(tabItem.title).toString())
            tab.text = tabItem.title
            tab.customView = tabView
        }
        // The refresh runs after every custom view is in place.
        tabController.refreshTabs()
        Logs.logError(StringDecoder.decode(byteArrayOf(), 19), o000ooO0.oO0oOOOo(byteArrayOf(), 121))
    }

    fun selectTab(type: Int) {
        val tab = TabUtils.getTabForType(tabController.tabLayout, adapter.items, type)
        // An unknown type leaves the selection unchanged.
        tab?.select()
    }

    companion object {
        /**
         * This runs once, when the class is first loaded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 54)
        }
    }
}
