/*
 * An empty abstract class with no members, state or behavior.
 */
package app.feed.model

abstract class AbstractPlaceholder {
}
