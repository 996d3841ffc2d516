package app.feed.model

import kotlin.collections.mapOf

import app.text.codec.EncodedStringResolver
import common.collections.MapUtils

fun Any?.toParamMap(): Map<String, String> {
    return when (this) {
        is CharSequence -> MapUtils.fromPairs(EncodedStringResolver.resolve(byteArrayOf(), 33) to this.toString())
        else -> mapOf()
    }
}
