/*
 * Callback that discards its Int argument, shows the dial again and then starts the spin.
 */
package app.lottery.dial

/**
 * 整数回调：重新显示转盘并开始旋转
 */
internal class ResetAction(
    val view: DialFragment
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        view.showDial()
        view.startSpin()
    }

}
