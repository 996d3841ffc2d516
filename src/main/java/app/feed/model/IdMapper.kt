/*
 * Mapper that returns one fixed value whatever Long id it receives.
 */
package app.feed.model

import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.o00
import oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oOoo0o0O.o00O0o0

internal object IdMapper : o00<Any, Any> {
    override fun apply(input: Any): Any {
        // The cast throws ClassCastException for any non-Long input.
        val id = input as Long
        LoggerHolder
        return o00O0o0.o00
    }
}
