/*
 * Pairs a key with a suspending Boolean block; version, declared in the body, is left out of
 * equals and copy.
 */
package app.chat.model

data class BlockEntry(val key: String, val block: suspend () -> Boolean) {
    var version: Int = 1
}
