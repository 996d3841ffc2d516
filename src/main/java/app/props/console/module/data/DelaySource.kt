package app.props.console.module.data

import io.reactivex.Single

/** The time that the console's delay rows count from: the device clock in milliseconds, read on subscription. */
object DelaySource {
    fun get(): Single<Long> = Single.fromCallable { System.currentTimeMillis() }
}
