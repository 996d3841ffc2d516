/*
 * Pairs a maximum attempt count, which defaults to 100, with an optional Playlist backoff that
 * defaults to null.
 */
package app.core.values

data class RetryPolicy(
    var maxAttempts: Int = 100,
    var backoff: Playlist? = null,
)
