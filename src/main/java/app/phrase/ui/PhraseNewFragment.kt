/*
 * Runs the phrase page: it fills two four-column grids from an activity-scoped view model and
 * reacts to submit and answer clicks by starting coroutines in that view model. loadData sets up
 * the grids, observes shared slider state and five view-model LiveData streams through observer
 * classes, registers the toolbar and submit listeners, and shows a dialog whose status decides
 * which event is tracked. The answer click listener and onClick both read the view model's current
 * LiveData values and write to its flags before launching work. Destroying the view cancels
 * loadJob and detaches the cached view.
 */
package app.phrase.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppInitializer
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.data.params.Options
import app.lottie.overlay.LottieOverlay
import app.lottie.overlay.PlaybackController
import app.lottie.overlay.PlaybackStatus
import app.ad.view.event.PageCache
import app.ui.host.model.NameKey
import app.page.model.state.ShowState
import app.phrase.R
import app.phrase.binding.PhraseNewBinding
import app.phrase.ui.adapter.PhraseAnswerAdapter
import app.phrase.ui.adapter.PhraseListAdapter
import app.settings.ui.SliderController
import app.ui.base3.BaseViewBindingFragment
import app.ui.dialog2.DialogLauncher
import app.ui.host.model.HostAction
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * ClassName:     PhraseNewFragment
 */
@Route(path = "/phrase/new")
class PhraseNewFragment : BaseViewBindingFragment<PhraseNewBinding>(),
    View.OnClickListener {
    /**
     * The view model is scoped to the activity, so every bindItem call returns the same instance,
     * and it outlives a recreated fragment view.
     */
    private val viewModelLazy = lazy { ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java) }
    var listAdapter: PhraseListAdapter? = null
    var answerAdapter: PhraseAnswerAdapter? = null
    var cachedView: View? = null

    /**
     * Submit does nothing while this is above zero, so it has no effect until the value drops to
     * zero or below; setting it to null makes onClick throw at the non-null assertion.
     */
    var remainingClicks: Int? = Int.MAX_VALUE

    private val lottieOverlayLazy = lazy { LottieOverlay() }

    var loadJob: Job? = null

    override fun onDestroyView() {
        super.onDestroyView()
        loadJob?.cancel()

        // Detaching after super means the cached view is removed from its parent even when the
        // fragment's own view is already gone.
        releaseOverlay()
    }

    fun releaseOverlay() {
        // Creates the overlay on first use, then detaches the cached view from its parent
        lottieOverlayLazy.value
        val view = cachedView
        // A view that is already detached has a null parent, and only a ViewGroup can remove a
        // child. Clearing cachedView afterwards makes later calls do nothing.
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
        cachedView = null
    }

    override val layoutId: Int
        get() = R.layout.game_phrase_fragment_phrase

    override fun loadData() {
        Log.i(
            oO0OOOO0.oOo00OO(byteArrayOf(), 176),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 13)
        )

        // Both grids use four columns; the answer click listener relies on the same width when it
        // turns a row and column into a list index.
        binding.answersRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.phrasesRecycler.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        val topEntry = PageCache.getInstance().entryStack.peekEntry()
        // The cast throws a ClassCastException if the top entry's data is not a NameKey; an empty
        // stack skips it.
        if (topEntry != null) {
            val userKey: NameKey = topEntry.data as NameKey
        }

        AppInitializer.ensureStarted()

        val appViewModel = SliderController.getSharedInstance().initState()

        // This observer is tied to the fragment, not the view lifecycle, so it stays registered
        // across view recreation until the fragment is destroyed.
        appViewModel.observe(
            this,
            WalletBalanceObserver(this)
        )


        binding.toolbar.setToolbarListener(NavigationCallback(this))
        binding.submitButton.setOnClickListener(this)

        // These observers use viewLifecycleOwner, so they are removed with the view and registered
        // again on the next loadData.
        bindItem().phraseListLiveData.observe(viewLifecycleOwner, PhraseListObserver(this))
        bindItem().selectedPhraseLiveData.observe(viewLifecycleOwner, PhraseCountObserver(this))
        bindItem().phraseFieldLiveData.observe(viewLifecycleOwner, AdapterChangeObserver(this))
        bindItem().stateLiveData.observe(viewLifecycleOwner, StateActionObserver(this))
        bindItem().clickCountLiveData.observe(viewLifecycleOwner,
                PromptTriggerObserver(this)
        )

        EventDispatcher.trackEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 20))
        DialogLauncher.show(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 98),
            binding.errorContainer,
            this,
            null
        ) { status: ShowState ->
            val ordinal = status.ordinal
            // The branch is chosen by ordinal: 3 tracks one event, 4 tracks another, and any other
            // status tracks nothing. Reordering ShowState's constants would change which branch
            // runs.
            if (ordinal != 3) {
                if (ordinal == 4) {
                    EventDispatcher.trackEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 35))
                }
            } else {
                EventDispatcher.trackEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 90))
            }
        }
    }

    override fun releaseViews() {}

    fun bindItem(): PhraseViewModel {
        return viewModelLazy.value
    }

    /**
     * Returns null when nothing is selected, when answerAdapter is unset, when the row at that
     * position is not laid out, or when its holder is not an AnswerViewHolder.
     */
    fun answerIcon(): View? {
        val selectedPhraseInfo = bindItem().findSelectedItem()
        if (selectedPhraseInfo == null || answerAdapter == null) return null
        val viewById = binding.phrasesRecycler
        val position = selectedPhraseInfo.index
        val holder = viewById.findViewHolderForLayoutPosition(position)
        if (holder != null && holder is PhraseAnswerAdapter.AnswerViewHolder) {
            return holder.icon
        }
        return null
    }

    override fun onClick(v: View?) {
        if (v == binding.submitButton) {
            if (remainingClicks!! > 0) {
                return
            }

            val viewModel = bindItem()
            val context = requireActivity()

            val phraseFieldResult = viewModel.selectedPhraseLiveData.value
            if (phraseFieldResult != null) {
                // The index is reset before the coroutine is launched, so the coroutine reads
                // zero.
                phraseFieldResult.start.index = 0

                viewModel.launch {
                    phraseCoroutine(viewModel, phraseFieldResult)
                }

                // finished is cleared before the picker opens in SUBMIT mode, and its size comes
                // from the shared slider controller.
                viewModel.finished = false
                val phraseSelector = viewModel.phraseSelectorLazy.value
                val fillMaxSizeValue = SliderController.computeValue(SliderController.getSharedInstance(), false, 1)
                phraseSelector.mode = HostAction.SUBMIT
                phraseSelector.showPicker(fillMaxSizeValue, context)
            }
        }
    }

    /**
     * connected works as a guard: a second click is ignored while it is true, and in this listener
     * it is cleared only when the phrase list is missing.
     */
    inner class PhraseItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, options: Options?) {

            releaseOverlay()
            if (options == null) return

            EventDispatcher.trackEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 48))

            val viewModel = bindItem()
            val activity = requireActivity()

            if (viewModel.connected) return

            viewModel.connected = true
            viewModel.finished = true

            val phraseListResult = viewModel.phraseListLiveData.value
            if (phraseListResult == null) {
                viewModel.showToast(oO0OOOO0.oOo00OO(byteArrayOf(), 171))
                viewModel.connected = false
                return
            }

            // Row-major index into a four-column grid: endIndex 2 and startIndex 1 give 2 × 4 + 1
            // = 9.
            val index = phraseListResult.endIndex * 4 + phraseListResult.startIndex
            val item = phraseListResult.stops[index]
            item.token = options.name

            // setValue must run on the main thread; the item is published before the load
            // coroutine starts.
            viewModel.phraseFieldLiveData.setValue(item)
            viewModel.launch {
                phraseLoadCoroutine(viewModel, item, options, activity)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the status is set again whenever the page returns to the
        // foreground.
        PlaybackController.setCurrentStatus(PlaybackStatus.PHRASE_PAGE)
    }

    companion object{
            const val DEFAULT_VALUE = 0

            /**
             * Runs once, when the companion object is first initialized.
             */
            init {
                oO0OOOO0.oOo00OO(byteArrayOf(), 230)
            }
    }
}
