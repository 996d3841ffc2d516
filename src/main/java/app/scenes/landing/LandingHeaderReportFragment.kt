/*
 * Fills a landing header card from the activity-scoped scene data. The card shows a size value
 * taken from the scene id, a smaller count derived from it, three formatted durations and a
 * stepped percentage. When the scene manager is enabled, it also shows a clickable page link with
 * an overlay anchored to the header. initData sets reportModel.unitMillis and seeds the cache
 * LiveData, whose observer rewrites one text field on each change; initView reads unitMillis, so
 * it depends on initData having run first. The shown overlay is kept in headerView so it can be
 * detached before each redraw and when the view is destroyed.
 */
package app.scenes.landing

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.component.core.di.holder.AppHolder
import app.base.lib.core.storage.prefs.SafePrefs
import app.util2.FileUtils
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil
import app.binding.EventDispatcher
import app.ui.base.mvvm.BaseStateViewModel
import app.ui.base.mvvm.BindingFragment
import app.guide.overlay.LottieOverlay
import app.ui.binding2.LargeCardBinding as LandingHeaderReportBinding
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oOoOOOo.oo0O0OoO.o000ooO0
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class LandingHeaderReportFragment : BindingFragment<LandingHeaderReportBinding, BaseStateViewModel>() {

    /**
     * Created on first use; the same instance both shows and detaches the overlay, so detach
     * always targets what showAt produced.
     */
    private val helper by lazy { LottieOverlay() }
    /**
     * Scoped to this fragment, unlike viewModel, which comes from the activity store; it holds
     * unitMillis, the cache LiveData and the three duration thresholds.
     */
    private val reportModel by lazy {
        ViewModelProvider(this).get(TimeFormatter::class.java)
    }

    /**
     * The overlay view currently shown; it is null until the first showAt and is passed to detach
     * before each replacement.
     */
    private var headerView: View? = null

    override val layoutId: Int get() {
        return app.ui.R.layout.scenes_fragment_landing_header_report
    }

    /**
     * Each read builds a new provider, but the activity store returns the same ScenesViewModel
     * instance every time.
     */
    override val viewModel: BaseStateViewModel get() {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        // The id is converted through its string form, so an id whose text is not a whole number
        // throws NumberFormatException here.
        val sceneId = (mModel as ScenesViewModel).getSceneData().sceneId.toString().toLong()
        reportModel.unitMillis = sceneId
        var startValue = sceneId
        // a larger stored value replaces the current one, otherwise the current one is stored
        val savedValue = SafePrefs.getLong(StringDecoder.decode(byteArrayOf(), 35), 0L)
        // Example: with a stored 500 and a sceneId of 300, startValue becomes 500; with the 0L
        // default, or with equal values, sceneId is written and kept.
        if (savedValue <= startValue) {
            SafePrefs.putLong(StringDecoder.decode(byteArrayOf(), 241), startValue)
        } else {
            startValue = savedValue
        }

        // The value is set before observe, so the observer receives it as soon as the fragment's
        // lifecycle is active.
        reportModel.cache.value = startValue
        reportModel.cache.observe(this, Observer {
            // The value is split into a formatted number and a unit, which are concatenated
            // between two fixed texts.
            val (num, unit) = FileUtils.run {
                formatSizeNumber(it) to getSizeUnit(it)
            }
            (mBinding as LandingHeaderReportBinding).attachedField4.run {
                text = StringBuilder()
                    .append(o000ooO0.oO0oOOOo(byteArrayOf(), 171))
                    .append(num)
                    .append(unit)
                    .append(StringDecoder.decode(byteArrayOf(), 61))
                    .toString()
            }
        })
    }

    override fun initView() {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 78))
        val scene = (mModel as ScenesViewModel).getSceneData().description
        val desc = if(StringDecoder.decode(byteArrayOf(), 217) == scene) {
            StringDecoder.decode(byteArrayOf(), 166)
        } else {
            ByteDecoderUtil.appendDecoded(byteArrayOf(), 58, StringBuilder().append(scene.toString()))
        }
        (mBinding as LandingHeaderReportBinding).attachedField2.run {
            text = desc
        }

        val reportUnit = reportModel.unitMillis
        val (num, unit) = FileUtils.run {
            formatSizeNumber(reportUnit) to getSizeUnit(reportUnit)
        }
        (mBinding as LandingHeaderReportBinding).attachedField3.run {
            text = "$num${unit}${o000ooO0.oO0oOOOo(byteArrayOf(), 61)}"
        }

        // Random.random is in [0, 1), so the divisor lies in [4, 5); for reportUnit 10000000 the
        // count falls between 2000000 (exclusive) and 2500000.
        val reportCount = (reportUnit / (4 + Math.random())).roundToLong()
        val (count, countUnit) = FileUtils.run {
            formatSizeNumber(reportCount) to getSizeUnit(reportCount)
        }
        (mBinding as LandingHeaderReportBinding).valueField.run {
            text = "$count$countUnit${StringDecoder.decode(byteArrayOf(), 207)}"
        }
        // Each threshold is converted to Long before formatting; the three results fill three
        // separate text fields below.
        val timeMedium = reportModel.formatDuration(reportModel.mediumThreshold.toLong())
        val timeLarge = reportModel.formatDuration(reportModel.largeThreshold.toLong())
        val timeSmall = reportModel.formatDuration(reportModel.smallThreshold.toLong())

        (mBinding as LandingHeaderReportBinding).attachedField7.run {
            text =
                "${StringDecoder.decode(byteArrayOf(), 19)}${timeMedium}"
        }
        (mBinding as LandingHeaderReportBinding).attachedField5.run {
            text = "${o000ooO0.oO0oOOOo(byteArrayOf(), 113)}${timeLarge}"
        }
        (mBinding as LandingHeaderReportBinding).attachedField6.run {
            text =
                "${o000ooO0.oO0oOOOo(byteArrayOf(), 80)}${timeSmall}"
        }


        // maps the size onto a stepped percentage scale
        val increase = when(val mbBytes = reportModel.unitMillis) {
            in 0..8388608 -> {
                (mbBytes / 8388608f * 10 + 0).roundToInt().toString()
            }
            in 8388609..33554432 -> {
                ((mbBytes - 8388608) / 8388608f / 3 * 10 + 10).roundToInt().toString()
            }
            in 8388609..83886080 -> {
                ((mbBytes - 33554432) / 8388608f / 6 * 10 + 20).roundToInt().toString()
            }
            in 83886081..167772160 -> {
                ((mbBytes - 83886080) / 8388608f / 10 * 10 + 30).roundToInt().toString()
            }
            in 167772161..419430400 -> {
                ((mbBytes - 167772160) / 8388608f / 30 * 10 + 40).roundToInt().toString()
            }
            in 419430401..838860800 -> {
                ((mbBytes - 419430400) / 8388608f / 25 * 10 + 50).roundToInt().toString()
            }
            in 838860801..1677721600 -> {
                ((mbBytes - 838860800) / 8388608f / 100 * 15 + 70).roundToInt().toString()
            }
            in 1677721601L..4194304000L -> {
                ((mbBytes - 1677721600) / 8388608f / 300 * 13 + 85).roundToInt().toString()
            }
            else -> o000ooO0.oO0oOOOo(byteArrayOf(), 140)
        }
        (mBinding as LandingHeaderReportBinding).attachedField1.run {
            // increase comes from the when above, where each band is linear from a base
            // percentage. For example, 4194304 gives 5 in the first band, and 16777216 gives
            // (8388608/8388608)/3*10+10 = 13.33, rounded to 13. Negative values and values above
            // 4194304000 take the fallback text.
            text = buildString {
                append(StringDecoder.decode(byteArrayOf(), 66))
                append(increase)
                append(o000ooO0.oO0oOOOo(byteArrayOf(), 232))
            }
        }

        // When the manager is disabled, contentLayout visibility is left unchanged and no link or
        // overlay is set up.
        if (ScenesManager.getInstance().isEnabled()) {
            (mBinding as LandingHeaderReportBinding).contentLayout.visibility = View.VISIBLE
            // A null list leaves posId and the label null; an empty list makes get(0) throw.
            val posId = (mModel as ScenesViewModel).currentScene.refreshFilteredIds()?.get(0)
            val posIdStr = posId?.run { (mModel as ScenesViewModel).currentScene.getPageName(posId) }
            (mBinding as LandingHeaderReportBinding).unitField.run {
                text = posIdStr
            }
            (mBinding as LandingHeaderReportBinding).unitField.setOnClickListener(SceneClickListener(this, posId))
            // the overlay is placed only once the button has been laid out
            (mBinding as LandingHeaderReportBinding).unitField.run {
                // A view that is laid out with no pending layout has final bounds, so the overlay
                // can be positioned immediately.
                if (isLaidOut && !isLayoutRequested) {
                    helper.detach(headerView)
                    // The y offset is -30 dp in pixels; at density 2, -60 + 0.5 = -59.5, and toInt
                    // truncates this to -59.
                    headerView = helper.showAt(
                        (mBinding as LandingHeaderReportBinding).contentLayout,
                        (mBinding as LandingHeaderReportBinding).headerLayout,
                        20,
                        AppHolder.baseAppComponent.getContext().resources.run {
                            (-30 * displayMetrics.density + 0.5f).toInt()
                        },
                        100f
                    )
                } else {
                    // Otherwise placement waits for the next layout pass of the button, when its
                    // bounds are known.
                    addOnLayoutChangeListener(object:View.OnLayoutChangeListener{
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing the listener first makes it fire only once, so later
                            // relayouts do not rebuild the overlay.
                            v?.removeOnLayoutChangeListener(this)
                            // Any earlier overlay is detached before a new one is shown, so at
                            // most one is attached through headerView.
                            helper.detach(headerView)
                            headerView = helper.showAt(
                                (mBinding as LandingHeaderReportBinding).contentLayout,
                                (mBinding as LandingHeaderReportBinding).headerLayout,
                                20,
                                AppHolder.baseAppComponent.getContext().resources.run {
                                    (-30 * displayMetrics.density + 0.5f).toInt()
                                },
                                100f
                            )
                        }
                    })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the overlay together with the view, so it is not left attached to the destroyed
        // layout.
        helper.detach(headerView)
    }
}
