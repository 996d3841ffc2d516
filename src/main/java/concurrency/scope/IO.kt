package concurrency.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope for blocking work: coroutines launched in it run on the IO dispatcher. */
object IO : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
