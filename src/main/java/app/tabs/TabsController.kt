/*
 * Builds and maintains a tab strip backed by a pager adapter. populateTabs filters the host's tab
 * entries, passes the remaining ones to the adapter, and gives each TabLayout tab a custom view
 * and a title. Tab selection is passed on to the host together with its position and entry, and a
 * local broadcast receiver updates badge views on matching tabs. The receiver is registered at the
 * lifecycle's ON_CREATE event and unregistered at ON_DESTROY, so badge broadcasts are handled only
 * between those events. Every tab lookup reads the items list of the one adapter held in
 * adapterLazy.
 */
package app.tabs

import app.base.ScopedFragment
import app.logging2.Logger
import app.ui.tabs.pager.TabPagerAdapter
import app.badge.BadgeView
import app.core.ui.home.tabs.view.TabViewCreator
import app.crypto.base64.Base64KeyDecoder
import app.crypto.text.builder.DecodedTextAppender
import app.feed.api.callback.AdLogger
import lifecycle.observer.LifecycleStateListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class TabsController(
    val activity: ScopedFragment,
    val tabHost: TabViewHost
) : LifecycleStateListener {
    /**
     * The adapter is built from the fragment's supportFragmentManager inside the block passed to
     * AdLogger.createLazy, and every caller reaches it through getAdapter2.
     */
    val adapterLazy = AdLogger.createLazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * Reads the holder's value and casts it, so each call returns the adapter that the block
     * produced.
     */
    fun getAdapter2(): TabPagerAdapter {
        return adapterLazy.value as TabPagerAdapter
    }

    /**
     * TabHelper matches tabId against the adapter's items to find the tab; if no tab matches,
     * nothing is selected.
     */
    fun selectTab(tabId: Int) {
        val tab = TabHelper.findTabByType(tabHost.getTabLayout(), getAdapter2().items, tabId)
        tab?.select()
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            // The tab position is also the index into the adapter's items, so the host receives
            // the entry shown at that position.
            val idx = tab.position
            val item = getAdapter2().items[idx]
            tabHost.setItemAt(idx, item)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    companion object {
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 33)
        }
    }

    val badgeReceiver = object : BroadcastReceiver() {

        // A missing intent is ignored. A matching action reads a feed id and a boolean and an int
        // extra, then sets a badge on the tab whose entry matches the feed.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action

            Logger.logInfo(oO0OOOO0.oOo00OO(byteArrayOf(), 45), oO0OOOO0.oOo00OO(byteArrayOf(), 251) + action)

            if (action == oO0OOOO0.oOo00OO(byteArrayOf(), 151)) {
                // When the extra is absent, the feed id is -1, and findTabByType then decides
                // whether any tab matches.
                val feed = intent.getIntExtra(Base64KeyDecoder.decryptBase64(byteArrayOf(), 40), -1)

                val booleanExtra = intent.getBooleanExtra(Base64KeyDecoder.decryptBase64(byteArrayOf(), 32), false)
                val intExtra = intent.getIntExtra(Base64KeyDecoder.decryptBase64(byteArrayOf(), 125), -1)
                Logger.logInfo(
                    oO0OOOO0.oOo00OO(byteArrayOf(), 108),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 74) + booleanExtra + oO0OOOO0.oOo00OO(
                        byteArrayOf(),
                        251
                    ) + intExtra
                )

                // A positive count sets a numeric badge: intExtra 3 calls setBadge(3). A count of
                // 0, or a missing extra (-1), falls through to the boolean badge instead.
                if (intExtra > 0) {
                    val findTabByType = TabHelper.findTabByType(
                        tabHost.getTabLayout(),
                        getAdapter2().items,
                        feed
                    )
                    // When no tab matches the feed, the update is dropped after logging.
                    if (findTabByType == null) {
                        Logger.logInfo(
                            oO0OOOO0.oOo00OO(byteArrayOf(), 204),
                            oO0OOOO0.oOo00OO(byteArrayOf(), 93) + feed
                        )
                        return
                    }
                    val customView = findTabByType.customView
                    // Only custom views that are BadgeView take a badge, so tabs with other views
                    // are left unchanged.
                    if (customView is BadgeView) {
                        customView.setBadge(intExtra)
                    }
                } else {
                    val findTabByType2 = TabHelper.findTabByType(
                        tabHost.getTabLayout(),
                        getAdapter2().items,
                        feed
                    )
                    if (findTabByType2 == null) {
                        Logger.logInfo(
                            Base64KeyDecoder.decryptBase64(byteArrayOf(), 72),
                            Base64KeyDecoder.decryptBase64(byteArrayOf(), 200) + feed
                        )
                        return
                    }
                    val customView2 = findTabByType2.customView
                    if (customView2 is BadgeView) {
                        // Here the boolean overload of setBadge is used, with a default of false
                        // when the extra is absent.
                        customView2.setBadge(booleanExtra)
                    }
                }
            }
        }
    }

    fun populateTabs() {
        Logger.logInfo(
            oO0OOOO0.oOo00OO(byteArrayOf(), 119),
            oO0OOOO0.oOo00OO(byteArrayOf(), 169)
        )
        val items = tabHost.getItems()
        // A null or empty entry list leaves the adapter and tabs untouched.
        if (items == null || items.isEmpty()) {
            Logger.logError(oO0OOOO0.oOo00OO(byteArrayOf(), 211), Base64KeyDecoder.decryptBase64(byteArrayOf(), 190))
            return
        }
        Logger.logInfo(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 83),
            oO0OOOO0.oOo00OO(byteArrayOf(), 173)
        )
        // Resolve the fragment of every allowed tab, falling back to its provider.
        items.forEach { entity ->

            if (entity.isAllowed.not()) {
                Logger.logInfo(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 5),
                    oO0OOOO0.oOo00OO(
                        byteArrayOf(),
                        103
                    ) + entity.eventName + oO0OOOO0.oOo00OO(byteArrayOf(), 28)
                )
                return@forEach
            }
            // Only entries without a scope are resolved, so earlier results are kept. An exception
            // from getFragment or create is printed and leaves scope null.
            if (entity.scope == null) {
                runCatching {
                    entity.scope =
                        entity.getFragment() ?: entity.getListener()?.create()
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        Logger.logInfo(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 46),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 203)
        )
        // Only allowed tabs with a resolved fragment are shown.
        val arrayList = items.toMutableList().filter { it.isAllowed == true && it.scope != null }
        Logger.logInfo(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 134),
            oO0OOOO0.oOo00OO(byteArrayOf(), 213) + arrayList.size
        )
        // The adapter is attached only when the pager has none, so repeated calls reuse it and
        // only update its items.
        if (tabHost.getViewPager().adapter == null) {
            tabHost.getViewPager().adapter = getAdapter2()
        }
        getAdapter2().update(arrayList)
        Logger.logInfo(
            oO0OOOO0.oOo00OO(byteArrayOf(), 254),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 229) + tabHost.getTabLayout().tabCount
        )
        val tabCount = tabHost.getTabLayout().tabCount
        // Each index i is used both for the tab and for getAdapter2().items, which requires the
        // layout's tabs to line up with the adapter's items by position.
        for (i in 0 until tabCount) {
            tabHost.getTabLayout().getTabAt(i)?.also { tab ->
                val tabEntity = getAdapter2().items[i]
                // The shared TabViewCreator factory builds the custom view from the fragment, the
                // tab and its entry.
                val createTabView = TabViewCreator.instance.viewFactory.apply(activity, tab, tabEntity)

                val tag = Base64KeyDecoder.decryptBase64(byteArrayOf(), 183)
                val builder = StringBuilder()
                DecodedTextAppender.append(byteArrayOf(), 228, builder, i)
                Logger.logInfo(
                    tag,
                    builder.append(oO0OOOO0.oOo00OO(
                        byteArrayOf(),
                        86
                    )).append(tabEntity.eventName).toString()
                )

                // The title is set before the custom view is assigned, and both come from the
                // entry's eventName.
                tab.setText(tabEntity.eventName)
                tab.customView = createTabView
            }
        }

        // resetTabs runs once, after every tab has its view.
        tabHost.resetTabs()
        Logger.logInfo(
            oO0OOOO0.oOo00OO(byteArrayOf(), 138),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 173)
        )
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // Registration uses the same badgeReceiver instance that ON_DESTROY unregisters, so
            // the two events must pair up. Any other lifecycle event leaves registration
            // unchanged.
            Lifecycle.Event.ON_CREATE -> {
                Logger.logInfo(
                    oO0OOOO0.oOo00OO(byteArrayOf(), 99),
                    oO0OOOO0.oOo00OO(byteArrayOf(), 58)
                )
                val intentFilter = IntentFilter()
                intentFilter.addAction(Base64KeyDecoder.decryptBase64(byteArrayOf(), 206))
                LocalBroadcastManager.getInstance(activity)
                    .registerReceiver(badgeReceiver, intentFilter)
            }

            Lifecycle.Event.ON_DESTROY -> {
                Logger.logInfo(
                    oO0OOOO0.oOo00OO(byteArrayOf(), 170),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 106)
                )
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
            }

            else -> {}
        }
    }
}
