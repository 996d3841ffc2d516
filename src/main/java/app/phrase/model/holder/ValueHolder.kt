package app.phrase.model.holder

/** One state change of the detail page's video player, as VideoPlayerView posts it and the page's observer reads it. */
class ValueHolder(val value: PlayerState)
