/*
 * Declares an abstract ListItem type with no members of its own.
 */
package app.feed.model

abstract class BaseItem : ListItem
