/*
 * Singleton controller for one float setting with an upper cap, backed by a SettingsPresenter that
 * is built once, lazily, on first use. The current value lives in a lazily created holder, and
 * initState must run before `state` is read. setValue adds a step, caps the result at
 * state.margin, stores it in both the holder and state.value, and then saves the settings as JSON
 * through KvLite. computeValue works out how far the value may still step upward.
 */
package app.settings.ui

import app.cache.kvlite.dao.KvLite
import app.crypto.base64.Base64KeyDecoder
import app.util.animation.DimensionUtils
import o00oOo00.oOOoOO0O.oO0O000

class SliderController private constructor() {

    /**
     * The initializer calls initState first, so any first access through getValueState also builds
     * `state`. setValue relies on this, because it never calls initState itself.
     */
    private val stateHolder = lazy {
        initState()
        oO0O000<Float>()
    }

    private lateinit var state: SettingsPresenter

    fun getPosition(): Int {
        initState()
        // Falls back to level 1 when resolveMode() or levelFor yields null.
        return state.resolveMode()?.levelFor(state.value) ?: 1
    }

    fun getValue(): Float {
        initState()
        return getValueState().oOoOo0() ?: 0f
    }

    fun setValue(step: Float) {
        // If the holder has no value yet, the let block is skipped, so nothing is changed or
        // saved.
        var current:Float? = getValueState().oOoOo0()
        current?.let {
            current = it + step

            // 限制最大值
            if (current!! > state.margin) current = state.margin
            getValueState().oOoOo00O(current!!)

            current = minOf(current!!, state.margin)
            state.value = current!!

            // 格式化值
            val formattedValue = DimensionUtils.formatFloat(current!!, state.mode.precision)

            // 保存设置
            val settings = AdInitListener(
                state.lineSpacing.toString(),
                state.margin.toString(),
                formattedValue,
                state.mode.precision
            )
            val json = state.gson.toJson(settings)

            // The save subscription is added to state.disposables. If that is null, the save never
            // runs.
            state.disposables?.oOOOO(
                KvLite.getInstance()
                    .put(
                        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 51),
                        json
                    )
                    .ooOO0(oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO.oO0OOOO0())
                    .oO0Oo0Oo(
                        ResultConsumer(state, json),
                        ErrorConsumer(state)
                    )
            )
        }
    }
    fun formatValue(floatValue: Float): String {
        initState()
        return DimensionUtils.formatFloat(floatValue, state.mode.precision)
    }
    /**
     * The isInitialized check makes setup run only once per instance. Defaults are applied before
     * the first loadSettings call.
     */
    fun initState() {
        if (!::state.isInitialized) {
            state = SettingsPresenter().apply {
                defaultValue = 8.88f
                mode = AdView.DEFAULT
                SettingsPresenter.applyMode(this, mode)
                lineSpacing = 100f
                margin = 90f
                defaultMode = AdParam()
                loadSettings(AdListener.INSTANCE)
            }
            state.loadSettings(CalendarAdapter(this))
        }

    }


    fun getValueState(): oO0O000<Float> {
        return stateHolder.value
    }

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SliderController()
        }

        fun getInstance() = instance
        @JvmStatic
        fun computeValue(oo:SliderController, switchCurrent: Boolean
        =false ):Float{
            oo.initState()
            val state = oo.state
            state.resolveMode()?.let { mode ->
                // 重新计算当前所在的区间索引
                val currentLevel = state.resolveMode()?.levelFor(state.value) ?: 1
                // 当前值向上步进
                val maxValueStep = if (mode.getRanges().isNotEmpty()) {
                    val currentIndex = mode.sizeFor(state.value)
                    // Clamps the index to the last range. For example, an index of 4 with 3 ranges
                    // uses index 2.
                    val vv = if (currentIndex <= mode.getRanges().size - 1) currentIndex else mode.getRanges().size - 1
                    // When switchCurrent is true, the range step is multiplied by the current
                    // level before it is scaled.
                    if(switchCurrent){
                        oo00OOO.oo0OOo0o.o00Oo000_2.oOoOo0(mode.getRanges()[vv], oo00OOO.oo0OooOO.oO0oo0O.oO0Oo0Oo).times(currentLevel)/state.unitScale
                    }else{
                        oo00OOO.oo0OOo0o.o00Oo000_2.oOoOo0(mode.getRanges()[vv], oo00OOO.oo0OooOO.oO0oo0O.oO0Oo0Oo)/state.unitScale
                    }
                } else {
                    // 默认步长
                    state.logger.warn(SettingsPresenter::class.java.simpleName +
                            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 7))
                    1f / state.unitScale
                }
                // Remaining headroom below the cap. For example, with a margin of 90, a value of
                // 85 and a step of 10, the headroom is 5 and 5 is returned. A value of 90 or more
                // returns 0.
                val margin = state.margin - state.value
                val maxUpValueStep:Float = when {
                    margin - maxValueStep > 0 -> maxValueStep
                    margin > 0 -> margin
                    else -> 0f // 边界值判断
                }
                state.logger.debug(Base64KeyDecoder.decode(byteArrayOf(), 76)+maxUpValueStep)
                return maxUpValueStep
            }
            // Returned when resolveMode() gives null.
            return 0F
        }
    }
}
