/*
 * Handles a failed red packet load by logging the error message and posting the default schedule,
 * so observers still receive data.
 */
package lottery.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import support.text.TextDecoder

class ErrorConsumer<T : Any>(private val viewModel: LotteryViewModel) : Consumer<T> {
    override fun accept(error: T) {
        // Throws ClassCastException if the emitted value is not a Throwable.
        val throwable = error as Throwable
        viewModel.createService().error(TextDecoder.decode(byteArrayOf(), 101) + throwable.message)
        viewModel.redPacketInfo.postValue(viewModel.buildDefaultRedPacket())
    }
}
