/*
 * Shows a search screen that prefills the query from a value taken from TimeoutManager, lists
 * hotword chips and routes keyboard actions, button clicks and chip taps into
 * SearchViewModel.navigateToSearchResult. The activity-scoped viewModel is shared with the
 * data-bound layout and feeds the adapter through its hotwords LiveData. onActivityCreated wires
 * data and starts loading, onResumeTask focuses the input and shows the keyboard, and
 * closeActivity installs the click listeners and configures the list.
 */
package app.search.keys.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.base.BindingFragment
import app.base.DeviceInfo
import app.base.ScopedFragment
import app.crypto.base64.StringDecoder
import app.data.Consumer2
import app.mvvm.adapter.AsyncListAdapter
import app.resource.state.Resource
import app.ui.databinding3.AbstractSearchBinding
import app.timeout.TimeoutManager
import app.ui.drawable.SolidRectDrawable
import quavilor.search.SearchingActivity
import flexbox.divider.FlexboxDividerDecoration
import kotlin.reflect.KClass

class SearchFragment : BindingFragment<AbstractSearchBinding>() {

    companion object {

    }

    /**
     * Single adapter instance: closeActivity registers the SearchQuery binder and attaches it to
     * resultList, and the hotwords observer submits items to it.
     */
    private val adapter = AsyncListAdapter()

    /**
     * Scoped to the activity, so any other fragment of the same activity using SearchViewModel
     * gets this instance. It is only created on first access, which needs the fragment attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        (binding as AbstractSearchBinding).viewModel = viewModel

        // Creates the shared TimeoutManager when none exists yet, so the non-null assertion below
        // finds an instance.
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager(null)
        }
        // The taken value prefills queryInput only when it is a non-empty CharSequence; anything
        // else leaves the query as it was.
        val timeoutManager = TimeoutManager.instance!!
        (timeoutManager.take(StringDecoder.decode(byteArrayOf(), 36)) as? CharSequence)
            ?.takeIf { it.isNotEmpty() }
            ?.let { viewModel.queryInput.value = it }

        // Only Success replaces the list; Loading and Error keep the current items.
        viewModel.hotwords.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> adapter.submitItems(it.data)

                is Resource.Loading -> {
                }

                is Resource.Error -> {
                }
            }
        }
        // Called after the observer is attached, so the result reaches the adapter.
        viewModel.loadHotwords()
    }

    /**
     * Deferred through post so the work runs from the input view's message queue rather than
     * inside this callback.
     */
    override fun onResumeTask() {

        (binding as AbstractSearchBinding).searchInput.post {
            (binding as AbstractSearchBinding).searchInput.apply {
                text?.let {
                    val len = it.length

                    // Puts the cursor at the end, for example text "abc" gives setSelection(3);
                    // empty text keeps the default cursor.
                    if (len > 0) {
                        this.setSelection(len)
                    }
                }
                requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AbstractSearchBinding =
        AbstractSearchBinding.inflate(inflater, container, false)

    override fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun closeActivity() {

        (binding as AbstractSearchBinding).searchInput.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // These editor actions reuse the back button's click handler to submit the query.
                EditorInfo.IME_NULL,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE
                ->
                    (binding as AbstractSearchBinding).backButton.performClick()
            }
            // Returning true consumes every editor action, including ones not listed above.
            true
        }

        (binding as AbstractSearchBinding).clearButton.setOnClickListener {
            (activity as? ScopedFragment)?.closeActivity()
        }

        (binding as AbstractSearchBinding).backButton.setOnClickListener {
            // Trims the query before navigating, so "  cat " searches "cat" and a blank query does
            // nothing.
            viewModel.queryInput.value?.trim()?.takeIf { it.isNotEmpty() }?.let {
                (activity as? SearchingActivity)?.let { a -> viewModel.navigateToSearchResult(it.toString(), a) }
            }
        }

        (binding as AbstractSearchBinding).emptyText.setOnClickListener {
            (activity as? SearchingActivity)?.let { viewModel.navigateToSearchResult("", it) }
        }

        // The cast lets the SearchQuery binder be registered under the adapter's KClass<Any> key;
        // tapping a chip searches for its query.
        adapter.register(SearchQuery::class as KClass<Any>, SearchKeysAdapter(Consumer2<SearchQuery> { query ->
            (activity as? SearchingActivity)?.let { viewModel.navigateToSearchResult(query.query, it) }
        }))

        (binding as AbstractSearchBinding).resultList.apply {

            // Row direction with wrapping lets chips flow onto as many lines as they need.
            layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)

            addItemDecoration(FlexboxDividerDecoration(requireContext()).apply {
                drawable = SolidRectDrawable(DeviceInfo.viewPadding)
            })
            // Lets items and dividers draw into the list's padding instead of being clipped.
            clipToPadding = false
            adapter = this@SearchFragment.adapter
        }

    }
}
