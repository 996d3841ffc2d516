/*
 * Holds the phrase puzzle screen's state as LiveData loaded from a lazily created repository, and
 * serves as the award dialog controller's callback. Answering a cell sets hasData and isFinished,
 * then launches awardSettlement. Opening the lucky box clears isFinished and shows a gold award.
 * onAwarded then posts resultState for the observer, and only after a finished answer does it
 * reload the section and increment clickCount.
 */
package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.base.component.core.di.holder.AppHolder as AppComponentHolder
import app.phrase.data.AwardDialogController.AwardCallback
import app.phrase.data.AwardDialogController
import app.phrase.data.PhraseRepository
import app.data.model.Binding
import app.data.model.SettingsSnapshot
import app.data.model.Section
import app.data.model.Option
import app.base.ui.BaseViewModel
import kotlinx.coroutines.delay

class PhraseViewModel : BaseViewModel(), AwardCallback {

    // 仓储与管理器
    private val stateLazy: PhraseRepository by lazy { PhraseRepository() }
    /**
     * Registers this view model as the callback on first access, so award results come back to
     * onAwarded and onGameAward.
     */
    val awardDialogController by lazy { AwardDialogController().also { it.callback = this } }

    // UI 状态
    val pages = MutableLiveData<Section>()
    val contents = MutableLiveData<Binding>()
    val entries = MutableLiveData<SettingsSnapshot>()

    fun getState(): PhraseRepository = stateLazy

    // 用户交互状态
    val resultState = MutableLiveData<Int>() // 1: 已完成, 2: 未完成
    val clickCount = MutableLiveData<Int>(0)
    /**
     * Written by getCountData and getLuckyBox and read inside onAwarded's coroutine; it chooses
     * resultState 1 or 2.
     */
    @Volatile
    var isFinished = false
    /**
     * Lets only the first answer through; nothing in this class resets it.
     */
    var hasData = false

    init {
        launch { contents.value = getState().loadSettings() }
        updateCleanRemark()
    }

    private fun updateCleanRemark() {
        launch { pages.value = getState().loadSection() }
    }

    /**
     * 找到当前选中的项
     */
    fun findSelectedItem(): Option? {
        val list = pages.value ?: run {
            Log.i(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 116),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 142)
            )
            return null
        }
        // Returns the first subsection whose label equals the section heading, or null if none
        // match.
        return list.subsections.find { it.label == list.heading }
    }

    /** The option [entry] answers the puzzle's open cell: the cell shows it, then the answer is settled. */
    fun getCountData(activity: FragmentActivity, entry: Option) {
        // With no loaded section or no enabled cell, it returns before the hasData guard, so the
        // guard is not used up.
        val cell = pages.value?.items?.find { it.enabled } ?: return
        if (hasData) return
        hasData = true
        isFinished = true
        cell.label = entry.label
        entries.value = cell
        launch { awardSettlement(this@PhraseViewModel, cell, entry, activity) }
    }

    /** Opens the lucky box: a gold award drawn from the award pool; the box's count starts again. */
    fun getLuckyBox(activity: FragmentActivity) {
        contents.value?.let {
            // Resets the eviction count and persists it, then reassigns the same object so
            // observers see the in-place change.
            it.key.evictions = 0
            getState().phraseSource.saveSnapshot(it.key)
            contents.value = it
        }
        isFinished = false
        awardDialogController.awardType = GameAwardType.GOLD
        // The award amount is a random pool entry, so the pool must not be empty or random()
        // throws.
        awardDialogController.showAwardDialog(awardDialogController.buildAwardPool().value.random().toFloat(), activity)
    }

    fun showToast(msg: String) {
        val context = AppComponentHolder.baseAppComponent.context()
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onAwarded(totalAmount: Float) {
        Log.i(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 228),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 155) + isFinished +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 169) + totalAmount
        )
        launch {
            // For totalAmount 0, no resultState is posted and there is no delay, yet a finished
            // answer still reloads the section.
            if (totalAmount > 0) {
                resultState.value = if (isFinished) 1 else 2
                // Leaves 300 ms for the animation triggered by resultState before the section
                // reloads.
                delay(300)
            }

            if (isFinished) {
                updateCleanRemark()
                // A null count counts as 0, so 2 becomes 3.
                clickCount.value = (clickCount.value ?: 0) + 1
            }
        }
    }

    /**
     * Only logs the amount, count and type; it changes no state.
     */
    override fun onGameAward(amount: Float, count: Int, type: GameAwardType) {
        val tag = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 82)
        val builder = StringBuilder()
        builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 2))
        builder.append(amount)
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 185, builder, count)
        Log.i(tag, builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 229)).append(type).toString())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
