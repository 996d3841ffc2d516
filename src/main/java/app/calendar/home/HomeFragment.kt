/*
 * Shows a scrolling calendar home screen whose rows (date, almanac, luck index, knowledge and
 * "weather_msg" rows) are filled from a CalendarModel scoped to the activity. setup runs initData
 * first, which builds the constellation picker, starts the knowledge load and sets the row list.
 * It then runs initViews, then builds the date picker and asks for almanac and luck data. LiveData
 * observers pass each result to updateItem by row index, and that method swaps the row's value and
 * redraws it. Child clicks open a picker, raised above any navigation bar, or they navigate or
 * show an ad dialog.
 */
package app.calendar.home

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import ads.display.AdDisplay
import app.binding.AppInitializer
import app.binding.EventDispatcher
import app.binding.config.ConfigStore
import app.calendar.knowledge.CalendarModel
import app.calendar.knowledge.CalendarModelFactory
import app.calendar.model.CalendarConstants
import app.calendar.model.IndexedValue
import app.calendar.model.TimeEntity
import app.databinding.FragmentCalendarBinding
import app.log3.LogManager
import ad.launch.AdDialogFragment
import app.startup.gate.navigateToPage
import app.ui.base.mvvm.BaseViewModel
import app.ui.base.mvvm.BaseVmDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tool.calendar.data.entity.BaseEntity
import java.util.Calendar

/**
 * Registered with ARouter under this path. The fragment also acts as its adapter's child-click
 * listener, so every click on a registered row view arrives in onItemChildClick.
 */
@Route(path = "/calendar/home/fragment")
class HomeFragment : BaseVmDialogFragment<FragmentCalendarBinding, BaseViewModel>(), OnItemChildClickListener {
    //底部星座选择
    lateinit var pvStarChoose: OptionsPickerView<Any>

    //底部时间选择
    lateinit var pvDateChoose: TimePickerView

    /**
     * Spacer below the constellation picker whose height is set to the navigation-bar height
     * before that picker is shown. Being lateinit, it must be assigned before a cl_constellation
     * click is handled, or the read throws.
     */
    lateinit var spaceStarView: Space

    /**
     * Same role as spaceStarView, but for the date picker opened by a time_iv click.
     */
    lateinit var spaceTimeView: Space

    /**
     * Built on first access. Only clicks on the four child ids listed here are delivered to
     * onItemChildClick.
     */
    val adapter: CalendarAdapter by lazy {
        CalendarAdapter(this).apply {
            addChildClickViewIds(
                R.id.time_iv,
                R.id.cl_constellation,
                R.id.ll_knowledge_change,
                R.id.yellow_logo
            )
            setOnItemChildClickListener(this@HomeFragment)
        }
    }

    /**
     * Evaluated once, so the flag is read only on first use. The first number of each entry is the
     * key that updateItem matches: 0 is the date row, 1 the almanac, 2 the luck index and 4
     * knowledge. Entries with 3 carry "weather_msg", and no observer here updates them.
     */
    private val itemsLazy by lazy{
        if (AppInitializer.isFlagEnabled()) {
            listOf(
                IndexedValue(0),
                IndexedValue(4),
                IndexedValue(3, "weather_msg")
            )
        } else {
            listOf(
                //时间
                IndexedValue(0),
                //黄历
                IndexedValue(1),
                IndexedValue(3, "weather_msg"),
                //好运指数
                IndexedValue(2),
                IndexedValue(3, "weather_msg"),
                //知识
                IndexedValue(4),
                IndexedValue(3, "weather_msg")
            )
        }
    }

    /**
     * Sets loading to true before asking the model to reload, so the observer in observeViewModel
     * shows the "knowledge" dialog first.
     */
    fun reloadKnowledge() {
        (viewModel as CalendarModel).loading.value = true
        (viewModel as CalendarModel).loadKnowledge()
    }

    /**
     * Switches the date picker's calendar mode and redistributes column widths by LinearLayout
     * weight. For example, with three columns, lunar mode gives the year 1.4 / (1.4 + 0.8 + 0.8),
     * about 47% of the width, versus one third in solar mode.
     */
    fun changeLunarMode(isLunar: Boolean, view: View) {
        pvDateChoose.setLunarCalendar(isLunar)
        //农历模式下加宽年份列，其余列收窄
        var otherWeight = 1.0f
        val yearWeight = if (isLunar) 1.4f else 1.0f
        if (isLunar) {
            otherWeight = 0.8f
        }
        // Child 0 of the timepicker group is taken as the year column. Every child must use
        // LinearLayout params, or the cast throws.
        val group = view.findViewById<View>(R.id.timepicker) as ViewGroup
        val year = group.getChildAt(0)
        val params = year.layoutParams as LinearLayout.LayoutParams
        params.weight = yearWeight
        year.layoutParams = params
        for (i in 1 until group.childCount) {
            val childAt = group.getChildAt(i)
            val childParams = childAt.layoutParams as LinearLayout.LayoutParams
            childParams.weight = otherWeight
            childAt.layoutParams = childParams
        }
    }

    /**
     * Finds the position of the row whose index equals i, stores entity as its value and redraws
     * that row. If no row has that index, nothing happens.
     */
    fun updateItem(i: Int, entity: BaseEntity?) {
        var index = -1
        adapter.data.forEachIndexed { position, any ->
            if (any.index == i) {
                index = position
                return@forEachIndexed
            }
        }
        if (index == -1) {
            return
        }
        // The cast lets the value be replaced with any entity type, including null.
        @Suppress("UNCHECKED_CAST")
        val item = adapter.data[index] as IndexedValue<Any?>
        item.value = entity
        adapter.apply {
            if (index < data.size) {
                data[index] = item
                // Adapter positions count header views. With one header, data index 2 is redrawn
                // at adapter position 3.
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }

    /**
     * Scoped to the activity, so the same CalendarModel instance is returned to anything
     * requesting it from this activity's provider. Every `viewModel as CalendarModel` cast in this
     * class depends on this factory.
     */
    override fun createFragmentViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            CalendarModelFactory()
        )[CalendarModel::class.java]
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // On each date change, rebuilds the title from year, month and day, syncs the date picker
        // and redraws the date row.
        CalendarConstants.EMPTY.observe(this) { o: TimeEntity ->
            binding.titleIv.text = StringBuilder().apply {
                append(o.year)
                append("年")
                append(o.month)
                append("月")
                append(o.day)
                append("")
                append(
                    when (o.week) {
                        1 -> ""
                        2 -> ""
                        3 -> ""
                        4 -> ""
                        5 -> ""
                        6 -> ""
                        else -> ""
                    }
                )
            }.toString()
            // clear() resets all fields, so only the date set below is meaningful.
            val calendar = Calendar.getInstance()
            calendar.clear()
            // Calendar months start at zero, so month 3 becomes index 2.
            calendar[o.year, o.month - 1] = o.day
            // The date picker is built only at the end of setup, so this check skips the sync if
            // the observer fires earlier.
            if (::pvDateChoose.isInitialized) {
                pvDateChoose.setDate(calendar)
            }
            // A null value is stored, and the call mainly forces row 0 to redraw with the new
            // date.
            updateItem(0, null)
        }
        // This data is not tied to one row index, so every row is redrawn.
        CalendarConstants.tomorrowInfos.observe(this) {
            adapter.notifyDataSetChanged()
        }
        (viewModel as CalendarModel).yellowStoreLazy.value.observe(this) {
            LogManager.info("---收到黄历数据--$it")
            updateItem(1, it)
        }
        (viewModel as CalendarModel).luckData.observe(this) {
            updateItem(2, it)
        }
        (viewModel as CalendarModel).knowledgeData.observe(this) {
            LogManager.info("KNOWLEDGE_TYPE: $it")
            updateItem(4, it)
        }
        (viewModel as CalendarModel).loading.observe(this) {
            if (it) showDialog("knowledge")
            else dismissDialog()
        }
    }

    override fun initViews() {
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HomeFragment.adapter
            // With no animator, notifyItemChanged redraws rows in place without the default change
            // animation.
            itemAnimator = null
        }
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.toolbarSetting.setOnClickListener(AboutClickListener(this))
        // Scrolling is enabled when the flag is on or the config is not scroll-locked; a null
        // config also counts as not locked. For example, with the flag off and isScrollLocked()
        // true, it is false, unless no ad view is created below.
        binding.pullCoverLayout.enableScroll =
            AppInitializer.isFlagEnabled() || ConfigStore.getConfig()?.isScrollLocked() != true
        // When an ad view exists, it is placed into calendar_news with a fade. When there is none,
        // scrolling is forced on whatever the config says.
        AdDisplay.getInstance().createView(0, "app_in")?.let {
            parentFragmentManager.beginTransaction().apply {
                replace(R.id.calendar_news, it, null)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                commit()
            }
        } ?: run{
            binding.pullCoverLayout.enableScroll = true
        }
        binding.pullCoverLayout.setOnPullCoverListener(PullCoverListener(this))
        binding.newTopLayoutIcon.setOnClickListener(BackgroundFragmentMarker(this))
    }

    override val bindingLayoutId: Int
        get() = R.layout.fragment_calendar

    override fun initData() {
        // The constellation picker gets zodiacRanges as its only column. The model must therefore
        // exist before this runs, which createFragmentViewModel provides.
        pvStarChoose = OptionsPickerBuilder(context, AdView(this)).apply {
            setLayoutRes(R.layout.pickerview_constellation, SimplePickerBinder(this@HomeFragment))
        }.build<Any>()
        (viewModel as CalendarModel).apply {
            pvStarChoose.setPicker(zodiacRanges, null, null)
            loadKnowledge()
        }
        // Rows appear only after this call, and updateItem finds nothing to update before it.
        adapter.setList(itemsLazy)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.time_iv -> {
                EventDispatcher.onEvent("Z_calendar_select_click")
                // A navigation bar is assumed when the full display (getRealMetrics) is larger
                // than the app area (getMetrics) in either direction. For example, a real height
                // of 2400 against an app height of 2274 gives true.
                val isNavigationBarShow: Boolean = activity?.let {
                    val localWindowManager = it.windowManager
                    val display = localWindowManager.defaultDisplay
                    val point1 = DisplayMetrics()
                    display.getRealMetrics(point1)
                    val h1 = point1.heightPixels
                    val w1 = point1.widthPixels

                    val point2 = DisplayMetrics()
                    display.getMetrics(point2)
                    val h2 = point2.heightPixels
                    val w2 = point2.widthPixels
                    ((w1 - w2 > 0) || (h1 - h2 > 0))
                }!!
                if (isNavigationBarShow) {
                    //有导航栏时为选择器留出导航栏高度
                    spaceTimeView.apply {
                        val lp = layoutParams
                        // Uses the system navigation_bar_height dimension. If that resource is
                        // missing (id 0), or the display check fails again, the spacer height
                        // stays 0.
                        lp.height = activity?.let {
                            val res = it.resources
                            val resourceId =
                                res.getIdentifier("navigation_bar_height", "dimen", "android")
                            var height = 0
                            if (resourceId > 0) {
                                val display = it.windowManager.defaultDisplay
                                val point1 = DisplayMetrics()
                                display.getRealMetrics(point1)
                                val h1 = point1.heightPixels
                                val w1 = point1.widthPixels

                                val point2 = DisplayMetrics()
                                display.getMetrics(point2)
                                val h2 = point2.heightPixels
                                val w2 = point2.widthPixels
                                if ((w1 - w2 > 0) || (h1 - h2 > 0)) {
                                    height = res.getDimensionPixelSize(resourceId)
                                }
                            }
                            height
                        }!!
                        layoutParams = lp
                        pvDateChoose.show()
                    }
                } else {
                    pvDateChoose.show()
                }
            }
            // Same navigation-bar handling as the time_iv branch, applied to spaceStarView and the
            // constellation picker.
            R.id.cl_constellation -> {
                EventDispatcher.onEvent("Z_calendar_constellation_click")
                val isNavigationBarShow: Boolean = activity?.let {
                    val localWindowManager = it.windowManager
                    val display = localWindowManager.defaultDisplay
                    val point1 = DisplayMetrics()
                    display.getRealMetrics(point1)
                    val h1 = point1.heightPixels
                    val w1 = point1.widthPixels

                    val point2 = DisplayMetrics()
                    display.getMetrics(point2)
                    val h2 = point2.heightPixels
                    val w2 = point2.widthPixels
                    ((w1 - w2 > 0) || (h1 - h2 > 0))
                }!!
                if (isNavigationBarShow) {
                    //有导航栏时为选择器留出导航栏高度
                    spaceStarView.apply {
                        val lp = layoutParams
                        lp.height = activity?.let {
                            val res = it.resources
                            val resourceId =
                                res.getIdentifier("navigation_bar_height", "dimen", "android")
                            var height = 0
                            if (resourceId > 0) {
                                val display = it.windowManager.defaultDisplay
                                val point1 = DisplayMetrics()
                                display.getRealMetrics(point1)
                                val h1 = point1.heightPixels
                                val w1 = point1.widthPixels

                                val point2 = DisplayMetrics()
                                display.getMetrics(point2)
                                val h2 = point2.heightPixels
                                val w2 = point2.widthPixels
                                if ((w1 - w2 > 0) || (h1 - h2 > 0)) {
                                    height = res.getDimensionPixelSize(resourceId)
                                }
                            }
                            height
                        }!!
                        layoutParams = lp
                        pvStarChoose.show()
                    }
                } else {
                    pvStarChoose.show()
                }
            }
            R.id.yellow_logo -> {
                EventDispatcher.onEvent("Z_calendar_fortune_click")
                requireContext().navigateToPage("/calendar/constellation/fragment")
            }
            R.id.ll_knowledge_change -> {
                EventDispatcher.onEvent("Z_calendar_change_click")
                // Shows an ad dialog keyed "jkzs_plaque" on the parent fragment manager. The
                // result is handled by AnimFragmentContract, which receives this fragment.
                AdDialogFragment.create(
                    AdDialogFragment.Args("jkzs_plaque", true, false, true),
                    AnimFragmentContract(this@HomeFragment)
                ).show(parentFragmentManager, "")
            }
        }
    }

    /**
     * The order matters. initData must set the row list before initViews, and the date picker is
     * created only after both. The date observer checks isInitialized for this reason.
     */
    override fun setup() {
        initData()
        initViews()
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The date picker can only select dates between startDate and endDate. Its initial date is
        // today.
        startDate[1989, 12] = 1
        endDate[2070, 11] = 31
        pvDateChoose =
            TimePickerBuilder(context, DateSelectListener(this)).let {
                it.setDate(selectedDate)
                it.setRangDate(startDate, endDate)
                it.setContentTextSize(18)
                it.setLineSpacingMultiplier(3.0f)
                it.setItemVisibleCount(5)
                it.setLayoutRes(
                    R.layout.pickerview_calendar,
                    CalendarPickerBinder(this)
                )
                it.build()
            }
        (viewModel as CalendarModel).apply {
            // If no date has been posted yet, the almanac load is skipped and only the luck data
            // is requested.
            CalendarConstants.EMPTY.value?.let { loadYellowCalendar(it.formatDate()) }
            loadLuckData()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
