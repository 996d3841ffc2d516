/*
 * A value carrying a status code plus an optional message and payload, compared and hashed over
 * all three fields.
 */
package app.download.value

class Envelope<T : Any?>(
    val code: Int,
    val message: String? = null,
    val value: T? = null
) {

    //~ Overriding functions.

    override//~ Object.

    fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Envelope<*>) {
            return false
        }
        val that = other
        // && binds tighter than ||, so the fields are compared only when the operands are not the
        // same object.
        return this === that || code == that.code
            && message == that.message
            && value == that.value
    }

    override//~ Object.

    fun hashCode(): Int {
        var result = code
        result = 31 * result + if (message != null) message.hashCode() else 0
        // Null fields add 0, so code 2 with no message or value hashes to (2*31+0)*31+0 = 1922.
        result = 31 * result + if (value != null) value!!.hashCode() else 0
        return result
    }

    override//~ Object.

    fun toString(): String {
        val builder = StringBuilder()
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 189))
            .append(code)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 163)).append(message)
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 112)).append(value)
        // The final string comes from a helper given the builder.
        return OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0o00O(byteArrayOf(), 97, builder)
    }

    companion object
}
