/*
 * Pairs a key string with a value string, and compares and hashes by those two strings only.
 */
package app.model.bundle

import app.strings.builder.codec.impl.BuilderDecoder
import support.text.TextDecoder

class Lookup(
	val key: String,
	val value: String
) {
	/**
	 * start and end begin at -1 and are left out of equals, hashCode and toString, so two lookups
	 * with different positions still compare equal.
	 */
	var start = -1
	var end = -1
	override fun equals(other: Any?) =
		(this === other) || (other is Lookup && other.key == key && other.value == value)

	override fun hashCode() = (key.hashCode() * 31) + value.hashCode()
	override fun toString(): String {
		val builder = StringBuilder()
			.append(TextDecoder.decode(byteArrayOf(), 255)).append(key)
			.append(TextDecoder.decode(byteArrayOf(), 182))
			.append(value)
		return BuilderDecoder.completeBuilder(byteArrayOf(-82), 135, builder)
	}
}
