package app.startup.gate

import app.ad.view.data.Consumer2

class DebounceAcceptLambda(private val callback: Consumer2) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        callback.accept(true)
    }
}
