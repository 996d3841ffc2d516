/*
 * Shows a two-page cleanup dialog whose pages are CleanupFragment instances in a ViewPager, and
 * pairs each page's tab with a custom view built by TabDialogFactory. Both buttons act on the
 * selected items held by the shared FavoriteStore singleton. The delete button reports an event
 * and opens a dialog built by tabBuilder. The ok button runs three steps in order: save each
 * item's video, update the progress dialog, then dismiss it. initView wires the views and
 * listeners, and initData observes the store's item list and the view model's finish event.
 */
package app.cart.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ext.context.AppContext
import app.ui.base.mvvm.BaseVmDialogFragment
import analytics.EventReporter
import app.util.ui.TabDialogFactory
import OooOOO0.oO0oo0O.ooooo000.taskqueue.DownloadQueue
import app.favorites.store.FavoriteStore
import app.cleanup.sort.DropdownTabView
import app.cleanup.sort.ItemPagerAdapter
import app.favorites.viewmodel.FavoriteViewModel
import app.core.cleanup.R
import app.core.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.media.VideoMediaSaver
import app.crypto.base64.StringDecoder
import app.lib.base.common.core.helper.StepRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BaseVmDialogFragment<FavoriteViewModel, CleanupFragmentVideoCleanBinding>() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Holds one custom tab view per pager page, in page order; the loop in initView matches entry
     * i to tab i.
     */
    private var tabFragments: MutableList<DropdownTabView> = mutableListOf()
    private val tabBuilder = TabDialogFactory()
    /**
     * Keeps the last PendingCleanRunnable started from the delete dialog's first callback.
     */
    private var pendingRunnable: Runnable? = null
    private var uiState: (() -> Unit)? = null
    private var isSettingWallpaper: DownloadQueue? = null

    override fun getLayoutId() = R.layout.cleanup_fragment_video_clean

    /**
     * The view model is scoped to the activity, so any other fragment of that activity asking for
     * FavoriteViewModel gets this same instance and its tabIndex.
     */
    override fun createFragmentViewModel(): FavoriteViewModel {
        return ViewModelProvider(requireActivity(), FavoriteViewModel.Factory()).get(FavoriteViewModel::class.java)
    }

    override fun initView() {
        // The first page gets true and the second gets false as the second argument; that order is
        // also the tab order.
        val fragments = arrayListOf<Fragment>(
            CleanupFragment.newInstance(
                tabBuilder.primaryPageType(),
                true,
                StringDecoder.decode(byteArrayOf(), 145)
            ),
            CleanupFragment.newInstance(
                tabBuilder.secondaryPageType(),
                false,
                StringDecoder.decode(byteArrayOf(), 130)
            )
        )
        binding.viewPager.adapter = ItemPagerAdapter(
            fragments,
            requireActivity().supportFragmentManager
        )
        // Registered before setupWithViewPager, so this listener is in place before the tabs are
        // first built.
        binding.viewPager.addOnPageChangeListener(VideoPageChangeListener(this))
        binding.tabLayout.addOnTabSelectedListener(VideoTabSelectedListener())
        // setupWithViewPager creates the tabs from the adapter's pages, so it must run before
        // getTabAt below or there are no tabs to decorate.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Falls back to 0 when no adapter is set, and then the loop sets no custom views.
        val tabCount = binding.viewPager.adapter?.count ?: 0

        val cleanSorters = tabBuilder.createTabView(
            ClearCacheBlock(this),
            RemoveItemBlock(this)
        )
        // Entries are added in page order: this first view goes to tab 0, and the one added below
        // goes to tab 1.
        tabFragments.add(
            tabBuilder.buildTabPair(
                StringDecoder.decode(byteArrayOf(), 117),
                cleanSorters
            )
        )

        val sizeSorters = tabBuilder.getTabSizes(
            RecommendBinding(this),
            ReportAction(this)
        )
        tabFragments.add(
            tabBuilder.buildTabPair(
                StringDecoder.decode(byteArrayOf(), 189),
                sizeSorters
            )
        )

        // Each tab gets the custom view built for it
        for (i in 0 until tabCount) {
            // getTabAt returns null for a missing tab, and then that index is skipped;
            // tabFragments[i] still needs an entry for every page counted in tabCount.
            binding.tabLayout.getTabAt(i)?.apply {
                customView = tabFragments[i]
            }
        }
        // With two pages, a limit of 2 keeps both page fragments alive while the user swipes
        // between them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = DEFAULT_TAB_INDEX

        binding.delete.setOnClickListener {
            val selectedFavoriteItems = FavoriteStore.getInstance().selectedItems
            // With nothing selected, the click reports no event and shows no dialog.
            if (selectedFavoriteItems.isEmpty()) return@setOnClickListener
            val tabIndex = viewModel.tabIndex
            val eventName = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 173)
            // Only tabIndex 2 and 4 get their own labels, and any other value takes the else
            // label; for example, tabIndex 3 reports the else label.
            val eventLabel = when (tabIndex) {
                2 -> StringDecoder.decode(byteArrayOf(), 90)
                4 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 233)
                else -> StringDecoder.decode(byteArrayOf(), 226)
            }
            EventReporter.reportEvent(eventName, eventLabel)

            // showTabDialog takes two callbacks: the first reports an event, shows a progress
            // dialog and starts the clean runnable, and the second only reports an event.
            tabBuilder.showTabDialog(
                requireActivity(),
                selectedFavoriteItems,
                {
                    // Reads tabIndex again when the callback runs, so the label follows the tab
                    // current at that moment, not the tab current at the click.
                    val currentTab = viewModel.tabIndex
                    EventReporter.reportEvent(
                        StringDecoder.decode(byteArrayOf(), 118),
                        when (currentTab) {
                            2 -> StringDecoder.decode(byteArrayOf(), 90)
                            4 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 233)
                            else -> StringDecoder.decode(byteArrayOf(), 226)
                        }
                    )
                    showDialog(StringDecoder.decode(byteArrayOf(), 169))
                    setCanceledOutside(false)
                    val runnable = PendingCleanRunnable(this)
                    pendingRunnable = runnable
                    runnable.run()
                },
                {
                    val currentTab = viewModel.tabIndex
                    EventReporter.reportEvent(
                        StringDecoder.decode(byteArrayOf(), 249),
                        when (currentTab) {
                            2 -> StringDecoder.decode(byteArrayOf(), 90)
                            4 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 233)
                            else -> StringDecoder.decode(byteArrayOf(), 226)
                        }
                    )
                },
                StringDecoder.decode(byteArrayOf(), 24)
            )
        }

        binding.ok.setOnClickListener(CleanClickListener())
    }

    override fun initData() {
        // Both observers use the fragment as lifecycle owner, so they stop getting updates once
        // the fragment is destroyed.
        FavoriteStore.getInstance().itemsLiveData.observe(this, ItemObserver(this))
        viewModel.finishEvent.observe(this, PendingResultObserver(this))
    }

    override fun loadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs the clean steps for the items selected in [FavoriteStore].
     */
    inner class CleanClickListener : View.OnClickListener {

        override fun onClick(view: View?) {
            // The selection is read once here, and step one saves this same list even if the store
            // changes later.
            val selectedItems = FavoriteStore.getInstance().selectedItems
            if (selectedItems.isEmpty()) return

            val tabIndex = viewModel.tabIndex

            EventReporter.reportEvent(
                StringDecoder.decode(byteArrayOf(), 172),
                when (tabIndex) {
                    2 -> StringDecoder.decode(byteArrayOf(), 90)
                    4 -> o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 233)
                    else -> StringDecoder.decode(byteArrayOf(), 226)
                }
            )

            showDialog(StringDecoder.decode(byteArrayOf(), 39))
            setCanceledOutside(false)

            // Steps run one after another: process the files, update the dialog, close it
            val scope = this@VideoCleanFragment.lifecycleScope
            val runner = StepRunner(null)
            runner.addStep(object : StepRunner.Step() {
                // suspendCoroutine holds the runner on this step until resume(true) is called,
                // which happens only after every item is saved and the delay ends.
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    launchScope().launch(Dispatchers.IO) {
                        for (item in selectedItems) {
                            val saver = VideoMediaSaver()
                            val context = AppContext.get()
                            saver.saveVideo(context, item.path!!)
                        }
                        // With three items, the step finishes three saves and then waits 2000 ms
                        // before it resumes.
                        delay(2000L)
                        stepContinuation.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    launchScope().launch {
                        // The dialog update is moved to the main thread, because launchScope's
                        // dispatcher is not set in this code.
                        withContext(Dispatchers.Main) {
                            showDialog(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 188))
                        }
                        // Keeps the updated dialog text visible for 1000 ms before the last step
                        // dismisses it.
                        delay(1000L)
                        stepContinuation.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // The final step resumes right after it dismisses the dialog, with no delay.
                    dismissDialog()
                    stepContinuation.resume(true)
                }
            })
            // lifecycleScope cancels the runner if the fragment is destroyed before the steps
            // finish.
            scope.launch {
                runner.start()
            }
        }
    }
}
