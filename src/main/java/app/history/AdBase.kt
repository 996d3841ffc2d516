package app.history

import java.util.concurrent.atomic.AtomicBoolean

/** The two state flags that ActionReceiver checks before it reports a validate or encrypt action; one instance. */
class AdBase private constructor() {
    val flagA = AtomicBoolean(false)
    val flagB = AtomicBoolean(false)

    companion object {
        private val instance by lazy { AdBase() }

        @JvmStatic
        fun create(): AdBase = instance
    }
}
