package lib.reactive.flow.schedulers

import io.reactivex.rxjava3.core.Scheduler

/** The app's Rx schedulers: BACKGROUND is RxJava's I/O scheduler. */
object Schedulers {
    @JvmField
    val BACKGROUND: Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
}
