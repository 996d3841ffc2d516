/*
 * Wraps an integer code with an optional tag and an optional value of any type. isZero reports
 * whether code is 0.
 */
package app.data

import app.text.Strings

class Tagged<T>(
    @JvmField var code: Int,
    @JvmField var tag: String? = null,
    @JvmField var value: T? = null
) {
    fun isZero(): Boolean = code == 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type argument is not checked. A Tagged<Int> and a Tagged<String> with equal code,
        // equal tag and both values null are therefore equal.
        if (other !is Tagged<*>) return false
        if (code != other.code) return false
        if (tag != other.tag) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return Strings.decode(byteArrayOf(), 45) + code +
            Strings.decode(byteArrayOf(), 249) + tag +
            Strings.decode(byteArrayOf(), 107) + value + ")"
    }

    companion object

}
