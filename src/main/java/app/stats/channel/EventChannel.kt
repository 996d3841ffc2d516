package app.stats.channel

/** The channel that a reported event goes to. */
enum class EventChannel {
    DEFAULT,
    PRIMARY
}
