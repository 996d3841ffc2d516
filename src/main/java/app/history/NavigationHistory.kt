/*
 * Holds one process-wide stack of entries, each pairing a value of any type with a key.
 * getInstance builds the shared history through SingletonFactory on the first call and returns
 * that same history afterwards.
 */
package app.history

import java.util.Stack
import o0O0OOo.o000ooO0.oOo00oo

class NavigationHistory {

    val stack = Stack<HistoryEntry>()

    class HistoryEntry(val value: Any, val key: oOo00oo) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HistoryEntry) return false
            return value == other.value && key == other.key
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            // Mixes both fields that equals compares, so equal entries hash alike; for example, a
            // value hash of 2 and a key hash of 5 give 31*2+5 = 67.
            result = 31 * result + key.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 132)).append(value)
                .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 104))
                .append(key)
            return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 225, builder)
        }
    }


    companion object {

        fun getInstance(): NavigationHistory {
            return lazyInstance.value
        }

        /**
         * The default lazy mode is synchronized, so concurrent first calls still create only one
         * instance.
         */
        private val lazyInstance: Lazy<NavigationHistory> = lazy(SingletonFactory)

        init {
            // The decoded value is not used.
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 71)
        }
    }

}
