/*
 * Abstract base implementing StatusHost that adds no members of its own.
 */
package app.feed.model

abstract class AbstractResultReporter() : StatusHost
