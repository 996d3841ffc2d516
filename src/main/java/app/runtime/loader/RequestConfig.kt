package app.runtime.loader

import java.util.concurrent.Callable

/** What the application gives its initializer: the debug switch and the supplier of the app's label. */
class RequestConfig(val retryEnabled: Boolean, val nameSupplier: Callable<String>)
