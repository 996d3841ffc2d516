/*
 * Shows the installed apps in a list, with their count and total size, and keeps that list in step
 * with package change broadcasts. loadApps reads the installed apps on an IO thread behind a
 * loading dialog and keeps those not marked excluded. It then posts the entries with a nonzero
 * size, other than this app's own, to the shared SelectionState's selectedPaths. The selectedPaths
 * observer rebuilds the adapter and the summary texts and sets flag 3, and the flags observer
 * re-sorts the list. The summary views come from the host activity in onCreate, and the broadcast
 * receiver lives from onStart to onDestroy.
 */
package app.ui.listener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import app.broadcast.DataActionReceiver
import app.log4.Logs
import app.base.common.util.device.AppEnv
import app.text.codec.EncodedStringResolver
import app.context.AppContextProvider
import app.module.cleanup.manager.R
import app.gallery.state.SelectionState
import app.media.info.AppInfoHelper
import app.media.info.MediaItemInfo
import app.cleanup.appmanager.AppCleanupAdapter
import app.module.cleanup.report.log.CleanupLogger
import text.codec.cipher.impl.StringCipher
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class AppManagerFragment : Fragment() {
    /**
     * Insertion order is kept, so clearing and re-adding a sorted list leaves the set in sorted
     * order. After the first selectedPaths update this holds the view model's own set, so changes
     * made here change that set too.
     */
    private var apps: MutableSet<MediaItemInfo> = LinkedHashSet()

    private var loadingDialog: AppManagerLoadingDialog? = null
    private lateinit var adapter: AppCleanupAdapter
    private var appListView: RecyclerView? = null
    private lateinit var occupyView: TextView
    private lateinit var softNumberView: TextView
    private lateinit var searchInput: EditText
    lateinit var viewModel: SelectionState
    private lateinit var packageReceiver: PackageChangeReceiver
    /**
     * Set after the first loadApps in onActivityCreated; onResume reads it so the load does not
     * run a second time.
     */
    var initialized = false

    //查询已安装的应用的占用内存、名称、特征值等信息
    @SuppressLint("CheckResult")
    private fun loadApps(){
        Logs.logInfo(StringCipher.decode(byteArrayOf(), 187), EncodedStringResolver.decode(byteArrayOf(), 9))
        // Emits exactly one list and then completes; the work runs on the IO scheduler set by
        // subscribeOn.
        Observable.create<List<MediaItemInfo>> { subscriber ->
            AppInfoHelper.loadInstalledApps(requireContext())
            val context = requireContext()
            val installedApps: Map<String, MediaItemInfo> = AppInfoHelper.installedApps
            // If the map is still empty after the first load, one more load is tried; an empty map
            // still emits an empty list.
            if (installedApps.isEmpty()) {
                AppInfoHelper.loadInstalledApps(context)
            }
            val list = ArrayList<MediaItemInfo>()
            val visibleApps = LinkedHashMap<String, MediaItemInfo>()
            // Entries flagged excluded are skipped, so they never reach apps or the adapter.
            for ((key, value) in installedApps) {
                if (!value.excluded) {
                    visibleApps[key] = value
                }
            }
            list.addAll(visibleApps.values)
            subscriber.onNext(list)
            subscriber.onComplete()
        }.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (loadingDialog == null) {
                    loadingDialog =
                        AppManagerLoadingDialog(requireContext())
                }
                loadingDialog?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    loadingImage.clearAnimation()
                    loadingImage.startAnimation(rotateAnimation)
                    show()
                }
            }
            .doFinally {
                // doFinally sits before observeOn, so it can run on the IO thread; the dismiss is
                // posted to the UI thread for that reason.
                activity?.runOnUiThread(Runnable { loadingDialog?.dismiss() })
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    apps.clear()
                    // The set is replaced rather than merged, so apps removed since the last load
                    // disappear.
                    apps.addAll(list)
                },
                ErrorIgnoringConsumer,
                Action {
                    // 排除本应用和占用为0的应用
                    val unselectedApps = LinkedHashSet<MediaItemInfo>()
                    for (item in apps) {
                        // Example: an app whose totalSize() is 0, or whose identifier equals
                        // AppEnv.ownIdentifier(), is left out of the posted set.
                        if (item.identifier != AppEnv.ownIdentifier() && item.totalSize() != 0L) {
                            unselectedApps.add(item)
                        }
                    }
                    // postValue hands the set to the main thread, where the selectedPaths observer
                    // in onActivityCreated picks it up.
                    viewModel.selectedPaths.postValue(unselectedApps)
                })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater
            .inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(SelectionState::class.java)
        viewModel.selectedPaths.observe(viewLifecycleOwner, Observer<Set<MediaItemInfo>> { items ->
            apps = viewModel.selectedPaths.value!!
            appListView = view?.findViewById(R.id.rv_appList)
            adapter = AppCleanupAdapter(apps, requireActivity(), true)
            softNumberView.text = apps.size.toString()
            occupyView.text = Formatter.formatShortFileSize(AppContextProvider.getContext(), adapter.totalSize.toLong())
            // Slot 2 of the view model's items holds this adapter; the package receiver refreshes
            // it through this slot.
            viewModel.items[2] = adapter
            appListView?.layoutManager = LinearLayoutManager(requireContext())
            appListView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setListener(NoOpIntCallbackA())
            // For a non-empty list, all flags are cleared and then flag 3 is set; the flags
            // observer below sorts when flag 3 is true.
            if (!apps.isEmpty()) {
                viewModel.selectedFlagsState.value?.clear()
                viewModel.setSelected(3, true)
            }
        })
        viewModel.selectedFlagsState.observe(viewLifecycleOwner, Observer<Map<Int, Boolean>> { it ->
            if (viewModel.selectedFlagsState.value?.get(3) == true) {
                sortApps(EncodedStringResolver.decode(
                    byteArrayOf(), 56))
            }
            if (viewModel.selectedFlagsState.value?.get(4) == true) {
                sortApps(StringCipher.decode(byteArrayOf(), 230))
            }
        })
        viewModel.isLoading.observe(viewLifecycleOwner, BooleanIgnoringObserver)

        // Called after the observers are in place, so the set posted at the end of the load
        // reaches them.
        loadApps()
        initialized = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These views live in the host activity, not in this fragment's layout; the non-null
        // assertions throw if the activity or a view is missing.
        searchInput = activity?.findViewById(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        softNumberView = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyView = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDestroy() {
        // Pairs with the registration in onStart.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    //各个安装应用的软件名称、占用空间、图标、特征值等信息
    fun updateApps(apps: MutableSet<MediaItemInfo>) {
        CleanupLogger.log(EncodedStringResolver.decode(byteArrayOf(), 203))
        adapter.setApps(apps)
        adapter.setListener(EmptyIntListener())
    }

    // 按排序标记重排应用列表并刷新适配器
    private fun sortApps(flag: String) {
        if (!apps.isEmpty()) {
            val sortedList: MutableList<MediaItemInfo>
            when (flag) {
                StringCipher.decode(byteArrayOf(), 98) -> {
                    sortedList = apps.sortedWith(ItemComparator<Any>()) as MutableList<MediaItemInfo>
                    apps.clear()
                    apps.addAll(sortedList)
                    adapter.setApps(apps)
                }
                StringCipher.decode(byteArrayOf(), 147) -> {
                    sortedList = apps.sortedWith(DescendingKeyComparator<Any>()) as MutableList<MediaItemInfo>
                    apps.clear()
                    apps.addAll(sortedList)
                    adapter.setApps(apps)
                }
            }
        }
    }

    /**
     * Used as the error handler in loadApps; errors are dropped without logging.
     */
    object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Ignore the error
        }
    }

    override fun onResume() {
        super.onResume()
        // NameSearchListener gets this fragment and is tied to the activity's lifecycle.
        viewModel.keyword.observe(requireActivity(),
            NameSearchListener<Any>(this@AppManagerFragment))
        // Loads only if onActivityCreated has not yet done so.
        if (initialized.not()){
            loadApps()
        }
        // While the view model reports loading, the search field is cleared.
        if (viewModel.isLoading.value == true) {
            searchInput.setText("")
        }
    }
    override fun onStart() {
        super.onStart()
        packageReceiver = PackageChangeReceiver()
        // The receiver gets intents with either action, but only for data using the given scheme.
        val intentFilter = IntentFilter().apply {
            addAction(StringCipher.decode(byteArrayOf(), 85))
            addAction(StringCipher.decode(byteArrayOf(), 21))
            addDataScheme(StringCipher.decode(byteArrayOf(), 72))
        }
        requireContext().registerReceiver(packageReceiver, intentFilter)
    }

    //应用变动事件的回调广播
    inner class PackageChangeReceiver : DataActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            // This action triggers a full reload through loadApps.
            if (intent?.action == EncodedStringResolver.decode(byteArrayOf(), 150)) {
                val data = intent.dataString
                loadApps()
            }

            // For this action, the entry whose prefixed identifier equals the intent's data string
            // has its nameFlags entry set to false, and the adapter total is updated before
            // removal. Only the first match is handled.
            if (intent?.action == StringCipher.decode(byteArrayOf(), 168)) {
                val appName = intent.dataString
                for (item in apps) {
                    if (appName == StringCipher.decode(byteArrayOf(), 65) + item.identifier) {
                        viewModel.nameFlags[item.identifier] = false
                        adapter.updateTotalSize()
                        break
                    }
                }

                // Removes every entry that matches the data string, then refreshes the adapter,
                // the count and the size text; a null data string matches none.
                apps.removeIf(PackageNameMatcher(appName))
                adapter.setApps(apps)
                viewModel.items[2]?.notifyDataSetChanged()
                softNumberView.text = apps.size.toString()
                occupyView.text = Formatter.formatShortFileSize(AppContextProvider.getContext(), adapter.totalSize.toLong())
            }
        }

        /**
         * Matches an app when the prefix followed by its identifier equals data.
         */
        inner class PackageNameMatcher(val data: String?) :
            java.util.function.Predicate<MediaItemInfo> {
            override fun test(app: MediaItemInfo): Boolean {
                return StringCipher.decode(byteArrayOf(), 46) + app.identifier == data
            }
        }
    }

    /**
     * Registered for isLoading in onActivityCreated; values are ignored.
     */
    object BooleanIgnoringObserver : Observer<Boolean> {
        override fun onChanged(it: Boolean) {
            // Ignore the event
        }
    }

    companion object {
        const val defaultCode: Int = 0
        /**
         * Reorders the given set in place by the chosen comparator, with the same clear-and-re-add
         * step as sortApps. It does not touch any adapter, so the caller must refresh whatever
         * shows the set.
         */
        fun sortByKey(fragment: AppManagerFragment, apps: MutableSet<MediaItemInfo>, flag: String) {
            if (!apps.isEmpty()) {
                val sortedList: MutableList<MediaItemInfo>
                when (flag) {
                    EncodedStringResolver.decode(byteArrayOf(), 240) -> {
                        sortedList = apps.sortedWith(AscendingKeyComparator<Any>()) as MutableList<MediaItemInfo>
                        apps.clear()
                        apps.addAll(sortedList)
                    }
                    StringCipher.decode(byteArrayOf(), 226) -> {
                        sortedList = apps.sortedWith(ItemValueComparator()) as MutableList<MediaItemInfo>
                        apps.clear()
                        apps.addAll(sortedList)
                    }
                }
            }
        }
    }
}
