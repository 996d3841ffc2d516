/*
 * Pairs a display name with a suspending action that reports a Boolean result.
 */
package app.ad.unlock.dialog

data class NamedHandler(val name: String, val action: suspend () -> Boolean) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var state: Int = 1
}
