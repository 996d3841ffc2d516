/*
 * Holds a recycled item in a mutable target typed as Any, which callers may reassign.
 */
package app.gallery.action

import recycled.entity.RecycledItem

class ActionHolder(value: RecycledItem) {
    var target: Any = value
}
