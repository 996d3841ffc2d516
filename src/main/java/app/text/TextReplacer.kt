/*
 * Stores key-to-replacement pairs in one lazily built shared instance, reached through getInstance
 * or holder. putReplacement fills the map, and resolve scans it for a key contained in the text,
 * then hands the result to a callback, which gets an empty string when no replacement applies.
 */
package app.text

import app.common.diagnostics.logging.core.util.Logger

class TextReplacer {

    val replacements = HashMap<String, String>()

    // Passes on the replacement of the first key found in the text; an empty replacement ends the search.
    fun resolve(text: String, callback: (String) -> Unit) {
        val listener = Logger.tag(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 50))
        // HashMap iteration order is unspecified, so when several keys occur in the text, which
        // one wins is not fixed.
        for (key in replacements.keys) {
            if (text.contains(key)) {
                val value = replacements[key] ?: ""
                // Breaking rather than returning leads to the warning and the empty-string
                // callback below.
                if (value.isEmpty()) break
                listener.debug(text + oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 88) + value)
                callback.invoke(value)
                return
            }
        }
        listener.warn(text + oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 36))
        callback.invoke("")


    }




    @Synchronized
    fun putReplacement(key: String, value: String): TextReplacer {
        replacements[key] = value
        val listener = Logger.tag(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 50))
        listener.debug(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 231) + replacements)
        return lazyInstance.value
    }

    companion object {

        fun getInstance(): TextReplacer {
            return lazyInstance.value
        }

        /** The single instance, handed out on get(). */
        val holder = java.util.function.Supplier { lazyInstance.value }

        private val lazyInstance: Lazy<TextReplacer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED,ReplacerFactory)
    }
}
