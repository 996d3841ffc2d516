/*
 * Lets a badge be set either by a count or by a show flag.
 */
package app.badge

interface BadgeView {
    fun setBadge(count: Int)
    fun setBadge(show: Boolean)
}
