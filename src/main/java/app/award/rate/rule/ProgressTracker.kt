/*
 * Keeps one shared progress value that advances toward model.minRate and saves each change.
 * ensureModel builds a RatePresenter with fixed defaults once, and the loadRate callback seeds the
 * state holder. computeStep derives the next increment from the picked rule's ranges. addProgress
 * applies an increment, clamps it, copies it into model.currentValue and caches a JSON
 * ProgressPayload. Callers reach the tracker through getInstance, and most methods run ensureModel
 * first.
 */
package app.award.rate.rule

import app.data.local.storage.kv.core.cache.CacheStores
import app.util.ui.formatNumber
import io.reactivex.rxjava3.schedulers.Schedulers
import com.mc.cpyr.lib_common.game.bank.Decimal
import oOoOOOo.ooOOOoO.o00OoOOo_2

/**
 * 进度追踪器，负责管理和更新进度状态
 */
class ProgressTracker {
    /** 进度状态持有者 */
    private val stateHolder: o00OoOOo_2<Float> by lazy {
        // Creating the holder runs ensureModel first, so the first call to getState also sets up
        // model.
        ensureModel()
        o00OoOOo_2<Float>()
    }

    /** 核心模型实例，用于处理完整逻辑 */
    lateinit var model: RatePresenter

    /**
     * 计算步进值
     * @param refresh 是否处于刷新模式
     * @return 计算得到的步进值
     */
    fun computeStep(refresh: Boolean = false): Float {
        ensureModel()
        var inc = 0f
        // If no rule is picked, the increment stays 0.
        model.pickRule()?.let { currentRule ->
            val currentIndex = model.pickRule()?.pickCount(model.currentValue) ?: 1
            var stepValue = if (currentRule.getRanges().isNotEmpty()) {
                // Clamps the range index to the last range; for example, index 5 with three ranges
                // becomes 2.
                val index = currentRule.getRangeIndex(model.currentValue).let {
                    if (it > currentRule.getRanges().size - 1) {
                        currentRule.getRanges().size - 1
                    } else {
                        it
                    }
                }
                if (refresh) {
                    (currentRule.getRanges()[index].random() * currentIndex) / model.precision
                } else {
                    currentRule.getRanges()[index].random() / model.precision
                }
            } else {
                // With no ranges, reports an error to the view and falls back to 1 / precision.
                model.view.showError(RatePresenter::class.java.simpleName + app.manager.text.codec.impl.TransitionHandle.decode(byteArrayOf(), 148))
                1f / model.precision
            }
            // 步进值不超过剩余可增加的量
            val diff = model.minRate - model.currentValue
            // Limits the step to what is left below minRate. At currentValue 88, minRate 90 and
            // step 3, diff is 2, so inc is 2. At 90 or above, inc is 0.
            inc = when {
                diff - stepValue > 0f -> {
                    stepValue
                }

                diff > 0f -> {
                    diff
                }
                else -> {
                    0f
                }
            }
            model.view.showMessage(app.manager.text.codec.impl.TransitionHandle.decode(byteArrayOf(), 208) + "$inc")
        }
        return inc
    }

    /**
     * 增加进度值
     * @param value 要增加的数量
     */
    fun addProgress(value: Float) {
        // Returns with no change when the holder has no value. This getState call also triggers
        // ensureModel through the lazy holder before model is read.
        var current = (getState().oOoo0o0O() ?: return) + value
        // Caps the sum at minRate; for example, 89 + 3 becomes 90.
        if (current > model.minRate) {
            current = model.minRate
        }
        getState().oooo00o(current)
        if (current >= model.minRate) {
            current = model.minRate
        }
        // Keeps model.currentValue in step with the holder, so computeStep and getCurrentIndex see
        // the new value.
        model.currentValue = current
        val formatted = formatNumber(current, model.decimal.getUnit())
        val json = model.gson.toJson(ProgressPayload(model.maxRate.toString(), model.minRate.toString(), formatted, model.decimal.getUnit()))
        // 异步保存进度到缓存
        model.cache?.let {
            it.add(
                CacheStores.getDefault()
                    .save(app.manager.text.codec.impl.TransitionHandle.decode(byteArrayOf(), 166), json)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        CacheSaveConsumer(
                            model,
                            json
                        ), LogErrorConsumer(model)
                    )
            )
        }
    }

    /** 确保模型实例已初始化 */
    fun ensureModel() {
        // Runs the setup only once per tracker. These defaults give maxRate 100 and minRate 90, so
        // progress stops at 90.
        if (!this::model.isInitialized) {
            model = RatePresenter().apply {
                defaultRate = 8.88f
                decimal = Decimal.THREE_DECIMAL
                maxRate = 100f
                minRate = 100f - 10f
                this.fallbackRule = DefaultAwardRules()
                loadRate { }
            }
            // Pushes the loaded currentValue into the state holder, so getProgress reflects it.
            model.loadRate { getState().oooo00o(model.currentValue) }
        }
    }

    /**
     * 格式化进度值
     * @param value 要格式化的值
     * @return 格式化后的字符串
     */
    fun formatProgress(value: Float): String {
        ensureModel()
        return model.decimal.getUnit().let {
            formatNumber(value, it)
        }
    }

    fun getProgress(): Float {
        ensureModel()
        // Reads 0 when the holder has no value yet.
        return getState().oOoo0o0O() ?: 0f
    }

    /**
     * 获取当前规则对应的数值
     * @return 当前规则对应的数值，若无规则则返回1
     */
    fun getCurrentIndex(): Int {
        ensureModel()
        return model.pickRule()?.pickCount(model.currentValue) ?: 1
    }

    /** 获取进度状态实例 */
    fun getState() = stateHolder

    companion object {
        /** 获取进度追踪器实例 */
        fun getInstance(): ProgressTracker {
            return sInstance
        }

        /**
         * Synchronized lazy initialization creates a single tracker even if several threads call
         * getInstance at once.
         */
        private val sInstance: ProgressTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProgressTracker()
        }
    }
}
