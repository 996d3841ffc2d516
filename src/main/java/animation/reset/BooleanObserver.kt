/*
 * Discards every nullable Boolean it receives; observing with it only registers a subscription.
 */
package animation.reset

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean?> {
    // 只订阅，不处理数据
    override fun onChanged(value: Boolean?) = Unit
}
