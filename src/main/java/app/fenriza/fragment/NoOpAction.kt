/*
 * An Int callback that ignores its argument and does nothing.
 */
package app.fenriza.fragment

/** 空操作处理 */
class NoOpAction : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // 空操作
    }

    companion object {
        val INSTANCE = NoOpAction()
    }
}
