/*
 * Loads cached file entries on a background thread, shows them in a list with a count and a total
 * size, and keeps them in step with a view model scoped to the hosting activity. loadApps fills
 * apps, then publishes a filtered copy to selectedKeys. The selectedKeys observer rebuilds the
 * adapter and labels and sets checked key 3, and the checkedStatesHolder observer then reorders
 * apps by cached time. PackageReceiver, registered in onStart and unregistered in onDestroy,
 * reloads everything on one broadcast action and removes the matching entry on the other.
 */
package app.cleanup.installtime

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
import androidx.recyclerview.widget.RecyclerView
import app.base.util.device.info.PackageInfoHelper
import app.logging2.Logger
import app.cleanup.base.context.getAppContext
import analytics.EventReporter
import app.cleanup.holder2.AppManagerIds
import app.cleanup.holder2.CleanupLayouts
import app.model3.CachedFile
import app.cleanup.feature.manager.model.CachedFileStore
import app.cleanup.appmanager.AppManagerAdapter
import app.ui.popup.loading.LoadingDialog
import app.ui.settings.state.SettingsViewModel
import app.crypto.base64.StringDecoder
import app.receiver.ActionReceiver
import androidx.fragment.app.Fragment
import jetpack.lifecycle.ValueObserver
import jetpack.lifecycle.ViewModelProvider
import jetpack.recycler.layout.LinearScenesLayoutManager
import app.text.Strings
import reactive.stream.core.android.thread.MainSchedulers
import reactive.stream.core.disposable.Disposable
import reactive.stream.core.function.Action
import reactive.stream.core.function.Consumer
import reactive.stream.core.internal.operator.stream.CreateObservable
import reactive.stream.core.internal.operator.stream.DoFinallyObservable
import reactive.stream.core.schedule.Schedulers
import reactive.stream.core.source.SourceEmitter
import reactive.stream.core.source.SourceOnSubscribe
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class AppManagerFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Reports a tap event, pushes the given set into the adapter, and replaces the adapter's
         * listener with one that does nothing on click.
         */
        private fun updateAdapter(appManagerFragment: AppManagerFragment, selected: MutableSet<CachedFile?>?) {
            EventReporter.reportTap(Strings.decode(byteArrayOf(), 224))
            getAdapter(appManagerFragment).updateApps(selected)
            getAdapter(appManagerFragment).setListener(object : AppManagerAdapter.Listener {
                override fun onclick(index: Int) {}
            })
        }

        /**
         * Reads the lateinit adapter, so it throws if called before the first selectedKeys
         * emission has built one.
         */
        private fun getAdapter(appManagerFragment: AppManagerFragment): AppManagerAdapter {
            return appManagerFragment.adapter
        }

        /**
         * Reorders the given set in place by last-accessed time. The sorted list is a separate
         * copy, so clearing the set and adding the list back makes a LinkedHashSet iterate in
         * sorted order. If sortBy matches neither branch, the order is unchanged. A null element
         * fails on the !! inside the comparator.
         */
        private fun sortSet(
            appManagerFragment: AppManagerFragment, apps: MutableSet<CachedFile?>, sortBy: String
        ) {
            if (apps.isEmpty()) return

            when (sortBy) {
                Strings.decode(byteArrayOf(), 162) -> {
                    ArrayList<CachedFile?>()
                    apps.sortedWith(Comparator.comparing { a: CachedFile? -> a!!.getLastAccessed() }).toList()
                        .let {
                            apps.clear()
                            apps.addAll(it)
                        }
                }

                Strings.decode(byteArrayOf(), 9) -> {
                    ArrayList<CachedFile?>()
                    // Descending branch: last-accessed times 5, 2 and 9 come out as 9, 5, 2.
                    apps.sortedWith(Comparator.comparing { a: CachedFile? -> a!!.getLastAccessed() }.reversed())
                        .toList().let {
                            apps.clear()
                            apps.addAll(it)
                        }
                }
            }
        }

        /**
         * Same clear-and-refill reordering as sortSet, but on the fragment's own apps and keyed on
         * cached time. The adapter is refreshed only when a branch matches. For example, cached
         * times 30, 10 and 20 become 10, 20, 30 in the ascending branch.
         */
        private fun sortApps(
            appManagerFragment: AppManagerFragment, sortBy: String
        ) {
            if (appManagerFragment.apps.isEmpty()) return

            when (sortBy) {
                StringDecoder.decode(byteArrayOf(), 153) -> {
                    ArrayList<CachedFile?>()
                    appManagerFragment.apps.sortedWith(
                        Comparator.comparing { a: CachedFile? -> a!!.getCachedAt() }

                    ).toList().let {
                        // Clearing is safe here because the sorted list was copied out of apps
                        // before this runs.
                        appManagerFragment.apps.clear()
                        appManagerFragment.apps.addAll(it)
                        getAdapter(appManagerFragment).updateApps(appManagerFragment.apps)
                    }
                }

                Strings.decode(byteArrayOf(), 57) -> {
                    ArrayList<CachedFile?>()
                    appManagerFragment.apps.sortedWith(
                        Comparator.comparing { a: CachedFile? -> a!!.getCachedAt() }.reversed()
                    ).toList().let {
                        appManagerFragment.apps.clear()
                        appManagerFragment.apps.addAll(it)
                        getAdapter(appManagerFragment).updateApps(appManagerFragment.apps)
                    }
                }
            }
        }

    }

    /**
     * Replaced by a new adapter on every selectedKeys emission. It is also stored in the view
     * model under key 2.
     */
    private lateinit var adapter: AppManagerAdapter
    lateinit var searchInput: EditText
    private var loadingDialog: LoadingDialog? = null
    private var appList: RecyclerView? = null
    private lateinit var packageReceiver: PackageReceiver
    private lateinit var viewModel: SettingsViewModel
    /**
     * Set after the first load in onActivityCreated, so onResume does not start a second load.
     */
    private var dataLoaded = false
    private lateinit var occupyText: TextView
    private lateinit var countText: TextView
    /**
     * Starts empty. After the first selectedKeys emission it holds that value from the view model,
     * and sortApps and the receiver change it in place.
     */
    private var apps: MutableSet<CachedFile?> = LinkedHashSet()

    /**
     * Builds a single-emission pipeline: background loading, a loading dialog while it is
     * subscribed, and dismissal in a finally step. Results are delivered on the main thread, and
     * completion publishes the filtered selection.
     */
    @SuppressLint("CheckResult")
    private fun loadApps() {
        Logger.logWarning(
            Strings.decode(byteArrayOf(), 141),
            Strings.decode(byteArrayOf(), 238)
        )

        val observable = CreateObservable(object : SourceOnSubscribe<List<CachedFile?>> {
            override fun subscribe(emitter: SourceEmitter<List<CachedFile?>>) {
                // Fills the store first, then reads its fileMap. If the map is still empty, it
                // asks the store once more.
                CachedFileStore.getFiles(requireContext())
                val context = requireContext()
                val files = CachedFileStore.fileMap
                // Load again when nothing has been cached yet.
                if (files.isEmpty()) {
                    CachedFileStore.getFiles(context)
                }

                ArrayList<CachedFile?>().apply {
                    val tempMap = LinkedHashMap<String?, CachedFile?>()

                    // Only non-directory entries are kept, in map order. A null value fails on the
                    // !!.
                    for (entry in files.entries) {
                        if (!entry.value!!.isDirectory()) {
                            tempMap[entry.key] = entry.value
                        }
                    }
                    this.addAll(tempMap.values)
                }.let {
                    // Emits exactly one list and then completes, so the completion action below
                    // runs once per load.
                    emitter.onNext(it)
                    emitter.onComplete()
                }
            }
        }).subscribeOn(
            Schedulers.BACKGROUND
        ).doOnSubscribe(object : Consumer<Disposable> {

            // Runs on subscribe. It creates the dialog only once and reuses it later, makes it
            // non-cancelable, restarts its animation and shows it.
            override fun accept(disposable: Disposable) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                val dialog = loadingDialog
                if (dialog != null) {
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingView.clearAnimation()
                    dialog.loadingView.startAnimation(dialog.loadingAnimation)
                    dialog.show()
                }
            }
        })

        // The finally action runs after completion, error or disposal. Dismissal is posted to the
        // UI thread, and if the fragment has no activity by then, nothing is dismissed.
        DoFinallyObservable(observable, object : Action {

            override fun run() {
                activity?.runOnUiThread(object : Runnable {

                    override fun run() {
                        if (loadingDialog != null) {
                            loadingDialog!!.dismiss()
                        }
                    }
                })
            }
        }).observeOn(MainSchedulers.mainThread()).subscribe(
            { apps: List<CachedFile?>? ->
                this.apps.clear()
                // Replaces the contents of apps with the loaded list rather than appending to it.
                this.apps.addAll(apps!!)
            }, Consumer { throwable: Throwable? -> }, object : Action {
                override fun run() {
                    // Skips this app itself and entries without a recorded value.
                    viewModel.selectedKeys.setValue(apps.filterTo(LinkedHashSet()) { a: CachedFile? ->
                        a!!.cacheKey != PackageInfoHelper.currentPackageName() && a.getLastAccessed() != 0L
                    })
                }
            }
        )
    }


    /**
     * Wires the three observers before calling loadApps, so the selection published on completion
     * reaches the selectedKeys observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so state such as itemsById and checkedStatesHolder is shared
        // through the activity-scoped model.
        viewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        viewModel.selectedKeys.observe(
            viewLifecycleOwner,
            object : ValueObserver<Set<CachedFile?>> {
                override fun onChanged(selected: Set<CachedFile?>) {
                    // Takes the view model's current value rather than the callback argument. The
                    // !! throws if that value is null.
                    apps = viewModel.selectedKeys.getValue()!!
                    appList = view?.findViewById(
                        AppManagerIds.rv_appList
                    )
                    adapter = AppManagerAdapter(apps, requireActivity(), true)

                    countText.text = apps.size.toString()
                    // Total size comes from the newly built adapter and is formatted in short
                    // form, for example as kilobytes or megabytes.
                    occupyText.text = Formatter.formatShortFileSize(
                        getAppContext(), adapter.totalSize
                    )

                    // Slot 2 is read back by PackageReceiver to refresh this adapter after a
                    // removal.
                    viewModel.itemsById[2] = adapter

                    appList?.setLayoutManager(LinearScenesLayoutManager(requireContext()))
                    appList?.setAdapter(adapter)

                    adapter.notifyDataSetChanged()
                    adapter.setListener(object : AppManagerAdapter.Listener {
                        override fun onclick(index: Int) {

                        }
                    })
                    // With at least one entry, it clears all checked states and marks key 3, which
                    // is the key the checkedStatesHolder observer sorts on.
                    if (apps.isNotEmpty()) {
                        viewModel.checkedStatesHolder.getValue()?.clear()
                        viewModel.setChecked(3, true)
                    }
                }
            })
        viewModel.checkedStatesHolder.observe(
            viewLifecycleOwner,
            object : ValueObserver<Map<Int?, Boolean?>?> {
                // Key 3 and key 4 each trigger a sortApps call with a different order string. If
                // both are true, the key 4 sort runs last and decides the final order.
                override fun onChanged(changedStates: Map<Int?, Boolean?>?) {
                    val checkedStates = viewModel.checkedStatesHolder.getValue()

                    if (checkedStates?.get(3) == true) {
                        sortApps(this@AppManagerFragment, Strings.decode(byteArrayOf(), 241))
                    }
                    if (viewModel.checkedStatesHolder.getValue()?.get(4) == true) {
                        sortApps(this@AppManagerFragment, StringDecoder.decode(byteArrayOf(), 83))
                    }
                }
            })
        viewModel.enabled.observe(
            viewLifecycleOwner,
            object : ValueObserver<Boolean?> {
                override fun onChanged(enabled: Boolean?) {
                    // Nothing to do here; the value is read in onResume.
                }
            })
        loadApps()
        dataLoaded = true
    }

    /**
     * Looks up views in the hosting activity's layout, not the fragment's. Each !! throws if the
     * activity has no such view at creation time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchInput = activity
            ?.findViewById<EditText>(
                AppManagerIds.search
            )!!
        // The uninstall size label is only required to be present.
        activity
            ?.findViewById<TextView>(
                AppManagerIds.unInstall_btn_size
            )!!
        countText = activity
            ?.findViewById<TextView>(
                AppManagerIds.soft_number
            )!!
        occupyText = activity?.findViewById<TextView>(
            AppManagerIds.occupy
        )!!
        activity?.findViewById<TextView>(
            AppManagerIds.unInstall_btn_size
        )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching. The container only supplies layout parameters.
        return inflater.inflate(
            CleanupLayouts.cleanup_item_app_manager_page_app_size,
            container, false
        )
    }

    /**
     * Reacts to two broadcast actions. One triggers a full reload. The other removes the entry
     * whose prefixed cacheKey equals the intent's data string.
     */
    inner class PackageReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null && intent.action != null && intent.action == StringDecoder.decode(byteArrayOf(), 81)) {
                var packageName = intent.dataString
                loadApps()
            }

            if (intent != null && intent.action != null && intent.action == Strings.decode(byteArrayOf(), 27)) {
                var packageName = intent.dataString
                // On the first entry that matches, its flag in the view model is set to false and
                // the adapter's total size is recomputed.
                for (app in apps) {
                    if (StringDecoder.decode(byteArrayOf(), 51) + app!!.cacheKey == packageName) {
                        viewModel.flags.put(app.cacheKey, false)
                        adapter.updateTotalSize()
                        break
                    }
                }

                // Removes every matching entry, not just the first. For example, a data string of
                // the prefix plus "x" removes the entry with cacheKey "x".
                apps.removeIf({ a: CachedFile?
                    -> Strings.decode(byteArrayOf(), 107) + a!!.cacheKey == packageName })
                adapter.updateApps(apps)
                // Also refreshes whatever adapter is registered under slot 2, then updates the
                // count and size labels from the current apps and adapter.
                val registeredAdapter = viewModel.itemsById.get(2)
                if (registeredAdapter != null) {
                    registeredAdapter.notifyDataSetChanged()
                }
                countText.text = apps.size.toString()
                occupyText.text = Formatter.formatShortFileSize(
                    getAppContext(), adapter.totalSize
                )
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the receiver created in onStart. The lateinit throws if onStart never ran.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Observes the title with the activity as lifecycle owner, using a new TitleObserver on each
     * resume. It loads only if no load has been started yet, and clears the search field when
     * enabled is true.
     */
    override fun onResume() {
        super.onResume()
        val title = viewModel.title
        val activity = requireActivity()
        val titleObserver = TitleObserver(this)
        title.observe(activity, titleObserver)
        if (!dataLoaded) {
            loadApps()
        }

        if (viewModel.enabled.getValue() == true) {
            searchInput.setText(
                ""
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Creates a new receiver on each start. Because the filter declares a data scheme, only
        // intents whose data uses that scheme and one of the two actions reach it.
        packageReceiver = PackageReceiver()
        val filter = IntentFilter()
        filter.addAction(Strings.decode(byteArrayOf(), 203))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 224))
        filter.addDataScheme(Strings.decode(byteArrayOf(), 76))
        requireContext().registerReceiver(packageReceiver, filter)
    }
}
