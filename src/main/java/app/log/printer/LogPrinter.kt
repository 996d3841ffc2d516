package app.log.printer

/** The app's log printer (the first commit's [app.log.LogPrinter], one for the whole app). */
object LogPrinter {
    @JvmField
    val printer = app.log.LogPrinter()
}
