/*
 * Holds a name and path plus three IntPair values, each of which may be null.
 */
package app.chat.model

data class SyncEntry(val name : String, val path : String, val head : IntPair?, val tail : IntPair?, val meta : IntPair?) {
}
