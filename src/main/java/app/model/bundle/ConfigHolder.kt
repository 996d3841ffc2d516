/*
 * Holds a Tile and a SceneGroup together with a mutable enabled flag. Equality covers all three
 * fields, and toString appends each field value after a decoded label.
 */
package app.model.bundle

import app.core.values.Tile
import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder

class ConfigHolder(
	var enabled: Boolean,
	val source: Tile,
	val config: SceneGroup
) {
	override fun equals(other: Any?) = (this === other) || (other is ConfigHolder
			&& enabled == other.enabled
			&& source == other.source
			&& config == other.config)

	/**
	 * With enabled true, the inner term is 31 + source.hashCode(); that sum is multiplied by 31
	 * before config.hashCode() is added.
	 */
	override fun hashCode() = 31 * ((if (enabled) 1 else 0) * 31
			+ source.hashCode()) + config.hashCode()

	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 63)).append(enabled)
			.append(StringDecoder.decode(byteArrayOf(), 103)).append(source)
			.append(StringDecoder.decode(byteArrayOf(), 54)).append(config)
		return BuilderDecoder.completeBuilder(byteArrayOf(36), 13, builder)
	}
}
