/*
 * Turns a CharSequence receiver into a one-entry map of its text; anything else, null included,
 * gives an empty map.
 */
package app.feed.model

import kotlin.collections.mapOf

import app.text.codec.EncodedStringResolver

fun Any?.toParamMap(): Map<String, String> {
    return when (this) {
        is CharSequence -> mapOf(EncodedStringResolver.resolve(byteArrayOf(), 33) to this.toString())
        else -> mapOf()
    }
}
