package app.news.core.values

/** A value change handed to the observers of a setting. */
class ValueEvent
