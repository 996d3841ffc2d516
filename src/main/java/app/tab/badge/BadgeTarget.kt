/*
 * Lets a view show a numeric badge or only toggle its visibility.
 */
package app.tab.badge

interface BadgeTarget {

    fun setBadge(number: Int)

    fun setBadge(isVisibility: Boolean)
}
