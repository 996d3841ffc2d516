/*
 * Contract for objects that are attached to a NewsFeedFragment2 through bindHost.
 */
package app.feed.model

interface StatusHost {
    fun bindHost(host: NewsFeedFragment2)
}
