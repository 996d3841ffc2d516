package app.networktest.download

/** The network test's repository, as the view model holds it: the running speed-test download, which dispose() stops. */
interface AdListener {
    fun dispose()
}
