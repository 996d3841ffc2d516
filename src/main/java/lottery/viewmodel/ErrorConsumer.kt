package lottery.viewmodel

import reactive.core.base.functions.Consumer
import support.text.TextDecoder

class ErrorConsumer<T>(private val viewModel: LotteryViewModel) : Consumer<T> {
    override fun accept(error: T) {
        val throwable = error as Throwable
        viewModel.createService().log(TextDecoder.decode(byteArrayOf(), 101) + throwable.message)
        viewModel.redPacketInfo.postValue(viewModel.buildDefaultRedPacket())
    }
}
