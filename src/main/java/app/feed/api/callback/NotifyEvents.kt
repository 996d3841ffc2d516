package app.feed.api.callback

/** The notification listener's events, under the names it posts them: the store's own event types. */
typealias EntryEvent = app.model.cache.Highlight
typealias EntriesEvent = app.model.cache.EntryList
typealias ClearEvent = app.model.cache.Toggles
