/*
 * Groups a label and a path with an optional list of Subscription items, giving value equality
 * over the three fields and a text form built from decoded labels.
 */
package app.model.bundle

import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class TaskQueue(
	val label: String,
	val path: String,
	val items: List<Subscription>?
) {
	override fun equals(other: Any?) = (this === other) || (other is TaskQueue
			&& other.label == label
			&& other.path == path
			&& other.items == items)

	/**
	 * A null items list hashes as 0 and does not equal an empty list, so null and empty are kept
	 * apart.
	 */
	override fun hashCode() = 31 * ((label.hashCode() * 31) + path.hashCode()) + items.hashCode()

	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 58)).append(label)
			.append(StringDecoder.decode(byteArrayOf(), 96)).append(path)
			.append(TextDecoder.decode(byteArrayOf(), 68))
			.append(items)
		return BuilderDecoder.finishBuilder(byteArrayOf(), 200, builder)
	}
}
