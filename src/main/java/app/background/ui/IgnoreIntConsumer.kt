/*
 * A stateless singleton Consumer that accepts any Int and ignores it.
 */
package app.background.ui

import io.reactivex.rxjava3.functions.Consumer

object IgnoreIntConsumer : Consumer<Int> {
    override fun accept(t: Int) {
        // 收到的值不做处理
    }
}
