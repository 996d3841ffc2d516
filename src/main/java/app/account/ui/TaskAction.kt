package app.account.ui

/** The popup's action to run ([app.ad.countdown.flow.Callback2]) under the name this package's callers use. */
typealias TaskAction = app.ad.countdown.flow.Callback2
