/*
 * Integer callback that reaches the dialog through DialHost, ignores the value, then shows the
 * dial and spins it.
 */
package app.lottery.dial

/**
 * 整数回调：重新显示转盘并开始旋转
 */
internal class SpinAction(
    val host: DialHost
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        host.dialog.showDial()
        host.dialog.startSpin()
    }

}
