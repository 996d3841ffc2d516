/*
 * A mutable boxed Int that lets called functions such as createShape bump a counter shared with
 * the caller.
 */
package app.ui.drawable

class IntRef(
    @JvmField var value: Int
)
