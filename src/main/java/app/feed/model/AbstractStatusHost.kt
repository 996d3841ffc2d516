/*
 * Abstract class that takes on the StatusHost contract without implementing bindHost itself.
 */
package app.feed.model

abstract class AbstractStatusHost : StatusHost
