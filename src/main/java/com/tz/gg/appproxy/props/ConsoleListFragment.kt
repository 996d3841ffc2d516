/*
 * Builds a debug console screen as a list of rows, each a SimpleCi subclass whose suspend
 * loadState returns a one-line status string read from app-wide singletons such as AppProxy,
 * SessionManager, KvLite, PluginManager, SafeCtrManager and WorkManager. The fragment inflates
 * ConsoleBinding, hands its RecyclerView to the AbsConsoleFragment base, and returns the sixteen
 * rows from loadItems in a fixed order. A FlagHolder view model holds a boolean stateFlag that the
 * layout can reach; each change is pushed into DebugFlags, AdCore's enabled state and console
 * logging. Only AdConfigItem and LogListItem open dialogs on click, and several rows block on
 * RxJava singles inside loadState.
 */
package com.tz.gg.appproxy.props

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import ad.loader.core.AdCore
import com.common.kit.keys.app.KvKeys
import app.cache.kvlite.dao.KvLite
import app.core.base.common.support.config.AppConfig
import com.tencent.mars.xlog.Log
import app.cache2.AppProxy
import app.cache2.DebugFlags
import app.config.online.SessionManager
import app.platform.core.startup.AppInit
import app.props.console.AbsConsoleFragment
import app.props.console.CleanItem as OptionsDialog
import app.props.console.ConsoleFragment as AdConfigDialog
import app.props.console.FlagHolder
import app.props.console.module.data.DelaySource
import app.timesync.NetworkTimeSync
import com.tz.gg.appproxy.config.model.LocalState
import app.ui.binding4.ListLayoutBinding as ConsoleBinding
import com.tz.gg.appproxy.safe.SafeCtrManager
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.plugin.loader.PluginManager
import feed.response.WebNavigator
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class ConsoleListFragment : AbsConsoleFragment() {
    /**
     * Set only in createBinding; getRecyclerView and onActivityCreated read it, so they must run
     * after createBinding or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding
    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so every later
     * access returns the same instance, and it outlives configuration changes.
     */
    internal val viewModel: FlagHolder by lazy {
        ViewModelProvider(this).get(FlagHolder::class.java)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * attachToRoot is false, so the view is returned unattached for the fragment host to add; the
     * binding is kept so getRecyclerView can return its recyclerView.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout access to the view model before the observer below is registered.
        binding.setViewModel(viewModel)
        lifecycleScope.launch {
            // Seeds stateFlag from the persisted DebugFlags value before observing, so the first
            // delivery starts from the stored state rather than from an unset value.
            viewModel.stateFlag.value = DebugFlags.isFlagSet()
            // LiveData delivers the current value when an observer is added, so this block runs
            // once straight away and again on each later change while the fragment is started; the
            // lambda argument is ignored and stateFlag.value is re-read, with null treated as
            // false.
            viewModel.stateFlag.observe(this@ConsoleListFragment) { _ ->
                val newFlag = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oO0O00(
                    byteArrayOf(), 66,
                    viewModel.stateFlag.value ?: false
                )
                // Writes only when the stored flag differs from newFlag, so a delivery that
                // changes nothing does not rewrite DebugFlags.
                if (DebugFlags.isFlagSet() != newFlag) {
                    DebugFlags.writeFlag(newFlag)
                }
                // AdCore and console logging are updated on every delivery, even when DebugFlags
                // already matched, so both follow newFlag.
                AdCore.getInstance().setEnabled(newFlag)
                Log.setConsoleLogOpen(newFlag)
            }
        }
    }

    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        // Capacity 16 matches the sixteen addItem calls that follow.
        val list = ArrayList<AbsConsoleFragment.ConsoleItem>(16)
        addItem(list, UserIdItem())
        addItem(list, ProxyItem())
        addItem(list, VersionItem())
        addItem(list, NetworkItem())
        addItem(list, PlatformItem())
        addItem(list, TimeItem())
        addItem(list, LogSwitchItem())
        addItem(list, ConfigDumpItem())
        addItem(list, AdConfigItem())
        addItem(list, ConfigListItem())
        addItem(list, LogListItem())
        addItem(list, SafeCtrItem())
        addItem(list, LaunchItem())
        addItem(list, ChannelItem())
        addItem(list, DeeplinkStatusCi())
        addItem(list, PluginItem())
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows the application user id, then a string read from AppConfig with an empty default, then
     * a closing parenthesis; a missing entry leaves the tail empty rather than failing.
     */
    class UserIdItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 115)) {
        override suspend fun loadState(): CharSequence {
            val uidStr = AppConfig.getString(appContext, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 53), "")
            return AppProxy.getApplicationUserId() + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 134) + uidStr + ")"
        }
    }

    class VersionItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 187)) {
        override suspend fun loadState(): CharSequence = try {
            // Looks up this app's own package with flags 0 and prints versionName and the int
            // versionCode; any exception, such as NameNotFoundException, makes the row fall back
            // to the fixed text on the catch branch.
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).run {
                (versionName + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 147)) + versionCode + ')'
            }
        } catch (e: Exception) {
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 18)
        }
    }

    /**
     * Joins the model and URL of AppProxy.appInfo with fixed labels; string concatenation renders
     * a null value as the text null.
     */
    class ProxyItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 66)) {
        override suspend fun loadState(): CharSequence {
            val appInfo = AppProxy.appInfo
            return oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 0) + appInfo.getModel() +
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 74) + appInfo.getUrl()
        }
    }

    /**
     * Shows AppProxy.appName, nothing else.
     */
    class NetworkItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)) {
        override suspend fun loadState(): CharSequence {
            return AppProxy.appName
        }
    }

    /**
     * Shows the app key, then the start time from AppProxy.appInfo, closed with a parenthesis.
     */
    class TimeItem : AbsConsoleFragment.SimpleCi(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 191)) {
        override suspend fun loadState(): CharSequence {
            return AppProxy.getAppKey() + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 228) +
                AppProxy.appInfo.getStartTime() + ")"
        }
    }

    class PlatformItem : AbsConsoleFragment.SimpleCi(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 124)) {
        override suspend fun loadState(): CharSequence {
            return AppProxy.getPlatform()
        }
    }

    /**
     * Shows AppProxy.getDeviceId().
     */
    class LogSwitchItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 29)) {
        override suspend fun loadState(): CharSequence {
            return AppProxy.getDeviceId()
        }
    }

    /**
     * Combines the update counter, the AdCore store's cache state and the state of the first
     * WorkInfo for the unique work named by SdkConfigUpdateWork.logTag.
     */
    class ConfigDumpItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 96)) {
        override suspend fun loadState(): CharSequence {
            val count = AppProxy.updateCounter.get()
            val workInfosStr = try {
                // get() blocks on the ListenableFuture until WorkManager answers; a null list
                // becomes empty, an empty list uses the fallback label, and any exception switches
                // to the catch text.
                val workInfos = WorkManager.getInstance(appContext)
                    .getWorkInfosForUniqueWork(SdkConfigUpdateWork.logTag).get() ?: emptyList()
                (workInfos.firstOrNull()?.state
                        ?: oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 98)).toString()
            } catch (e: Exception) {
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 134)
            }
            // Three cases: no store, a store with an empty cache, or a non-empty cache shown with
            // its size, so a cache of 3 entries ends in 3].
            val builder = StringBuilder(
                when (val store = AdCore.getInstance().store) {
                    null -> oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 57)
                    else -> if (store.cache.isEmpty()) oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 23)
                    else oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 211) + store.cache.size + "]"
                }
            )
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oo0000OO(byteArrayOf(), 96, builder, count)
            // The work state is appended last, after the counter, and the bracket is closed.
            return builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 79)).append(workInfosStr).append(']').toString()
        }
    }

    class AdConfigItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 252)) {
        override fun onItemClick(context: Context?, position: Int) {
            // findActivity can return null when the context has no activity behind it; the click
            // is then ignored.
            val activity = WebNavigator.findActivity(context) ?: return
            val dialog = AdConfigDialog().apply {
                arguments = Bundle()
            }
            // The dialog is tied to the activity's supportFragmentManager through observe; the
            // returned stream is subscribed with an empty onNext, so emitted values are dropped
            // and the Disposable is not kept.
            dialog.observe(
                activity.supportFragmentManager,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 75)
            ).subscribeBy(onNext = { })
        }

        /**
         * Reads the current session config once and ends in one of three results: no config, a
         * config for which hasAnyConfig is false, or the full multi-part report built below.
         */
        override suspend fun loadState(): CharSequence {
            val config = SessionManager.getCurrentConfig()
            val adConfig = config?.bConfig
            // Null when the config, bConfig or summaryEntries is missing; joinToString uses its
            // default ", " separator.
            val slotsText = adConfig?.summaryEntries?.joinToString { it.toString() }
            val adText = config?.bConfig?.let { ad ->
                val backupText = ad.listMsg?.joinToString { it.toString() }
                val store = KvLite.rx
                // the counter key is decoded in place
                val bs = byteArrayOf()
                var i1 = 12
                while (i1 >= 1) {
                    val i = i1 - 1
                    bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                bs[0] = (205.toByte().toInt() xor bs[0].toInt()).toByte()
                // blockingGet holds the coroutine's thread until KvLite returns the stored int.
                val count = store.getInt(String(bs, Charsets.UTF_8)).blockingGet()
                // Printed in parentheses after the stored count, so count 3 with limit 10 reads
                // 3(10.
                val countLimit = ad.count
                val builder = StringBuilder()
                builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 144))
                builder.append(ad.processId)
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 244, builder, backupText)
                val builder3 = builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 12)).append(count)
                    .append('(').append(countLimit)
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(), 220, builder3)
            }
            // Lists the type of each of four tab entries; a missing entry prints null, and the
            // whole value is null when cConfig is absent.
            val placementText = config?.cConfig?.let { placements ->
                StringBuilder()
                    .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 105))
                    .append(placements.tab1Entry?.type)
                    .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 16))
                    .append(placements.tab2Entry?.type)
                    .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 149))
                    .append(placements.tab3Entry?.type)
                    .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 125))
                    .append(placements.tab4Entry?.type)
                    .toString()
            }
            val updateText = config?.bConfig?.let {
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 94) + it.timeout
            }
            // Falls back to 0 when dConfig or its items list is missing.
            val deeplinkCount = config?.dConfig?.items?.size ?: 0
            val deeplinkText = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 144) + deeplinkCount
            // Missing delays use -1, which formatTime turns into now + 1: with now 1000 a
            // firstDelay of 400 prints the label plus 600, while a missing one prints the label
            // plus 1001.
            val loadTimeText = formatTime(adConfig?.firstDelay ?: -1L, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 28))
            val expireTimeText = formatTime(adConfig?.secondDelay ?: -1L, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 147))
            val refreshTimeText = formatTime(
                adConfig?.thirdDelay ?: -1L,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 124)
            )
            // Defaults to 50 when bConfig or summaryLimit is absent; the impression count below is
            // read from KvLite under KvKeys.impressionCountKey.
            val showLimit = config?.bConfig?.summaryLimit ?: 50
            val showCount = KvLite.rx.getInt(KvKeys.impressionCountKey()).blockingGet()
            val showCountText = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 111) + showCount + "(" + showLimit + ")"
            // Same default of 50 for the click limit; the count is read under
            // KvKeys.triggerCountKey and both are printed as count(limit.
            val clickLimit = config?.bConfig?.retryLimit ?: 50
            val clickCount = KvLite.rx.getInt(KvKeys.triggerCountKey()).blockingGet()
            val layout = config?.bConfig?.pageTitle
            val mode = config?.bConfig?.host
            val scene = config?.bConfig?.apiPath
            val group = config?.bConfig?.channel
            val extraSlotsText = config?.bConfig?.items?.joinToString { it.toString() }
            val builder = StringBuilder()
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 150, builder, layout)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 121, builder, extraSlotsText)
            builder.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 195))
            builder.append(clickCount)
            builder.append('(')
            builder.append(clickLimit)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 149, builder, mode)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 205, builder, group)
            val detailText = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOoo0Oo0(byteArrayOf(), 178, builder, scene)
            // All parts are built before this check, so the KvLite reads and formatTime calls run
            // even when the result is one of the two short fallback texts.
            return if (config != null) {
                if (!config.hasAnyConfig()) {
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 192)
                } else {
                    val builder5 = StringBuilder()
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 52, builder5, loadTimeText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 200, builder5, expireTimeText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 251, builder5, refreshTimeText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 242, builder5, slotsText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 27, builder5, adText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 248, builder5, deeplinkText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 62, builder5, placementText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 61, builder5, updateText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 237, builder5, showCountText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 77, builder5, detailText)
                    oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 168, builder5)
                }
            } else {
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 28)
            }
        }

        /**
         * Maps the DelaySource single to label plus (now - time) and blocks for it; blockingGet
         * rethrows a failure, and nothing here catches it, unlike LaunchItem.
         */
        fun formatTime(time: Long, label: String): String {
            return DelaySource.get().map { now -> label + (now - time) }.blockingGet()
        }
    }

    /**
     * A null or empty winMessages list gives a fixed text; otherwise the count is shown, so 4
     * messages end in 4].
     */
    class ConfigListItem : AbsConsoleFragment.SimpleCi(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 89)) {
        override suspend fun loadState(): CharSequence {
            val list = SessionManager.getCurrentConfig()?.winMessages
            if (list.isNullOrEmpty()) {
                return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 242)
            }
            return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 243) + list.size + "]"
        }
    }

    /**
     * Shows an enabled or disabled label, then 1 or 0 for AppProxy.isInitialized, then the bConfig
     * version.
     */
    class LogListItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 98)) {
        override suspend fun loadState(): CharSequence {
            val builder = StringBuilder()
            val builder1 = builder.append(
                if (AppProxy.isEnabled()) oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 104)
                else oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 109)
            ).append('[').append(if (AppProxy.isInitialized()) 1 else 0)
                .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 198))
            // -1 stands in when there is no config, no bConfig or no version.
            val version = SessionManager.getCurrentConfig()?.bConfig?.version ?: -1
            return builder1.append(version).append(']').toString()
        }

        /**
         * Same dialog pattern as AdConfigItem: no activity means no action, and stream values are
         * ignored.
         */
        override fun onItemClick(context: Context?, position: Int) {
            val activity = WebNavigator.findActivity(context) ?: return
            val dialog = OptionsDialog().apply {
                arguments = Bundle()
            }
            dialog.observe(
                activity.supportFragmentManager,
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 155)
            ).subscribeBy(onNext = { })
        }
    }

    /**
     * Shows the manager state, then startLR, checkStatus and danger from SafeCtrManager.params,
     * inside square brackets.
     */
    class SafeCtrItem : AbsConsoleFragment.SimpleCi(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 106)) {
        override suspend fun loadState(): CharSequence {
            val builder = StringBuilder().append('[')
            val builder1 = builder.append(SafeCtrManager.state.get())
                .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 221))
            val params = SafeCtrManager.params
            // params != null guards startLR, so a missing params prints false here.
            val builder2 = builder1.append(params != null && params.startLR)
                .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 165))
            // Re-reads SafeCtrManager.params instead of the local copy; with params null,
            // checkStatus and danger print as null.
            val builder3 = builder2.append(SafeCtrManager.params?.checkStatus)
                .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 145))
            return builder3.append(SafeCtrManager.params?.danger).append(']').toString()
        }

        /**
         * Overrides the click with no action.
         */
        override fun onItemClick(context: Context?, position: Int) {}
    }

    /**
     * Shows StartupStats.count() then the DelaySource time formatted as a date, closed with a
     * parenthesis.
     */
    class LaunchItem : AbsConsoleFragment.SimpleCi(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 8)) {
        override suspend fun loadState(): CharSequence {
            // Any failure, from blockingGet or from formatting, leaves the date part empty, so the
            // row still renders as the count followed by the label and ).
            val s = try {
                val time = DelaySource.get().blockingGet()
                // A new SimpleDateFormat is built on each call, using the default locale.
                val format = SimpleDateFormat(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 145))
                format.format(Date(time))
            } catch (e: Exception) {
                ""
            }
            return StartupStats.count().toString() +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 1) + s + ")"
        }
    }

    /**
     * Shows a label chosen by PluginManager.isLoaded(), then the channel and a LocalState.
     */
    class ChannelItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 240)) {
        override suspend fun loadState(): CharSequence {
            val s = if (PluginManager.isLoaded()) oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 131)
            else oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 205)
            val channel = AppInit.appInfo.channel
            // A fresh LocalState is created on each call, and its toString output is what the row
            // shows.
            val state = LocalState()
            val builder = StringBuilder().append(s)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 40, builder, channel)
            val builder1 = builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 156)).append(state)
            return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 118, builder1)
        }
    }

    /**
     * Lists each deeplink target from the current dConfig with its id, type label and whether it
     * counts as visited.
     */
    class DeeplinkStatusCi : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 37)) {
        /**
         * Combined with each target's dpId through KvLite.buildKey to form the per-target key read
         * below.
         */
        val keyPrefix: String = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 8)

        override suspend fun loadState(): CharSequence {
            // Returns a fixed text when there is no config or no dConfig; a dConfig without items
            // returns another fixed text below.
            val deeplinkConfig = SessionManager.getCurrentConfig()?.dConfig
                ?: return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 246)
            if (!deeplinkConfig.hasItems()) {
                return oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 148)
            }
            NetworkTimeSync.syncOffset()
            val text = deeplinkConfig.items?.map { target ->
                val typeText = when (target.model) {
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 189) ->
                        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 250)
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 109) ->
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 154)
                    else -> target.model
                }
                // A target counts as visited only when its stored long is above 1000; a missing
                // key reads 0, so 1500 is visited while exactly 1000 is not.
                val visited = KvLite.rx
                    .getLong(KvLite.buildKey(keyPrefix, target.dpId), 0L).blockingGet() > 1000L
                // Each entry reads dpId:type:status; entries are joined with ", " and wrapped in
                // brackets, and a null items list yields [null].
                target.dpId + ":" + typeText + ":" + (if (visited)
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 147)
                else
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 95))
            }?.joinToString { it }
            return "[" + text + "]"
        }
    }

    /**
     * Shows the current plugin's version and buildId, then the subChannel, each stage with its own
     * fallback.
     */
    class PluginItem : AbsConsoleFragment.SimpleCi(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 84)) {
        override suspend fun loadState(): CharSequence {
            var s = ""
            // The version and buildId lookups are caught separately as Throwable, so one failing
            // does not hide the other; a null plugin gives an empty version and leaves s empty.
            val version = try {
                PluginManager.currentPlugin()?.version ?: ""
            } catch (e: Throwable) {
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 144)
            }
            try {
                val buildId = PluginManager.currentPlugin()?.buildId
                if (buildId != null) {
                    s = buildId
                }
            } catch (e: Throwable) {
                s = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 103)
            }
            // toString renders a null subChannel as the text null.
            val subChannel = AppInit.appInfo.subChannel
            val subChannelText = subChannel.toString()
            val builder = StringBuilder().append(version)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 27, builder, s)
            return builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 39))
                .append(subChannelText).append(']').toString()
        }
    }
}
