/*
 * Casts each observed value to AnimationState and, while it is active, shows the gold amount on
 * the dialog's lottery header, using 0 when the amount is null or does not parse.
 */
package app.lottery.dial

import androidx.lifecycle.Observer
import app.view.animation.AnimationState
import com.util.lang.text.number.parse.parseFloatOrNull

/**
 * 金币数量观察器
 * 状态满足时把金币字符串解析为浮点数并显示，解析失败时显示 0
 */
internal class GoldObserver<T>(
    val holder: GoldHolder
) : Observer<T> {

    override fun onChanged(state: T) {
        // The cast throws ClassCastException for any other type, because the type parameter T is
        // not checked at compile time.
        state as AnimationState
        if (state.isActive) {
            holder.dialog.binding.lotteryHeader.setUserGold(
                state.goldAmount?.parseFloatOrNull() ?: 0f
            )
        }
    }

}
