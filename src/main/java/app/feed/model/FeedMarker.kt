/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.feed.model

class FeedMarker
