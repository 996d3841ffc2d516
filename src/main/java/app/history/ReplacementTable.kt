package app.history

import app.crypto.ParamHolder

/** The ad names that the online config replaces: a name's replacement from the config's parameters, else the name. */
object ReplacementTable {
    fun lookup(name: String): String = ParamHolder.lookup(name).ifEmpty { name }
}
