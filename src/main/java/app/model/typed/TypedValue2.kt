/*
 * Pairs an integer type with a Boolean-returning function, with equality and hashing defined over
 * both fields.
 */
package app.model.typed

import app.guard.calls.bridge.CallBridge
import support.text.TextDecoder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class TypedValue2(val type: Int, val value: () -> Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedValue2) return false
        // The function objects are compared with their own equals, so two separately created
        // lambdas with the same body usually count as different.
        return type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        var result = type
        // Hashes the same two fields that equals compares, so equal instances get equal hashes.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0OOOO0.oOo00OO(byteArrayOf(), 227)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 176)).append(value)
        return CallBridge.stringOf(byteArrayOf(), 5, builder)
    }
}
