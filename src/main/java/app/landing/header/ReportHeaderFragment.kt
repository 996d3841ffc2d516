/*
 * Fills a report header dialog with size figures, a score and, optionally, an overlay on the
 * title. initData parses the item's size text into viewModel2.unitMillis, keeps a stored maximum
 * in KvStore, hands that maximum to recentEntries and observes recentEntries to fill unitView.
 * initViews reads unitMillis to build the size text, a scaled footnote figure, three formatted
 * sizes and a banded score. When Logger is enabled it also shows contentLayout, titles it with the
 * first recommended type and attaches an AnimationOverlay once titleView is laid out.
 * onDestroyView detaches that overlay view.
 */
package app.landing.header

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache.kvlite.dao.KvStore
import app.base.lib.common.di.holder.AppComponentHolder
import app.util2.FileUtils
import app.feed.api.callback.AdLogger
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import app.ui.base.mvvm.BaseVmDialogFragment
import app.guide.view.AnimationOverlay
import app.ui.main.R
import app.ui.main.config.debug.log.Logger
import app.ui.binding2.LargeCardBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ViewModelFactory
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * 报告头部 Fragment
 */
class ReportHeaderFragment :
    BaseVmDialogFragment<ScenesViewModel, LargeCardBinding>() {


    /**
     * Created on first access; onDestroyView also reads value, so an overlay object is built there
     * even if initViews never attached one.
     */
    val stateHolderLazy = lazy {
        AnimationOverlay()
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is separate from the
     * activity-scoped ScenesViewModel.
     */
    val viewModelLazy2 = lazy {
        ViewModelProvider(this).get(CacheTimeFormatter::class.java)
    }

    /**
     * View returned by overlay.attach, or null before the first attach; kept so the next attach
     * and onDestroyView can remove it.
     */
    var headerView: View? = null

    /**
     * Activity-scoped, so fragments of the same activity using this factory share one
     * ScenesViewModel.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initViews() {
        AdLogger.instance.log(StringDecoder.decode(ByteArray(0), 228))
        val itemTitle = getViewModel().getItemInfo().title

        // Default text, replaced by a decoded text built around the title whenever the title
        // differs from the decoded constant.
        var name2: String = StringDecoder.decode(ByteArray(0), 199)
        if (StringDecoder.decode(ByteArray(0), 118) != itemTitle) {
            val builder = StringBuilder().append(itemTitle.toString())
            name2 = BuilderStringDecoder.toStringWith(ByteArray(0), 39, builder)
        }

        binding.detailView.setText(name2)

        // unitMillis holds a byte count: it is formatted with FileUtils size helpers and compared
        // with byte thresholds below.
        val reportResult = viewModel2.unitMillis
        val formatSizeNumber = FileUtils.formatSizeNumber(reportResult)
        val sizeUnit = FileUtils.getSizeUnit(reportResult)
        binding.valueView.setText("$formatSizeNumber" + "$sizeUnit" + oO0OOOO0.oOo00OO(ByteArray(0), 152))

        // Math.random() + 4 lies in [4, 5), so the footnote differs on each call; 100 MB gives a
        // figure between 20 and 25 MB.
        val avgPerFamily = reportResult / (Math.random() + 4)
        val formatSizeNumber2 = FileUtils.formatSizeNumber(avgPerFamily.roundToLong())
        val sizeUnit2 = FileUtils.getSizeUnit(avgPerFamily.roundToLong())
        binding.footnoteView.setText("" + "$formatSizeNumber2" + "$sizeUnit2" + StringDecoder.decode(ByteArray(0), 7))

        // Three byte sizes from viewModel2 are each passed through formatDuration before being
        // appended to decoded prefixes.
        val midText = viewModel2.formatDuration(viewModel2.midSizeBytes)
        val maxText = viewModel2.formatDuration(viewModel2.maxSizeBytes)
        val minText = viewModel2.formatDuration(viewModel2.minSizeBytes)
        binding.hintView.setText(
            BuilderStringDecoder.builderOf(ByteArray(0), 77, binding.hintView)
                .append(StringDecoder.decode(ByteArray(0), 17)).append(midText).toString()
        )
        binding.timeView.setText(
            BuilderStringDecoder.newBuilder(ByteArray(0), 232, binding.timeView)
                .append(oO0OOOO0.oOo00OO(ByteArray(0), 146)).append(maxText).toString()
        )
        binding.statusView.setText(
            BuilderStringDecoder.newBuilder(ByteArray(0), 194, binding.statusView)
                .append(oO0OOOO0.oOo00OO(ByteArray(0), 188)).append(minText).toString()
        )

        // 按大小所在区间分段换算分数
        val score: String = when (viewModel2.unitMillis) {
            in 0..8388608L -> {
                ((viewModel2.unitMillis.toFloat() / (8L * 1024 * 1024)).toFloat() * 10).roundToInt().toString()
            }

            in 8388609..33554432L -> {
                // Each band maps linearly onto a score range, and each band's end equals the next
                // band's start, so the scores run on without jumps: 8 MiB gives 10, 32 MiB gives
                // 20, 80 MiB 30, 160 MiB 40, 400 MiB 50, 800 MiB 70, 1600 MiB 85 and 4000 MiB 98.
                // For 16 MiB the ratio is 8 / 8 / 3 ≈ 0.333, giving 13. In the first band, 4 MiB
                // gives 5.
                val ratio =
                    ((viewModel2.unitMillis - (8L * 1024 * 1024)).toFloat() / (8L * 1024 * 1024) / 3).toFloat()
                (10 + ratio * 10).roundToInt().toString()
            }

            in 33554433..83886080L -> {
                // 48 MiB: (16 / 8 / 6) * 10 ≈ 3.33, so 23.
                val ratio =
                    ((viewModel2.unitMillis - (33554432L)).toFloat() / (8L * 1024 * 1024) / 6).toFloat()
                (20 + ratio * 10).roundToInt().toString()
            }

            in 83886081..167772160L -> {
                // 120 MiB: (40 / 8 / 10) * 10 = 5, so 35.
                val ratio =
                    ((viewModel2.unitMillis - 83886080L).toFloat() / (8L * 1024 * 1024) / 10).toFloat()
                (30 + ratio * 10).roundToInt().toString()
            }

            in 167772161..419430400L -> {
                // 280 MiB: (120 / 8 / 30) * 10 = 5, so 45.
                val ratio =
                    ((viewModel2.unitMillis - (167772160L)).toFloat() / (8L * 1024 * 1024) / 30).toFloat()
                (40 + ratio * 10).roundToInt().toString()
            }

            in 419430401..838860800L -> {
                // 600 MiB: (200 / 8 / 25) * 10 = 10, so 60.
                val ratio =
                    ((viewModel2.unitMillis - 419430400L).toFloat() / (8L * 1024 * 1024) / 25).toFloat()
                (50 + ratio * 10).roundToInt().toString()
            }

            in 838860801..1677721600L -> {
                // This band uses a weight of 15; 1200 MiB gives (400 / 8 / 100) * 15 = 7.5, so
                // 77.5, which rounds to 78.
                val ratio =
                    ((viewModel2.unitMillis - ((838860800L))).toFloat() / (8L * 1024 * 1024) / 100).toFloat()
                (70 + ratio * 15).roundToInt().toString()
            }

            in 1677721601..4194304000L -> {
                // Negative sizes and sizes above 4000 MiB skip every band and get the decoded text
                // in the else branch instead of a number.
                val ratio =
                    ((viewModel2.unitMillis - ((1677721600L))).toFloat() / (8L * 1024 * 1024) / 300).toFloat()
                (85 + ratio * 13).roundToInt().toString()

            }

            else -> oO0OOOO0.oOo00OO(ByteArray(0), 166)
        }
        // The subtitle is built from decoded pieces placed on each side of the score text.
        val subtitleBuilder = BuilderStringDecoder.newBuilder(ByteArray(0), 158, binding.subtitleView)
        BuilderStringDecoder.appendWith(ByteArray(0), 111, subtitleBuilder, score)
        binding.subtitleView.setText(subtitleBuilder.append(oO0OOOO0.oOo00OO(ByteArray(0), 160)).toString())

        // Everything below runs only while Logger reports enabled; otherwise contentLayout keeps
        // the visibility set by the layout.
        if (Logger.getInstance().isEnabled()) {
            binding.contentLayout.visibility = View.VISIBLE

            val recommendedCleanableTypes = getViewModel().getItem().getRecommendedTypes()
            var nameResId: Int? = null
            // Stays null when getRecommendedTypes returns null, and then name is null too.
            nameResId = recommendedCleanableTypes?.get(0)

            var name = if (nameResId != null) {
                getViewModel().getItem().getTypeName(nameResId)
            } else {
                null
            }
            binding.titleView.setText(name)

            // The listener gets the fragment and the type id, which may be null.
            binding.titleView.setOnClickListener(
                HeaderClickListener(this, nameResId)
            )

            // titleView 完成布局后再添加浮层，否则等下一次布局
            val titleView: View = binding.titleView
            if (titleView.isLaidOut && !titleView.isLayoutRequested) {
                // Removes any earlier overlay view first, so a second initViews call does not
                // stack two overlays.
                stateHolderLazy.value.removeFromParent(headerView)
                val overlay = stateHolderLazy.value
                val contentLayout: ConstraintLayout = binding.contentLayout
                val containerLayout: ConstraintLayout = binding.containerLayout
                // Resources come from the app component's context rather than from the fragment.
                // The offset rounds by adding 0.5 and truncating toward zero: at density 3, -90 +
                // 0.5 = -89.5 becomes -89.
                val resources: Resources = AppComponentHolder.baseAppComponent.getContext().resources
                // -30dp 换算为像素
                headerView = overlay.attach(
                    contentLayout,
                    containerLayout,
                    20,
                    (BuilderStringDecoder.displayMetrics(ByteArray(0), 197, resources).density * -30.0f + 0.5f).toInt(),
                    100.0f
                )
            } else {
                // HeaderLayoutListener receives the fragment and is added to titleView each time
                // this branch runs.
                titleView.addOnLayoutChangeListener(
                    HeaderLayoutListener(this)
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so the overlay view is removed once the base class has
        // handled the view's destruction.
        stateHolderLazy.value.removeFromParent(headerView)
    }

    override fun initData() {
        // A size text that is not a plain integer, including the string "null", makes toLong throw
        // NumberFormatException.
        viewModel2.unitMillis = getViewModel().getItemInfo().sizeText.toString()
            .toLong()

        // 获取历史最大值
        val kvStore = KvStore.instance
        // 使用 KvStore 获取历史最大值
        var maxValue =
            kvStore.getLong4(StringDecoder.decode(ByteArray(0), 222), 0L)

        // 如果当前值不小于历史最大值，更新历史最大值
        if (viewModel2.unitMillis >= maxValue) {
            // The comparison is >=, so an equal size also writes the value back.
            maxValue = viewModel2.unitMillis
            kvStore.putLong(StringDecoder.decode(ByteArray(0), 149), maxValue)
        }
        // maxValue is passed to recentEntries before the observer is registered.
        viewModel2.recentEntries.oOoOo00O(maxValue)


        // The observer is bound to the fragment's lifecycle rather than to the view's. Each
        // emitted byte count is written as number plus unit between decoded pieces.
        viewModel2.recentEntries.observe(
            this,
            Observer { value ->
                val formatSizeNumber = FileUtils.formatSizeNumber(value)
                val sizeUnit = FileUtils.getSizeUnit(value)
                binding.unitView.setText(
                    BuilderStringDecoder.newBuilder(ByteArray(0), 117, binding.unitView)
                        .append(StringDecoder.decode(ByteArray(0), 185)).append(formatSizeNumber).append(sizeUnit)
                        .append(oO0OOOO0.oOo00OO(ByteArray(0), 24)).toString()
                )
            })
    }

    /**
     * Nothing is released here; overlay cleanup happens in onDestroyView.
     */
    override fun releaseViews() {

    }

    /**
     * Reading this property creates the fragment-scoped CacheTimeFormatter on first use.
     */
    val viewModel2: CacheTimeFormatter
        get() {
            return viewModelLazy2.value
        }

}
