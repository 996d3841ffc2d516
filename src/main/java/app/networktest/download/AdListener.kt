package app.networktest.download

/** The network test's repository, as the view model holds it (nothing is called on it yet). */
interface AdListener
