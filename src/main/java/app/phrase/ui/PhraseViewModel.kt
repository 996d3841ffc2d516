package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.common.di.AppComponentHolder
import app.phrase.data.AwardCallback
import app.phrase.data.AwardDialogController
import app.phrase.data.PhraseRepository
import app.data.model.Binding
import app.data.model.SettingsSnapshot
import app.data.model.Section
import app.data.model.SectionItem
import app.phrase.ui.base.BaseViewModel
import kotlinx.coroutines.delay

class PhraseViewModel : BaseViewModel(), AwardCallback {

    // 仓储与管理器
    private val stateLazy: PhraseRepository by lazy { PhraseRepository() }
    private val awardDialogController by lazy { AwardDialogController().also { it.callback = this } }

    // UI 状态
    val pages = MutableLiveData<Section>()
    val contents = MutableLiveData<Binding>()
    val entries = MutableLiveData<SettingsSnapshot>()

    fun getState(): PhraseRepository = stateLazy

    // 用户交互状态
    val resultState = MutableLiveData<Int>() // 1: 已完成, 2: 未完成
    val clickCount = MutableLiveData<Int>(0)
    @Volatile
    var isFinished = false
    var hasData = false

    init {
        launch { entries.value = getState().loadSettings() }
        updateCleanRemark()
    }

    private fun updateCleanRemark() {
        launch { pages.value = getState().loadSection() }
    }

    /**
     * 找到当前选中的项
     */
    fun findSelectedItem(): SectionItem? {
        val list = pages.value ?: run {
            Log.i(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 116),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 142)
            )
            return null
        }
        return list.items.find { it.id == list.selectedId }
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
            if (totalAmount > 0) {
                resultState.value = if (isFinished) 1 else 2
                delay(300)
            }

            if (isFinished) {
                updateCleanRemark()
                clickCount.value = (clickCount.value ?: 0) + 1
            }
        }
    }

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
