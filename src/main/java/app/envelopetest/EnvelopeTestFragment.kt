/*
 * Runs a test over five scene items shown in a list, with a spinning indicator and a percentage
 * while the tests run. onExecute builds the items, hands them to the fragment-scoped
 * EnvelopeTestViewModel and starts one test per item. Tapping the status view of an untested item
 * starts a single test for that item. initObservers links the view model's entries and progress to
 * the list and progress text, copies the entries into the host's current EnvelopeTask, and allows
 * taps only when the StatusManager status permits. When progress reaches 100, the animation is
 * cancelled and the callback stored by onExecute receives true.
 */
package app.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.ui.widget.text.span.HighlightSpans
import app.framework.util.message.Notifier
import app.list.adapter.TypedListAdapter
import app.ui.base.OnItemClickListener
import app.module.base.ui.mvvm.BaseViewModel
import app.module.common.function.ResultCallback
import app.module.scenes.R
import app.module.scenes.core.state.Status
import app.module.scenes.core.state.StatusManager
import app.module.scenes.core.task.impl.EnvelopeTask
import app.module.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import app.module.scenes.log.SceneLog
import app.module.scenes.model.SceneItem
import app.module.scenes.ui.BaseSceneFragment
import app.module.scenes.ui.adapter.SceneItemBinder
import app.module.scenes.ui.host.SceneHostViewModel
import app.module.scenes.ui.host.SceneHostViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Objects

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : BaseSceneFragment() {
    /**
     * Stored by onExecute and invoked with true once progress reaches 100. It stays null until
     * onExecute runs, so a progress of 100 before that notifies no one.
     */
    var completeCallback: ResultCallback<Boolean>? = null
    /**
     * Assigned only inside the adapterLazy initializer, just before the adapter registers it.
     */
    var itemBinder: SceneItemBinder? = null
    /**
     * Scoped to this fragment, unlike the activity-scoped host view model returned by
     * createViewModel.
     */
    val testViewModelLazy: Lazy<EnvelopeTestViewModel> = lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }
    /**
     * Lazy because the initializer reads itemClickListener, which is declared further down. The
     * block first runs on the first listAdapter access, after construction, when the listener
     * already exists.
     */
    val adapterLazy: Lazy<TypedListAdapter> = lazy {
        itemBinder = SceneItemBinder().apply {
            onItemClickListener = itemClickListener
        }
        TypedListAdapter().apply {
            // The non-null assertion holds because itemBinder was assigned two statements earlier
            // in the same initializer.
            register(SceneItem::class, this@EnvelopeTestFragment.itemBinder!!)
        }
    }
    /**
     * Handles clicks from SceneItemBinder rows. Only the view with id tv_status reacts, and the
     * item is cast to SceneItem.
     */
    val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(
            view: View,
            position: Int,
            item: Any
        ) {
            item as SceneItem
            when (view.id) {
                R.id.tv_status -> {
                    // only items that have not been tested yet
                    if (item.result < 0) {
                        // ready is cleared by the StatusManager observer whenever the status type
                        // is UNAVAILABLE. In that state a toast is shown and no test starts.
                        if (testViewModel.ready) {
                            val list = testViewModel.entries.value
                            if (list != null) {
                                // A mutable copy of the current entries is passed to startTest,
                                // not the LiveData's own list.
                                val items = list.toMutableList()
                                val animation =
                                    createRotateAnimation().apply {
                                        setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                                    }
                                (getBinding() as ScenesFragmentEnvelopeTestBinding).ivLoading.animation =
                                    animation
                                // A single-item test resets the counters: taskCount becomes 1 and
                                // startTime is restarted, in contrast with onExecute, which sets
                                // taskCount to the full list size.
                                val viewModel = testViewModel
                                viewModel.taskCount = 1
                                viewModel.startTime = System.currentTimeMillis()
                                viewModel.startTest(
                                    items,
                                    position
                                )
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 192),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

        }

    }

    /**
     * Reading this property creates the view model on first access.
     */
    val testViewModel: EnvelopeTestViewModel
        get() = testViewModelLazy.value

    val listAdapter: TypedListAdapter
        get() = adapterLazy.value

    /**
     * The init block runs once, when the companion object is initialized.
     */
    companion object {
        init {
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 51)
        }
    }

    override fun initData() {
    }

    /**
     * Scoped to the hosting activity, so fragments of that activity share the same
     * SceneHostViewModel. getViewModel() is cast to this type throughout the fragment.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SceneHostViewModelFactory()).get(SceneHostViewModel::class.java)

    }

    /**
     * Keeps the callback for later, builds the five items wx, zfb, qq, dy and ks, each with status
     * set to 1, and passes the list to the entries LiveData. It then records the start time and
     * starts one test per index.
     */
    override fun onExecute(callback: ResultCallback<Boolean>) {
        completeCallback = callback
        val viewModel = testViewModel
        val list = ArrayList<SceneItem>()
        val wx = SceneItem(
            R.drawable.scenes_ic_envelope_wx,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 153),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 83),
            -1
        )
        wx.status = 1
        val zfb = SceneItem(
            R.drawable.scenes_ic_envelope_zfb,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 14),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 170),
            -1
        )
        zfb.status = 1
        val qq = SceneItem(
            R.drawable.scenes_ic_envelope_qq,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 147),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 110),
            -1
        )
        qq.status = 1
        val dy = SceneItem(
            R.drawable.scenes_ic_envelope_dy,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 246),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 57),
            -1
        )
        dy.status = 1
        val ks = SceneItem(
            R.drawable.scenes_ic_envelope_ks,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 154),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 94),
            -1
        )
        ks.status = 1
        list.add(wx)
        list.add(zfb)
        list.add(qq)
        list.add(dy)
        list.add(ks)
        testViewModel.entries.oOoOo00O(list)
        viewModel.startTime = System.currentTimeMillis()
        // With five items, taskCount is 5.
        viewModel.taskCount = list.size
        // start a test for every item
        list.mapIndexed { index, _ ->
            viewModel.startTest(list, index)
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Logs each status change. Every type except UNAVAILABLE sets ready to true.
        StatusManager.getInstance().status.observe(viewLifecycleOwner, Observer<Status> {
            SceneLog.d(
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 107),
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 255) + it
            )
            testViewModel.ready =
                it.type != Status.Type.UNAVAILABLE

        })
        // Each emission replaces the adapter's items and redraws the whole list.
        testViewModel.entries.observe(viewLifecycleOwner, Observer<List<SceneItem>> {
            val list = it
            val task = (getViewModel() as SceneHostViewModel).getCurrentTask()
            // The host's current task receives the same list only when it is an EnvelopeTask.
            if (task is EnvelopeTask) {
                task.entries = list
            }
            val recyclerView = (getBinding() as ScenesFragmentEnvelopeTestBinding).recyclerView
            // listAdapter is attached only when this call on the RecyclerView returns null. The
            // item replacement below runs in either case.
            if (OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0O0O(byteArrayOf(), 74, recyclerView) == null) {
                (getBinding() as ScenesFragmentEnvelopeTestBinding).recyclerView.adapter = listAdapter
            }
            listAdapter.setItems(list)
            listAdapter.notifyDataSetChanged()
        })
        // Progress is shown as a whole-number percentage, for example 40 becomes "40%".
        testViewModel.progress.observe(viewLifecycleOwner, Observer<Int> {
            val integer = it
            val textView = (getBinding() as ScenesFragmentEnvelopeTestBinding).tvProgress
            textView.setText(
                "$integer%"
            )
            // At 100 or above, the fragment posts a notification, stops the loading animation and
            // reports success. Below 100, it only updates the tip text.
            if (integer >= 100) {
                Notifier.post(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 62))
                val imageView = (getBinding() as ScenesFragmentEnvelopeTestBinding).ivLoading
                imageView.animation.cancel()
                completeCallback?.accept(true)

            } else {
                (getBinding() as ScenesFragmentEnvelopeTestBinding).tvTip.setText(
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 95)
                )
            }
        }
        )
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test

    /**
     * Colours the header title and description, replaces the title text with a highlighted span,
     * and observes the host's runState with an EnvelopeStateObserver. It also gives the
     * RecyclerView a vertical LinearLayoutManager and sets up the title bar.
     */
    override fun initView() {
        val titleView = (getBinding() as ScenesFragmentEnvelopeTestBinding).header.tvTitle
        titleView.setTextColor(
            Color.parseColor(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 58))
        )
        val descView = (getBinding() as ScenesFragmentEnvelopeTestBinding).header.tvDesc
        descView.setTextColor(
            Color.parseColor(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 114))
        )
        val keywordHighlightText = HighlightSpans.highlight(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 147),
            arrayOf(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 2)),
            Color.parseColor(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 24))
        )
        (getBinding() as ScenesFragmentEnvelopeTestBinding).header.tvTitle.setText(keywordHighlightText)

        (getViewModel() as SceneHostViewModel).runState.observe(
            this,
            EnvelopeStateObserver(this)
        )
        //-----------------------列表
        val recyclerView = (getBinding() as ScenesFragmentEnvelopeTestBinding).recyclerView
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        (getBinding() as ScenesFragmentEnvelopeTestBinding).titleBar.statusBarView.apply {
            setBackgroundResource(
                android.R.color.transparent
            )
        }
        (getBinding() as ScenesFragmentEnvelopeTestBinding).titleBar.toolbar.apply {
            // The toolbar title comes from the host's scene info, and the navigation icon is
            // removed.
            setTitle((getViewModel() as SceneHostViewModel).getSceneInfo().title)
            setNavigationIcon(null)
        }
    }

    /**
     * Gives the loading image a rotation animation and reports readiness at once. The callback is
     * cast to BaseSceneFragment.Runner.Callback, so any other ResultCallback type fails here.
     */
    override fun onPrepare(callback: ResultCallback<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Reading testViewModel here creates the view model if it does not exist yet.
                Objects.requireNonNull(testViewModel)
            }

            override fun onAnimationStart(animation: Animation) {
                Objects.requireNonNull(testViewModel)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        (getBinding() as ScenesFragmentEnvelopeTestBinding).ivLoading.animation = animation
        (callback as BaseSceneFragment.Runner.Callback).accept(true)
    }

    override fun onFinish(callback: ResultCallback<Boolean>) {
    }

    override fun onVisibleChanged(visible: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Spins a full 360 degrees around the view's centre: type 1 is Animation.RELATIVE_TO_SELF,
     * with pivots at 0.5. Each turn lasts 2000 ms and repeats without end until cancelled, and
     * fillAfter keeps the final frame.
     */
    fun createRotateAnimation(): RotateAnimation {

        return RotateAnimation(
            0F, 360F, 1, 0.5F, 1, 0.5F
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE//永久旋转
            fillAfter = true
            startOffset = 0
        }

    }

}
